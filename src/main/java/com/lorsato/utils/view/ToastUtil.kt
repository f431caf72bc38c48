/*
 * Shows short toasts, resolving resource ids to text first.
 */
package com.lorsato.utils.view

import android.content.Context
import android.widget.Toast

/**
 * Shows short toasts through the application context.
 */
object ToastUtil {
    fun show(context: Context, resId: Int) {
        show(context, context.getString(resId))
    }

    fun show(context: Context, message: String) {
        // The application context keeps the toast from holding the caller's activity.
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
