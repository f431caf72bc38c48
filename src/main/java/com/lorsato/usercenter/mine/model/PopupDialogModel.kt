package com.lorsato.usercenter.mine.model

/** The super-keeper popup: its image and the route it opens. */
class PopupDialogModel(val appPopup: String, val popupRoute: String)
