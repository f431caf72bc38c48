/*
 * A callable run at bind time that reads the shared flag on each call and, when it is set, puts
 * the React root view into the binding's container.
 */
package com.lorsato.home.main.ui.vtd

import com.lorsato.jlreactnativelib.view.JlReactRootView
import databinding.ReactNativeBinding
import kotlin.jvm.internal.Ref

internal class OnBindVhAction(
    private val addView: Ref.BooleanRef,
    private val binding: ReactNativeBinding,
    private val jlReactRootView: JlReactRootView
) : () -> Unit {
    override fun invoke() {
        if (addView.element) {
            // Clearing first leaves the root view as the container's only child.
            binding.container.removeAllViews()
            binding.container.addView(jlReactRootView)
        }
    }

}
