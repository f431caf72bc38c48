package com.lorsato.autotrack;

/**
 * A page that tracking knows; a filter page is left out of page tracking.
 */
public interface AutoTrackPage {

    default boolean isFilterPage() {
        return false;
    }
}
