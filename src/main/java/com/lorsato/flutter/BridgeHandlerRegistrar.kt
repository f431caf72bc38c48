package com.lorsato.flutter

/** Adds further bridge handlers (NativeBridgeHandler.addHandler) to each engine's channel handler. */
interface BridgeHandlerRegistrar {
    fun register(handler: NativeBridgeHandler)
}
