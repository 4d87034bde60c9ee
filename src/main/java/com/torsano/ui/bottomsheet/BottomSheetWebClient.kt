/*
 * Routes the sheet's web requests through the SDK's OkHttp client and returns the answer to the
 * WebView as a WebResourceResponse; returning null lets the WebView load the request itself.
 */
package com.torsano.ui.bottomsheet

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torsano.data.platform.LoggingService
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The web client of the bottom sheet's pages: their GET requests go through the SDK's OkHttp
 * client; a request that fails there is logged and left to the WebView.
 */
class BottomSheetWebClient(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val logger: LoggingService,
) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        // Non-GET methods and schemes other than http and https return null, so the WebView
        // handles them.
        if (request.method != "GET" || (url.scheme != "http" && url.scheme != "https")) return null
        return try {
            val builder = Request.Builder().url(url.toString())
            request.requestHeaders.forEach { (name, value) -> builder.header(name, value) }
            // execute() blocks; the WebView calls this method off the main thread.
            val response = okHttpClient.newCall(builder.build()).execute()
            val body = response.body
            val mediaType = body.contentType()
            // With no content type the answer is taken as text/html in UTF-8; an empty reason
            // phrase becomes "OK", because WebResourceResponse rejects an empty one.
            WebResourceResponse(
                mediaType?.let { "${it.type}/${it.subtype}" } ?: "text/html",
                mediaType?.charset()?.name() ?: "UTF-8",
                response.code,
                response.message.ifEmpty { "OK" },
                response.headers.toMap(),
                body.byteStream(),
            )
        } catch (e: IOException) {
            logger.error("Bottom sheet request failed: $url", e)
            null
        }
    }
}
