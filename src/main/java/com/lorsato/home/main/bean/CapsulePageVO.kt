package com.lorsato.home.main.bean

/** Data of the HomeApi.queryCapsulePage answer. */
class CapsulePageVO
