package com.lorsato.usercenter.visitor.bean

/** Data of the VisitorApi.visitorTabs answer. */
class VisitorTabListBean
