/*
 * Shows a popup image with a go button. Both the image URL and the route come from the arguments
 * that newInstance stores under IMAGE and ROUTE.
 */
package com.lorsato.usercenter.mine.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorsato.usercenter.R
import router.IntentParams

/** The super-keeper popup: its image; the button opens the popup's route and closes it. */
class SuperKeeperPopupDialog : MineMessageDialog() {

    override fun bind(args: Bundle) {
        // An absent image argument becomes an empty string, which showImage treats as no image, so
        // the image slot stays hidden.
        showImage(args.getString(IMAGE).orEmpty())
        confirmView.setText(R.string.usercenter_mine_popup_go)
    }

    override fun onConfirm() {
        // The route is read back from the arguments when the button is tapped, so the route given
        // to newInstance is the one opened.
        IntentParams.route(this, requireArguments().getString(ROUTE), "Mine", context)
        super.onConfirm()
    }

    companion object {
        private const val IMAGE = "image"
        private const val ROUTE = "route"

        fun newInstance(image: String, route: String) =
            SuperKeeperPopupDialog().apply { arguments = bundleOf(IMAGE to image, ROUTE to route) }
    }
}
