package com.lorsato.usercenter.mine.model

/** The first-step progress header; its question mark shows [supplementMsg]. */
class ProgressOneVhModel(val supplementMsg: String) : IMineVhModel
