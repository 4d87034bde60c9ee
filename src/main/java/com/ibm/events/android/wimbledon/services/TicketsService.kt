/*
 * Fetches ticket data, a spectator profile and a tickets token over HTTP. Each fetch is a suspend
 * function that wraps the callback-based HttpRequest in a coroutine and returns a Resource success
 * or error. Every fetch first checks connectivity and builds JSON Accept and Authorization
 * headers. It resumes the continuation from whichever callback fires, and on cancellation asks the
 * shared request queue to drop requests tagged with the target URL. A mock path reads a bundled
 * JSON asset instead of the network. The cookie helpers move cookies between HttpRequest's
 * in-memory cookie store and a DataStore preference: persistCookies saves them, restoreCookies
 * loads them back and then deletes the saved copy, and clearCookies wipes both.
 */
package com.ibm.events.android.wimbledon.services

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.ibm.events.android.core.di.getDataStore
import com.ibm.events.android.core.http.request.HttpRequest
import com.ibm.events.android.core.http.response.IHttpResponseCallback
import com.ibm.events.android.core.util.CheckNetworkConnection
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.model.TicketSpectatorProfile
import com.ibm.events.android.wimbledon.model.TicketsError
import com.ibm.events.android.wimbledon.model.TicketsResponse
import com.ibm.events.android.wimbledon.model.TicketsToken
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.HttpCookie
import java.net.URI
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Kept as one instance by the injector; the application Context serves the connectivity checks,
 * the request queue, assets and DataStore.
 */
@Singleton
class TicketsService @Inject constructor(private val appContext: Context) {
    /**
     * Log tag; resolves to the runtime class's simple name.
     */
    private val TAG = javaClass.simpleName
    /**
     * DataStore key under which persistCookies stores the cookie list as one JSON string;
     * restoreCookies and clearCookiesFromDisk read and remove the same key.
     */
    private val KEY_COOKIES = stringPreferencesKey("cookies")

    /**
     * Fetches the ticket list from ticketsUrl and sends the token verbatim as Authorization, with
     * no scheme prefix added here, unlike getTicketsToken. On success it wraps the parsed body; a
     * timeout maps to ERROR_TIME_OUT and any other Volley error to the invalid-response error.
     */
    suspend fun getTickets(ticketsUrl: String?, ticketsToken: String): Resource<TicketsResponse> =
        suspendCancellableCoroutine { continuation ->
            Utils.log(TAG, "tickets [getTickets] requesting tickets to Tixngo")

            val headers = mutableMapOf<String, String>()
            headers["Accept"] = "application/json"
            headers["Authorization"] = ticketsToken
            // Custom User-Agent sent only by this request; getSpectatorProfile omits it.
            headers["User-Agent"] = "TIXnGO/10.0 (com.wimbledon.app)"

            var result: Resource<TicketsResponse>

            // With no connection the request is never queued, and the caller gets
            // NO_INTERNET_CONNECTION at once.
            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doRequest(appContext, ticketsUrl, headers, TicketsResponse::class.java, object: IHttpResponseCallback<TicketsResponse> {
                    override fun onError(error: VolleyError) {
                        // Returning here keeps a late callback from resuming a coroutine that the
                        // caller has already cancelled.
                        if (continuation.isCancelled) return
                        Utils.log(TAG, "tickets [getTickets] onError=${error.localizedMessage}")
                        // For example, a TimeoutError yields ERROR_TIME_OUT's message with the
                        // Volley message as the second argument, while a server error status
                        // yields the invalid-response message instead.
                        val err: TicketsError = if (error is TimeoutError) {
                            TicketsError.ERROR_TIME_OUT
                        } else {
                            TicketsError.INVALID_RESPONSE_FROM_TIXNGO
                        }
                        result = Resource.error(err.message, error.localizedMessage)
                        continuation.resume(result)
                    }
                    override fun onResponse(
                        result: TicketsResponse?,
                        rawResponse: String
                    ) {
                        if (continuation.isCancelled) return
                        Utils.log(TAG, "tickets [getTickets] onResponse")
                        // let is called without a safe call, so a null result reaches
                        // Resource.success unchanged.
                        result.let {
                            val res: Resource<TicketsResponse> = Resource.success(it)
                            continuation.resume(res)
                        }
                    }
                    // An exception reported through this callback ends as an error Resource that
                    // carries only the exception's message.
                    override fun onExceptionCaught(e: Exception) {
                        if (continuation.isCancelled) return
                        Utils.log(TAG, "tickets [getTickets] onException=${e.localizedMessage}")
                        result = Resource.error(e.localizedMessage)
                        continuation.resume(result)
                    }
                })
            } else {
                result = Resource.error(TicketsError.NO_INTERNET_CONNECTION.message)
                continuation.resume(result)
            }

