package com.lorsato.usercenter.mine.model

/** A quick entry of the order card; a tap opens [route]. */
class OrderQuickEntryModel(val route: String)
