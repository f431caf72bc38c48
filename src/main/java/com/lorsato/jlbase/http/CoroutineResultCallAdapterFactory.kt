/*
 * Retrofit asks this factory for an adapter for each service method; a suspend method declared to
 * return CoroutineResult<T> reaches it as Call<CoroutineResult<T>>. The get method matches that
 * shape and tells Retrofit to parse the body as T. The adapter wraps the real call in ResultCall,
 * which answers every outcome with a successful Response carrying Success or Error, so the caller
 * gets a value instead of a thrown error.
 */
package com.lorsato.jlbase.http

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Lets suspend Retrofit calls return [CoroutineResult]: HTTP and network errors become Error. */
class CoroutineResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories for any return type that is not a
        // parameterized Call.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != CoroutineResult::class.java || resultType !is ParameterizedType) return null
        // For example, Call<CoroutineResult<RankListBean>> gives resultType
        // CoroutineResult<RankListBean> and then bodyType RankListBean.
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<CoroutineResult<Any>>> {
            // The converter parses the body as bodyType, so the JSON never needs a CoroutineResult
            // shape.
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<CoroutineResult<Any>> = ResultCall(call)
        }
    }

    private class ResultCall(private val delegate: Call<Any>) : Call<CoroutineResult<Any>> {

        override fun enqueue(callback: Callback<CoroutineResult<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    val body = response.body()
                    // A successful status with a null body, such as a 204, is also turned into an
                    // Error holding an HttpException.
                    val result = if (response.isSuccessful && body != null) CoroutineResult.Success(body)
                    else CoroutineResult.Error(HttpException(response))
                    // The result is always wrapped in Response.success, so the suspend caller
                    // resumes with the CoroutineResult itself.
                    callback.onResponse(this@ResultCall, Response.success(result))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(CoroutineResult.Error(t)))
                }
            })
        }

        override fun execute(): Response<CoroutineResult<Any>> = throw UnsupportedOperationException("suspend calls only")
        /**
         * The clone wraps a fresh delegate so that the copy keeps the same error mapping.
         */
        override fun clone(): Call<CoroutineResult<Any>> = ResultCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
