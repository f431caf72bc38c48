package com.lorsato.usercenter.mine.model

/** A tag of the user's recent behaviour; a tap opens [route]. */
class RecentlyBehaviorTagsModel(val route: String)
