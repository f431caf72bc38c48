package com.lorsato.home.main.bean

/** Data of the HomeApi.queryIndexInfoForApp answer. */
class IndexInfoForAppBean