            // On cancellation, Volley's cancelAll drops every queued request whose tag equals
            // ticketsUrl.
            continuation.invokeOnCancellation {
                Utils.log(TAG, "cancellation [getTickets] cancelling Volley Request for ${ticketsUrl}")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(ticketsUrl)
            }
        }

    /**
     * Follows the same flow and error mapping as getTickets, for the spectator profile at
     * ticketHolderUrl, but without the custom User-Agent header.
     */
    suspend fun getSpectatorProfile(ticketHolderUrl: String?, ticketsToken: String): Resource<TicketSpectatorProfile> =
        suspendCancellableCoroutine { continuation ->
            Utils.log(TAG, "tickets [getTickets] requesting tickets to Tixngo")

            val headers = mutableMapOf<String, String>()
            headers["Accept"] = "application/json"
            headers["Authorization"] = ticketsToken

            var result: Resource<TicketSpectatorProfile>

            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doRequest(appContext, ticketHolderUrl, headers, TicketSpectatorProfile::class.java, object: IHttpResponseCallback<TicketSpectatorProfile> {
                    override fun onError(error: VolleyError) {
                        if (continuation.isCancelled) return
                        Utils.log(TAG, "tickets [getTicketHolder] onError=${error.localizedMessage}")
                        val err: TicketsError = if (error is TimeoutError) {
                            TicketsError.ERROR_TIME_OUT
                        } else {
                            TicketsError.INVALID_RESPONSE_FROM_TIXNGO
                        }
                        result = Resource.error(err.message, error.localizedMessage)
                        continuation.resume(result)
                    }
                    override fun onResponse(
                        result: TicketSpectatorProfile?,
                        rawResponse: String
                    ) {
                        if (continuation.isCancelled) return
                        Utils.log(TAG, "tickets [getTicketHolder] onResponse")
                        result.let {
                            val res: Resource<TicketSpectatorProfile> = Resource.success(it)
                            continuation.resume(res)
                        }
                    }
                    override fun onExceptionCaught(e: Exception) {
                        if (continuation.isCancelled) return
                        Utils.log(TAG, "tickets [getTicketHolder] onException=${e.localizedMessage}")
                        result = Resource.error(e.localizedMessage)
                        continuation.resume(result)
                    }
                })
            } else {
                result = Resource.error(TicketsError.NO_INTERNET_CONNECTION.message)
                continuation.resume(result)
            }

            continuation.invokeOnCancellation {
                Utils.log(TAG, "cancellation [getTickets] cancelling Volley Request for ${ticketHolderUrl}")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(ticketHolderUrl)
            }
        }

    /**
     * Exchanges a JWT for a tickets token. The spectator id is Base64-encoded and appended as the
     * last path segment, and the JWT is sent as a Bearer token. Non-timeout errors pass through
     * their own message rather than the invalid-response error.
     */
    suspend fun getTicketsToken(ticketsTokenUrl: String?, jwtToken: String, spectatorId: String?): Resource<TicketsToken> =
        suspendCancellableCoroutine { continuation ->
            Utils.log(TAG, "tickets [getTicketsToken] requesting new TicketsToken")

            // A null id resolves at once with an error and returns before any request or
            // cancellation handler is set up.
            if (spectatorId == null) {
                val result: Resource<TicketsToken> = Resource.error("spectatorId is null")
                continuation.resume(result)
                return@suspendCancellableCoroutine
            }
            // Encodes the UTF-8 bytes of the id, and NO_WRAP keeps the output on one line with no
            // trailing newline; for example "abc" becomes "YWJj".
            val encodedSpectatorId = Base64.encodeToString(spectatorId.toByteArray(), Base64.NO_WRAP)
            // appendPath percent-encodes the segment, so Base64 '/', '+' and '=' characters are
            // escaped; a base path ending in /token with id "abc" becomes /token/YWJj.
            val url = Uri.parse(ticketsTokenUrl).buildUpon().appendPath(encodedSpectatorId).build().toString()

            val headers = mutableMapOf<String, String>()
            headers["Accept"] = "application/json"
            // Here the caller passes a bare JWT, and the Bearer scheme is added in this method.
            headers["Authorization"] = "Bearer ${jwtToken}"

            var errorMessage: String? = null

            if (CheckNetworkConnection.isConnectionAvailable(appContext)) {
                HttpRequest.doRequest(appContext, url, headers, TicketsToken::class.java, object: IHttpResponseCallback<TicketsToken> {
                    override fun onError(error: VolleyError) {
                        if (continuation.isCancelled) return
                        Utils.log(TAG, "tickets [getTicketsToken] onError=${error.localizedMessage}")
                        // Timeouts map to ERROR_TIME_OUT; any other error passes the Volley
                        // localized message through, which can be null.
                        errorMessage = when (error) {
                            is TimeoutError -> TicketsError.ERROR_TIME_OUT.message
                            else -> error.localizedMessage
                        }
                        val result: Resource<TicketsToken> = Resource.error(errorMessage)
                        continuation.resume(result)
                    }

                    override fun onResponse(
                        result: TicketsToken?,
                        rawResponse: String
                    ) {
                        if (continuation.isCancelled) return
                        result.let {
                            val res: Resource<TicketsToken> = Resource.success(it)
                            continuation.resume(res)
                        }
                    }
                    override fun onExceptionCaught(e: Exception) {
                        if (continuation.isCancelled) return
                        Utils.log(TAG, "[getTicketsToken] onException=${e.localizedMessage}")
                        errorMessage = e.localizedMessage
                        val result: Resource<TicketsToken> = Resource.error(errorMessage)
                        continuation.resume(result)
                    }
                })
            } else {
                val result: Resource<TicketsToken> = Resource.error(TicketsError.NO_INTERNET_CONNECTION.message)
                continuation.resume(result)
            }

            // Cancels by the built URL with the encoded id, since that is the address actually
            // requested.
            continuation.invokeOnCancellation {
                Utils.log(TAG, "cancellation [getTicketsToken] cancelling Volley Request for ${url}")
                HttpRequest.getRequestQueueFromContext(appContext).cancelAll(url)
            }
        }

    /**
     * Returns canned tickets from a bundled asset instead of the network; delay(1) makes the
     * function truly suspend, so callers see the same asynchronous shape as getTickets.
     */
    suspend fun mockTickets(): Resource<TicketsResponse> {
        delay(1)
        val jsonFileString = loadJSONFromAsset()
        val gson = Gson()
        // If the asset could not be read, Gson receives a null string and returns null, so the
        // result is a success with no data.
        return Resource.success(gson.fromJson(jsonFileString, TicketsResponse::class.java))
    }

    /**
     * Reads ticketsResponse.json from assets into a string using the default charset; any
     * IOException is printed and turned into null.
     */
    private fun loadJSONFromAsset(): String? {
        var json: String? = null
        try {
            val inputStream: InputStream = appContext.assets.open("ticketsResponse.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.defaultCharset())
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Copies cookies from HttpRequest's in-memory cookie store into DataStore as one JSON array,
     * keeping only those whose domain contains a fixed site name.
     */
    suspend fun persistCookies() {
        Utils.log(TAG, "cookies [persistCookies] persisting")
        val cookieManager = HttpRequest.getManager().cookieStore.cookies

        val cookies: MutableList<HttpCookie> = mutableListOf()

        for (cookie in cookieManager) {
            // The match is a case-insensitive substring test, so subdomains and a leading dot in
            // the domain also pass.
            if(cookie.domain.contains("wimbledon.com", true)) {
                cookies.add(cookie)
            }
        }

        Utils.log(TAG, "cookies [persistCookies] ${cookies.firstOrNull()?.domain} ==> ${cookies.size}")

        // Nothing is written when no cookie matches, so any JSON saved earlier stays in place.
        if (cookies.isNotEmpty()) {
            val json = Gson().toJson(cookies)
            val dataStore = appContext.getDataStore()
            dataStore.edit { preferences ->
                preferences[KEY_COOKIES] = json
                Utils.log(TAG, "cookies [persistCookies] saved ${!preferences[KEY_COOKIES].isNullOrBlank()}")
            }
        }
    }

    /**
     * Loads the saved JSON, rebuilds the cookies and adds each one to HttpRequest's cookie store,
     * then deletes the saved copy, so a persisted set is restored once per persistCookies call. A
     * missing or blank value returns early and leaves storage untouched.
     */
    suspend fun restoreCookies() {
        val dataStore = appContext.getDataStore()
        var json: String? = null

        // The value is read inside an edit block that changes nothing; json is assigned within the
        // block and used after the block completes.
        dataStore.edit { preferences ->
            Utils.log(TAG, "cookies [restoreCookies] restoring")
            json = preferences[KEY_COOKIES]
        }

        if (json.isNullOrBlank()) return

        // The TypeToken subclass keeps the generic List<HttpCookie> type at runtime, which Gson
        // needs in order to build HttpCookie elements instead of maps.
        val listType: Type = object : TypeToken<List<HttpCookie>>() {}.type
        val cookies: MutableList<HttpCookie> = Gson().fromJson(json, listType)

        Utils.log(TAG, "cookies [restoreCookies] cookies: ${cookies.size}")

        if (cookies.isNotEmpty()) {
            for (cookie in cookies) {
                // Each cookie is added under a URI built from its own domain string.
                HttpRequest.getManager().cookieStore.add(URI.create(cookie.domain), cookie)
            }
            Utils.log(TAG, "cookies [restoreCookies] restored: ${cookies.size}")
        }

        // Runs whenever stored JSON was present, even if it decoded to an empty list.
        clearCookiesFromDisk()
    }

    /**
     * Clears cookies through HttpRequest and then removes the saved copy, so they are wiped both
     * in memory and on disk.
     */
    suspend fun clearCookies() {
        Utils.log(TAG, "cookies [clearCookies]")
        HttpRequest.clearCookies()
        clearCookiesFromDisk()
    }

    /**
     * Removes only the cookies key from DataStore and leaves other preferences as they are.
     */
    private suspend fun clearCookiesFromDisk() {
        Utils.log(TAG, "cookies [clearCookiesFromDisk]")
        val dataStore = appContext.getDataStore()
        dataStore.edit { preferences ->
            preferences.remove(KEY_COOKIES)
            Utils.log(TAG, "cookies [clearCookiesFromDisk] cookies removed ${preferences[KEY_COOKIES].isNullOrBlank()}")
        }
    }
}
