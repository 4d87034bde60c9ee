/*
 * Retrofit call adapter factory that claims only calls typed as Call of OperationResult, and wraps
 * the real call in ResultCall. ResultCall never reports onFailure to its callback: HTTP errors and
 * I/O failures alike arrive through onResponse, as a successful Response carrying an
 * OperationResult, so suspend service methods return a Failure instead of throwing in these cases.
 */
package com.torsano.remote.common.result

import com.torsano.remote.common.NetworkError
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the backend services return [OperationResult]: a 2xx answer is a Success with the decoded
 * body (Unit for bodiless calls), an error status a Failure with its HttpException, no answer a
 * Failure with a [NetworkError].
 */
class OperationResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next adapter factory; Retrofit presents a suspend
        // method's return type wrapped in Call, so the outer raw type must be Call.
        if (getRawType(returnType) != Call::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        // For example, a suspend fun returning OperationResult<Settings> arrives as
        // Call<OperationResult<Settings>>, and bodyType becomes Settings, the type the converter
        // decodes.
        if (getRawType(resultType) != OperationResult::class.java) return null
        val bodyType = getParameterUpperBound(0, resultType as ParameterizedType)
        return object : CallAdapter<Any, Call<OperationResult<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<OperationResult<Any>> = ResultCall(call, bodyType == Unit::class.java)
        }
    }

    private class ResultCall(private val delegate: Call<Any>, private val unitBody: Boolean) : Call<OperationResult<Any>> {
        override fun enqueue(callback: Callback<OperationResult<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // Only IOExceptions become a NetworkError; any other throwable is passed on as
                    // the Failure's error.
                    val error = if (t is IOException) NetworkError(t) else t
                    callback.onResponse(this@ResultCall, Response.success(OperationResult.Failure(error)))
                }
            })
        }

        private fun toResult(response: Response<Any>): OperationResult<Any> {
            if (!response.isSuccessful) return OperationResult.Failure(HttpException(response))
            // A null body counts as success only when the declared body type is Unit. A 204 for
            // OperationResult<Unit> gives Success(Unit), while a 204 for OperationResult<Settings>
            // gives a Failure with an HttpException.
            val body = response.body() ?: if (unitBody) Unit else null
            return if (body != null) OperationResult.Success(body) else OperationResult.Failure(HttpException(response))
        }

        /**
         * Only an IOException is caught here; any other exception from execute propagates to the
         * caller.
         */
        override fun execute(): Response<OperationResult<Any>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (e: IOException) {
            Response.success(OperationResult.Failure(NetworkError(e)))
        }

        /**
         * Wraps the cloned delegate with the same unitBody flag, because a Retrofit call can run
         * only once.
         */
        override fun clone(): Call<OperationResult<Any>> = ResultCall(delegate.clone(), unitBody)
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request() = delegate.request()
        override fun timeout() = delegate.timeout()
    }
}
