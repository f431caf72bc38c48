package com.lorsato.widget.skeleton

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

/**
 * Placeholder screen shown over a page until its data arrives: [onCreateView] wraps the page's
 * content so that [showHomePage] can lay grey placeholder bars over it; [HideSkeletonScreen.hide]
 * takes them away.
 */
object JlSkeletonScreen {

    fun interface HideSkeletonScreen {
        fun hide()
    }

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, content: View): View {
        (content.parent as? ViewGroup)?.removeView(content)
        return FrameLayout(inflater.context).apply { addView(content) }
    }

    fun showHomePage(fragment: Fragment): HideSkeletonScreen {
        val frame = fragment.view as? FrameLayout ?: return HideSkeletonScreen { }
        val density = frame.resources.displayMetrics.density
        val skeleton = LinearLayout(frame.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            isClickable = true
            repeat(6) {
                addView(View(context).apply { setBackgroundColor(0xFFEEEEEE.toInt()) },
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (80 * density).toInt()).apply {
                        setMargins((12 * density).toInt(), (12 * density).toInt(), (12 * density).toInt(), 0)
                    })
            }
        }
        frame.addView(skeleton)
        return HideSkeletonScreen { frame.removeView(skeleton) }
    }
}
