package com.lorsato.exhibition.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom-sheet behaviour of the goods detail's similar-goods sheet (states 3 expanded,
 * 4 collapsed, 6 half expanded), set on the sheet in its layout.
 */
class GaoDeBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    /** Told of the sheet's state changes and slides. */
    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        /** The behaviour of [view], which must be a child of a CoordinatorLayout with this behaviour. */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): GaoDeBottomSheetBehavior<V> =
            BottomSheetBehavior.from(view) as GaoDeBottomSheetBehavior<V>
    }
}
