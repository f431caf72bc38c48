package com.lorsato.usercenter.compliance.bean

/** Data of the ComplianceApi.income answer. */
class JztInfoBean
