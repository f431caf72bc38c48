package com.lorsato.home.main.model

/** The rank entry of the home feed's sec-kill/rank/share-earn row; [show] says whether it is shown. */
class HomeRankEntryModel {
    var show: Boolean = false

    interface OnItemEventListener
}
