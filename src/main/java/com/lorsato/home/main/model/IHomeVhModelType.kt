package com.lorsato.home.main.model

/** A row model of the home feed; its view type is the id of the layout that shows it. */
interface IHomeVhModelType {
    fun getViewType(): Int
}
