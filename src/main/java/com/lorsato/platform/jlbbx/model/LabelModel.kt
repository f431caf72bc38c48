package com.lorsato.platform.jlbbx.model

/**
 * A label chip of a material; only text labels are drawn.
 */
sealed class LabelModel {
    data class LabelTextCut(val content: String) : LabelModel()
}
