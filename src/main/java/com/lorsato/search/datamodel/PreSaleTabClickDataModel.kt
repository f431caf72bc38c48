package com.lorsato.search.datamodel

//预售tab点击
class PreSaleTabClickDataModel
