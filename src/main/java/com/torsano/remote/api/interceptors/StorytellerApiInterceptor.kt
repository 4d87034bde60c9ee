package com.torsano.remote.api.interceptors

import com.torsano.Storyteller
import com.torsano.data.platform.LoggingService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the API key the app initialized the SDK with on each request to the backend, and logs
 * each request with its answer's status.
 */
class StorytellerApiInterceptor(private val loggingService: LoggingService) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = Storyteller.apiKey
        val sent = if (key == null) request else request.newBuilder().header("x-api-key", key).build()
        val response = chain.proceed(sent)
        loggingService.log("${sent.method} ${sent.url.encodedPath}: ${response.code}", "StorytellerApi")
        return response
    }
}
