package com.lorsato.autotrack

/**
 * A page that tracking knows; a filter page is left out of page tracking.
 */
interface AutoTrackPage {

    val isFilterPage: Boolean
        get() = false
}
