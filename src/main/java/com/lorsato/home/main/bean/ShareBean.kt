package com.lorsato.home.main.bean

/** Data of the HomeApi.queryShareInfo answer. */
class ShareBean
