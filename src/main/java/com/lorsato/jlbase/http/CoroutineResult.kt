package com.lorsato.jlbase.http

/** The result of a suspend Retrofit call: the body, or the error the call ended with. */
sealed class CoroutineResult<out T> {
    data class Success<out T>(val data: T) : CoroutineResult<T>()
    data class Error(val exception: Throwable) : CoroutineResult<Nothing>()
}
