package com.lorsato.usercenter.mine.model

/** The super-keeper progress header: its explanation, the tutor page and the deal page. */
class ProgressSuperVhModel(val supplementMsg: String, val tutorRoute: String, val buttonRoute: String) : IMineVhModel
