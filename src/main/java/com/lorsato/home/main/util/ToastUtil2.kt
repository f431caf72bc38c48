/*
 * Shows a short, screen-centred toast whose custom view is inflated fresh on each call to display
 * the given text and drawable.
 */
package com.lorsato.home.main.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import databinding.ToastBinding

class ToastUtil2 {

    /**
     * Both fields have defaults, so a ToastInfo built with no arguments shows empty text and no
     * image.
     */
    class ToastInfo(
        val text: String = "", val drawable: Drawable? = null
    )

    companion object {

        fun show(activity: Activity, info: ToastInfo) {
            val db = ToastBinding.inflate(LayoutInflater.from(activity))
            db.text.text = info.text
            db.image.setImageDrawable(info.drawable)
            Toast(activity).apply {
                view = db.root
                setGravity(Gravity.CENTER, 0, 0)
                duration = Toast.LENGTH_SHORT
                show()
            }
        }
    }
}
