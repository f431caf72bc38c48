package com.lorsato.search.datamodel

//热销tab点击
class HotSaleTabClickDataModel
