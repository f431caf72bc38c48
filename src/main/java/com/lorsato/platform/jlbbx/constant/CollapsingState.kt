package com.lorsato.platform.jlbbx.constant

/** State of a collapsing page header. */
enum class CollapsingState {
    EXPANDED, COLLAPSED, INTERMEDIATE
}
