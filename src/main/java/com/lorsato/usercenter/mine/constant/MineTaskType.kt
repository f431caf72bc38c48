package com.lorsato.usercenter.mine.constant

/** The intern's current task on the progress header. */
enum class MineTaskType(val type: Int) {
    THIRD_ORDER(1),
    CLASS(2),
    ADD_TUTOR(3);

    companion object {
        fun of(type: Int): MineTaskType = values().firstOrNull { it.type == type } ?: THIRD_ORDER
    }
}
