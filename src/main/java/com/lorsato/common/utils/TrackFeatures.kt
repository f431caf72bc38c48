package com.lorsato.common.utils

/** Tracking features: plain values stay, beans are sent as their JSON. */
fun Map<String, Any?>.toFeatures(): HashMap<String, Any?> = HashMap(mapValues { (_, value) ->
    when (value) {
        null, is String, is Number, is Boolean -> value
        else -> value.toJson()
    }
})
