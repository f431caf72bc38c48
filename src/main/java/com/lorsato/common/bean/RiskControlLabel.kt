/*
 * Maps risk-control label codes to descriptions, with lookups by code.
 */
package com.lorsato.common.bean

import androidx.annotation.Keep

@Keep
enum class RiskControlLabel(val code: String, val desc: String) {
    Normal("Normal","正常"),
    Porn("Porn","色情"),
    Terror("Terror","暴恐"),
    Ad("Ad","广告"),
    Abuse("Abuse","谩骂"),
    Illegal("Illegal","违法"),
    Spam("Spam","灌水"),
    Moan("Moan","呻吟"),
    Religion("Religion","宗教"),
    Teenager("Teenager","青少年"),
    Copyright("Copyright","版权"),
    Sexy("Sexy","性感"),
    Polity("Polity","涉政");

    companion object {
        /**
         * Scans all entries in order and returns null when no code matches exactly.
         */
        fun getDesc(code: String): String? {
            return values().find { it.code == code }?.desc
        }

        /**
         * True only for the exact code of Ad; null or any other string gives false.
         */
        fun isAd(code: String?): Boolean {
            return code == Ad.code
        }
    }
}
