package com.lorsato.home.main.bean

/** Data of the HomeApi.readMessageBox answer. */
class MessageBoxBean
