package com.lorsato.home.main.model

/** The sec-kill (help-order) entry of the home feed's sec-kill/rank/share-earn row; [show] says whether it is shown. */
class HomeHelpOrderModel {
    var show: Boolean = false

    interface OnItemEventListener
}
