package com.lorsato.common.base

/**
 * Fragment that loads its data when it is first shown rather than when it is created; the host
 * may call [lazyLoad] again to reload (e.g. on a tab reselect).
 */
abstract class LazyFragment : CBaseFragment() {
    private var loaded = false

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }

    open fun lazyLoad() {
    }
}
