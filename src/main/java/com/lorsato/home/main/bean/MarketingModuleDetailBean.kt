package com.lorsato.home.main.bean

/** Data of the HomeApi.queryMarketingModuleDetail answer. */
class MarketingModuleDetailBean
