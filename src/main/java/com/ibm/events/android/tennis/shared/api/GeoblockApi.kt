/*
 * Wraps five one-shot HTTP lookups as suspend functions, so callers await a Resource instead of
 * handling callbacks. Each method reads its endpoint from CoreSettings by a fixed key and checks
 * connectivity. When online, it issues a UTF-8 request through HttpRequest that parses the body
 * into GeoblockResponse or GeolocationResponse; when offline, it resumes at once with the network
 * error message. An anonymous callback object passes the Volley result back into the suspended
 * coroutine, and a cancellation handler cancels queued work for the same url. Because the class is
 * a singleton, quietMode is shared by every caller and controls the error logging of all five
 * methods.
 */
package com.ibm.events.android.tennis.shared.api

import android.content.Context
import com.android.volley.VolleyError
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Handles all the requests for the Geoblocking verifications
 */
@Singleton
class GeoblockApi @Inject constructor(
    private val appContext: Context,
    private val coreSettings: CoreSettings
) {
    /**
     * Used as the log tag for every message in this class, including the cancellation messages.
     */
    val TAG = GeoblockApi::class.java.simpleName
    /**
     * Defaults to true, which suppresses the error logs in all five methods; the cancellation logs
     * ignore it. Since the class is a singleton, setting it to false changes logging for every
     * caller.
     */
    var quietMode = true

    /**
     * Suspends until one outcome resumes the coroutine: a parsed body, a Volley error, a caught
     * exception, or no connection. Failures are not thrown to the caller; they come back as
     * Resource.error with a message, which is null when the error or exception is null or has no
     * localized message.
     */
    suspend fun getGeoBlockData()
            : Resource<GeoblockResponse> =
        suspendCancellableCoroutine { continuation ->
            val url: String = coreSettings.getSetting("geocheck_url")

            // Checked before the request is built, so an offline device gets an immediate error
            // result and nothing is added to the request queue.
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext, url,
                    GeoblockResponse::class.java,
                    object : IHttpResponseCallback<GeoblockResponse> {
                        // A null body still resumes as success, so callers must check the data for
                        // null as well as the status.
                        override fun onResponse(t: GeoblockResponse?, rawJSONResponse: String?) {
                            continuation.resume(Resource.success(t))
                        }

                        override fun onError(volleyError: VolleyError?) {
                            // Only the log depends on quietMode; the coroutine is resumed with the
                            // error either way.
                            if (!quietMode) {
                                Utils.log(TAG, "[getGeolocation] Error; result=false")
                            }
                            // When volleyError is null, the safe call yields a null message inside
                            // the error Resource.
                            continuation.resume(Resource.error(volleyError?.localizedMessage))
                        }

                        override fun onExceptionCaught(ex: Exception?) {
                            if (!quietMode) {
                                Utils.log(TAG, "[getGeolocation] Error; result=false")
                            }
                            // Exceptions reported through this callback become an error result
                            // instead of escaping, so the awaiting coroutine always completes.
                            continuation.resume(Resource.error(ex?.localizedMessage))
                        }

                    }
                )
            } else {
                if (!quietMode) {
                    Utils.log(
                        TAG,
                        "[getGeoBlockData] Error; result=false ${HttpRequest.networkErrorMessage}"
                    )
                }
                // Resumes inside the suspendCancellableCoroutine block, so the caller gets this
                // error without a request being made.
                continuation.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            // Registered after the request is queued. Volley's cancelAll(url) treats the url
            // string as a tag, so it only removes requests tagged with that same string, including
            // any other pending call to this endpoint.
            continuation.invokeOnCancellation {
                // Logged regardless of quietMode.
                Utils.log(TAG, "cancellation [getGeoBlockData] cancelling Volley Request for $url")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
            }
        }

    /**
     * Same flow as getGeoBlockData, but the endpoint comes from the us_geocheck2 setting; the
     * result type and the error handling are identical.
     */
    suspend fun getESPNGeoBlockData()
            : Resource<GeoblockResponse> =
        suspendCancellableCoroutine { continuation ->
            val url: String = coreSettings.getSetting("us_geocheck2")

            // An offline check here returns the same network error message as the other methods,
            // but the log line below does not include it.
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext, url,
                    GeoblockResponse::class.java,
                    object : IHttpResponseCallback<GeoblockResponse> {
                        override fun onResponse(t: GeoblockResponse?, rawJSONResponse: String?) {
                            // As in the other methods, a null body resumes as success(null).
                            continuation.resume(Resource.success(t))
                        }

                        override fun onError(volleyError: VolleyError?) {
                            if (!quietMode) {
                                Utils.log(TAG, "[getGeolocation] Error; result=false")
                            }
                            // A null volleyError gives an error Resource with a null message.
                            continuation.resume(Resource.error(volleyError?.localizedMessage))
                        }

                        override fun onExceptionCaught(ex: Exception?) {
                            if (!quietMode) {
                                Utils.log(TAG, "[getGeolocation] Error; result=false")
                            }
                            continuation.resume(Resource.error(ex?.localizedMessage))
                        }

                    }
                )
            } else {
                if (!quietMode) {
                    Utils.log(
                        TAG,
                        "[getESPNGeoBlockData] Error; result=false"
                    )
                }
                continuation.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            // Cancelling the calling coroutine cancels every queued request tagged with this url,
            // not only the one started by this call.
            continuation.invokeOnCancellation {
                Utils.log(
                    TAG,
                    "cancellation [getESPNGeoBlockData] cancelling Volley Request for $url"
                )
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
            }
        }

    /**
     * Same flow as getGeoBlockData, with the endpoint taken from the other_geocheck2 setting.
     */
    suspend fun getOtherGeoBlockData()
            : Resource<GeoblockResponse> =
        suspendCancellableCoroutine { continuation ->
            val url: String = coreSettings.getSetting("other_geocheck2")

            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext, url,
                    GeoblockResponse::class.java,
                    object : IHttpResponseCallback<GeoblockResponse> {
                        override fun onResponse(t: GeoblockResponse?, rawJSONResponse: String?) {
                            // The match flag inside the body is itself nullable, so success does
                            // not guarantee a true or false answer.
                            continuation.resume(Resource.success(t))
                        }

                        override fun onError(volleyError: VolleyError?) {
                            if (!quietMode) {
                                Utils.log(TAG, "[getGeolocation] Error; result=false")
                            }
                            continuation.resume(Resource.error(volleyError?.localizedMessage))
                        }

                        override fun onExceptionCaught(ex: Exception?) {
                            if (!quietMode) {
                                Utils.log(TAG, "[getGeolocation] Error; result=false")
                            }
                            // Exception messages pass through unchanged, or as null when ex is
                            // null.
                            continuation.resume(Resource.error(ex?.localizedMessage))
                        }

                    }
                )
            } else {
                if (!quietMode) {
                    Utils.log(
                        TAG,
                        "[getOtherGeoBlockData] Error; result=false"
                    )
                }
                // Every offline branch resumes with HttpRequest.networkErrorMessage, so callers
                // can compare against it to tell connectivity failures apart from server errors.
                continuation.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            continuation.invokeOnCancellation {
                Utils.log(
                    TAG,
                    "cancellation [getOtherGeoBlockData] cancelling Volley Request for $url"
                )
                // Uses the same url string that the request was issued with, so the cancellation
                // matches the request's tag only if the two strings are identical.
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
            }
        }

    /**
     * Same flow as getGeoBlockData, with the endpoint taken from the uk_geocheck2 setting.
     */
    suspend fun getUKBlockData()
            : Resource<GeoblockResponse> =
        suspendCancellableCoroutine { continuation ->
            val url: String = coreSettings.getSetting("uk_geocheck2")

            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext, url,
                    GeoblockResponse::class.java,
                    object : IHttpResponseCallback<GeoblockResponse> {
                        override fun onResponse(t: GeoblockResponse?, rawJSONResponse: String?) {
                            continuation.resume(Resource.success(t))
                        }

                        override fun onError(volleyError: VolleyError?) {
                            if (!quietMode) {
                                Utils.log(TAG, "[getGeolocation] Error; result=false")
                            }
                            // Resumes with the localized Volley message, or null when there is
                            // none.
                            continuation.resume(Resource.error(volleyError?.localizedMessage))
                        }

                        override fun onExceptionCaught(ex: Exception?) {
                            if (!quietMode) {
                                Utils.log(TAG, "[getGeolocation] Error; result=false")
                            }
                            continuation.resume(Resource.error(ex?.localizedMessage))
                        }

                    }
                )
            } else {
                if (!quietMode) {
                    Utils.log(
                        TAG,
                        "[getUKBlockData] Error; result=false"
                    )
                }
                continuation.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            continuation.invokeOnCancellation {
                Utils.log(
                    TAG,
                    "cancellation [getUKBlockData] cancelling Volley Request for $url"
                )
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
            }
        }

    /**
     * Same connectivity check, callback and cancellation pattern, but the endpoint comes from the
     * geoLocation setting and Gson maps the JSON key edge_country onto
     * GeolocationResponse.edgeCountry.
     */
    suspend fun getGeolocationData()
            : Resource<GeolocationResponse> =
        suspendCancellableCoroutine { continuation ->
            val url: String = coreSettings.getSetting("geoLocation")

            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doUtf8Request(
                    appContext, url,
                    GeolocationResponse::class.java,
                    object : IHttpResponseCallback<GeolocationResponse> {
                        // A success result can still carry a null edgeCountry, either when the key
                        // is absent or when the whole body is null.
                        override fun onResponse(t: GeolocationResponse?, rawJSONResponse: String?) {
                            continuation.resume(Resource.success(t))
                        }

                        override fun onError(volleyError: VolleyError?) {
                            if (!quietMode) {
                                Utils.log(TAG, "[getGeolocation] Error; result=false")
                            }
                            continuation.resume(Resource.error(volleyError?.localizedMessage))
                        }

                        override fun onExceptionCaught(ex: Exception?) {
                            if (!quietMode) {
                                Utils.log(TAG, "[getGeolocation] Error; result=false")
                            }
                            // Uses the same error path as the geoblock methods, so callers handle
                            // both response types the same way.
                            continuation.resume(Resource.error(ex?.localizedMessage))
                        }

                    }
                )
            } else {
                if (!quietMode) {
                    Utils.log(
                        TAG,
                        "[getGeolocation] Error; result=false"
                    )
                }
                // Resumes immediately with the shared network error message when no connection is
                // available.
                continuation.resume(Resource.error(HttpRequest.networkErrorMessage))
            }

            continuation.invokeOnCancellation {
                Utils.log(
                    TAG,
                    "cancellation [getGeolocation] cancelling Volley Request for $url"
                )
                // Removes pending requests for this url from the shared queue, so any other
                // in-flight geolocation lookup is cancelled too.
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
            }
        }
}
