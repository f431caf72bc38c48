package com.lorsato.exhibition.goods.model

/** One line of the buy-atmosphere ticker ("someone just bought"). */
class BuyAtmosphereModel(val text: String)
