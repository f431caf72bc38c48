package com.lorsato.home.main.bean

/** Data of the HomeApi.queryShareInfo answer: the parameters handed to the share dialog. */
class ShareBean {
    var posterParamsList: ArrayList<HashMap<String, Any>> = arrayListOf()
    var cardParamsList: ArrayList<HashMap<String, Any>> = arrayListOf()
}
