package com.lorsato.exhibition.exh.model

/** A row of the exhibition list; its view type is the id of the layout that shows it. */
interface IExhVhModelType {
    fun getViewType(): Int
}
