package com.lorsato.usercenter.compliance.bean

/** Data of the ComplianceApi.incomeList answer. */
class IncomeListBean
