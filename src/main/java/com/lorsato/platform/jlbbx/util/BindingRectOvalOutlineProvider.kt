/*
 * An outline provider that gives a view an oval outline filling its current width and height; a
 * null view or outline is skipped.
 */
package com.lorsato.platform.jlbbx.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class BindingRectOvalOutlineProvider internal constructor() : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        view?.run {
            outline?.setOval(0, 0, width, height)
        }
    }
}
