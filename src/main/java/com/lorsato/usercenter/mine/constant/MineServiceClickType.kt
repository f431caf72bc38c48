package com.lorsato.usercenter.mine.constant

/** What tapping a service entry does: open its value as a page, or show it in a QR-code dialog. */
enum class MineServiceClickType(val type: Int) {
    OPEN_PAGE(1),
    OPEN_DIALOG(2);

    companion object {
        fun of(type: Int): MineServiceClickType? = values().firstOrNull { it.type == type }
    }
}
