package com.lorsato.home.main.constant

/** How a home category tab opens: [TYPE_NEW_ACTIVITY] opens its activity page instead of a feed page. */
enum class HomeTabJumpType(val value: Int) {
    TYPE_NEW_ACTIVITY(2)
}
