package com.lorsato.platform.jlbbx.base

import com.lorsato.common.base.CBaseFragment

/**
 * Base fragment of the material module's pages.
 */
abstract class BbxBaseFragment : CBaseFragment() {
    /** Whether the page's exposure is filtered out of the automatic page tracking. */
    open fun isFilterPage(): Boolean = false
}
