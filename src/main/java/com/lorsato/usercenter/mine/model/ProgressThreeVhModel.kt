package com.lorsato.usercenter.mine.model

/** The third-step progress header; its question mark shows [supplementMsg]. */
class ProgressThreeVhModel(val supplementMsg: String) : IMineVhModel
