/*
 * Declares a no-argument, no-result callback that can be written as a lambda.
 */
package com.lorsato.main

fun interface VoidCallback {
    fun execute()
}
