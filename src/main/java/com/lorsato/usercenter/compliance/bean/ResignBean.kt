package com.lorsato.usercenter.compliance.bean

/** Data of the ComplianceApi.reSign answer. */
class ResignBean
