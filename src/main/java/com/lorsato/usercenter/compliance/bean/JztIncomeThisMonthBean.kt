package com.lorsato.usercenter.compliance.bean

/** Data of the ComplianceApi.thisMonthPreIncome answer. */
class JztIncomeThisMonthBean
