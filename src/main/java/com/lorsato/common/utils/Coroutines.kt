package com.lorsato.common.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

/** The result of this deferred, or null when it failed (its failure is logged, cancellation passes on). */
suspend fun <T> Deferred<T>.safeAwait(): T? = try {
    await()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    e.logException()
    null
}
