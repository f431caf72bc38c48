package com.lorsato.home.main.bean

/** Data of the HomeApi.queryAppFlowPop answer. */
class AppFlowPopBean
