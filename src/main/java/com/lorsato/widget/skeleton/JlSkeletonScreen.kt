package com.lorsato.widget.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.lorsato.common.R

/**
 * Skeleton screen: grey placeholder blocks laid over a page while its first data loads. A page
 * wraps its content with [onCreateView]; show* puts the skeleton over it and returns the handle
 * that takes it away again.
 */
object JlSkeletonScreen {

    fun interface HideSkeletonScreen {
        fun hide()
    }

    /**
     * The page's view: [content] inside a container the skeleton can cover.
     */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, content: View): View {
        (content.parent as? ViewGroup)?.removeView(content)
        return FrameLayout(inflater.context).apply {
            id = R.id.jl_skeleton_container
            addView(content, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
    }

    fun showHomePage(fragment: Fragment): HideSkeletonScreen = show(fragment)

    fun showGoodsDetail(fragment: Fragment): HideSkeletonScreen = show(fragment)

    /**
     * A page not wrapped by [onCreateView] gets no skeleton; its handle does nothing.
     */
    private fun show(fragment: Fragment): HideSkeletonScreen {
        val container = fragment.view?.findViewById<FrameLayout>(R.id.jl_skeleton_container)
            ?: return HideSkeletonScreen { }
        val skeleton = LayoutInflater.from(container.context).inflate(R.layout.common_skeleton_screen, container, false)
        container.addView(skeleton)
        return HideSkeletonScreen { (skeleton.parent as? ViewGroup)?.removeView(skeleton) }
    }
}
