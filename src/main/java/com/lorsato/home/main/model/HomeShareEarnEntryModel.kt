package com.lorsato.home.main.model

/** The share-earn entry of the home feed's sec-kill/rank/share-earn row; [show] says whether it is shown. */
class HomeShareEarnEntryModel {
    var show: Boolean = false

    interface OnItemEventListener
}
