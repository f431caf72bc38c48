package com.lorsato.usercenter.compliance.bean

/** Data of the ComplianceApi.incomeDetail answer. */
class IncomeDetailBean
