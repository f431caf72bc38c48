package com.lorsato.usercenter.visitor.bean

/** Data of the VisitorApi.visitorList answer. */
class VisitorListBean
