package com.ibm.events.android.core.dataservices.graphql.client

import android.content.Context
import android.net.Uri
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.apollographql.apollo.network.http.HttpNetworkTransport
import com.apollographql.apollo.network.ws.AppSyncWsProtocol
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import com.apollographql.cache.normalized.memory.MemoryCacheFactory
import com.apollographql.cache.normalized.sql.SqlNormalizedCacheFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.config.model.BootstrapConfig
import com.ibm.events.android.wimbledon.GetArticleQuery
import com.ibm.events.android.wimbledon.GetPageQuery
import com.ibm.events.android.wimbledon.cache.Cache
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

private const val REALTIME: String = "realtime"

/*
 * Checks the content ID of page and article queries: the WimbledonAuth header
 * is only added when the content ID starts with "/s".
 */
private fun <D : Operation.Data> ApolloRequest<D>.shouldIncludeMyWimbledonAuthHeader() =
    when (val operation = operation) {
        is GetArticleQuery -> operation.contentId.startsWith("/s")
        is GetPageQuery -> operation.contentId.startsWith("/s")
        else -> false
    }

/**
 * GraphQL client built on Apollo with a memory-then-SQL normalized cache and AppSync
 * real-time subscriptions.
 */
@Singleton
class ApolloGraphQLClient @Inject constructor(
    context: Context,
    private val configManager: ConfigManager,
    private val userStatusProvider: UserStatusProvider
) {
    // Apollo clients
    private val memoryFirstThenSqlCacheFactory = MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024)
        .chain(SqlNormalizedCacheFactory(context, name = "wim_apollo_appsync.db"))

    private var customSplitNetworkClient: ApolloClient? = null
    /**
     * This returns null until initialize has run with a bootstrap config.
     */
    val client: ApolloClient?
        get() = customSplitNetworkClient

    /**
     * OpInterceptor writes this and OpParamInterceptor reads it. It holds the name of the most
     * recently started operation and stays null until one runs with useOperationQs enabled.
     */
    var operation: String? = null

    // Becomes true once the Apollo client has been set up
    private val _initializationComplete = MutableStateFlow(false)
    /**
     * This is a read-only view that callers can observe to wait until getClient returns a client.
     */
    val ready: StateFlow<Boolean> = _initializationComplete

    private fun setupApolloClient(bootstrapConfig: BootstrapConfig) {

        // Settings for the reconnection backoff strategy
        val maxRetryCount = configManager.getSetting("realtime.reconnectCount", "3").toInt()
        // A non-numeric setting makes toInt throw, which aborts setupApolloClient before any
        // client is built.
        val reconnectWaitBaseTime = configManager.getSetting("realtime.baseDelay", "3").toInt()
        val reconnectWaitMaxTime =
            configManager.getSetting("realtime.maxDelay", "30").toInt() // seconds
        // Upper bound of the random jitter multiplier applied to the reconnection wait time
        val reconnectJitterFactor = configManager.getSetting("realTime.reconnectJitterMax", "2.5").toDouble()

        // Prepare authorization headers for WebSocket connection
        val endpoint = bootstrapConfig.endpoint
        val host = bootstrapConfig.host
        val apiKey = bootstrapConfig.apiKey
        val wsConnectionAuthHeaders = mapOf(
            "host" to host,
            "Authorization" to apiKey
        )
        val realtimeServerUrl = bootstrapConfig.realtime

        // AppSync expects the host and key encoded into the realtime URL. The same pair is also
        // passed through the protocol factory via wsAuth.
        val realtimeUrl = AppSyncWsProtocol.buildUrl(realtimeServerUrl, wsConnectionAuthHeaders)
        Timber.d("realtimeUrl: $realtimeUrl")

        // Create HTTP transport for queries and mutations
        val graphqlHttpTransport = HttpNetworkTransport.Builder()
            .serverUrl(endpoint)
            .addInterceptor(AppSyncAuthInterceptor(apiKey)) // Adds the API key as Authorization header
            .addInterceptor(OpParamInterceptor(configManager))
            .addInterceptor(UserAgentInterceptor(configManager))
            .build()

        // Create WebSocket transport for real-time subscriptions
        val webSocketNetworkTransport = WebSocketNetworkTransport.Builder()
            .serverUrl(realtimeUrl) // WebSocket connection with auth in URL
            // Handle reconnection with exponential backoff
            .reopenWhen { throwable, attempt ->
                Timber.e(throwable, "WebSocket reconnection error on attempt $attempt")

                // Attempts below maxRetryCount reopen. With the default of 3, attempts 0, 1 and 2
                // reconnect, and attempt 3 gives up.
                if (attempt >= maxRetryCount) { // Stop after a certain number of retries
                    Timber.w("Max retry count ($maxRetryCount) exceeded. Not retrying subscription.")
                    false // Stop retrying
                } else {
                    // Calculate exponential backoff for reconnection wait time
                    val exponentialDelay =
                        reconnectWaitBaseTime * Math.pow(2.0, attempt.toInt().toDouble()).toLong()

                    // Add jitter to avoid reconnection storms when many clients reconnect simultaneously
                    // This randomizes the multiplier between minJitter and reconnectJitterFactor
                    val minJitter = 0.5
                    // Delays are in seconds until the final multiply by 1000. With base 3 and
                    // attempt 1, the exponential delay is 6, and the jitter between 0.5 and 2.5
                    // gives 3 to 15 seconds. At attempt 2 it gives 6 to 30 seconds, with anything
                    // above the 30-second maximum capped before the conversion.
                    val jitterMultiplier =
                        minJitter + (reconnectJitterFactor - minJitter) * Random.nextDouble()

                    // Cap the maximum delay to avoid excessive waits
                    val delayMillis = Math.min(
                        (exponentialDelay * jitterMultiplier).toLong(),
                        reconnectWaitMaxTime.toLong()
                    ) * 1000

                    Timber.i("Reconnection attempt $attempt: delay=${delayMillis}ms (exponential=${exponentialDelay}ms, jitter=${
                        "%.2f".format(
                            jitterMultiplier
                        )
                    })")

                    // This suspends inside reopenWhen, so the socket is only reopened after the
                    // computed wait.
                    delay(delayMillis)

                    // Return true to indicate we should attempt to reconnect
                    true // Retry
                }
            }
            // Configure AppSync WebSocket protocol
            .protocol(
                AppSyncWsProtocol.Factory { wsAuth(host, apiKey) }
            )
            .build()

        // ApolloInterceptors run before the HTTP transport's interceptors, so OpInterceptor stores
        // the operation name before OpParamInterceptor reads it. with(Cache) brings that object's
        // members into scope for the builder chain.
        customSplitNetworkClient = with(Cache) {
            ApolloClient.Builder()
                .addInterceptor(SecureContentAuthInterceptor(userStatusProvider)) // adds "x-aeltc-jwt" if authorized
                .addInterceptor(OpInterceptor(configManager)) // records the operation name when enabled
                .networkTransport(graphqlHttpTransport)
                .subscriptionNetworkTransport(DelayedWebSocketNetworkTransport(webSocketNetworkTransport, reconnectWaitBaseTime.toLong()))
                .cache(memoryFirstThenSqlCacheFactory)
        }.build()
    }

    /**
     * This returns the same map as wsConnectionAuthHeaders, built afresh each time the protocol
     * factory asks for it.
     */
    private fun wsAuth(host: String, apiKey: String): Map<String, String> =
        mapOf("host" to host, "Authorization" to apiKey)

    /**
     * This does nothing while bootstrapConfig is null, so ready stays false. Each call with a
     * config builds and replaces the client.
     */
    fun initialize() {
        val bootstrapConfig = configManager.bootstrapConfig

        if (bootstrapConfig != null) {
            setupApolloClient(bootstrapConfig)
            _initializationComplete.value = true
        }
    }

    /**
     * addHeader appends the header, so any Authorization value already on the request is kept
     * alongside this one.
     */
    class AppSyncAuthInterceptor(private val apiKey: String) : HttpInterceptor {

        override suspend fun intercept(
            request: HttpRequest,
            chain: HttpInterceptorChain
        ): HttpResponse {
            // Add the header to the existing request
            val newRequest = request.newBuilder()
                .addHeader("Authorization", apiKey)
                .build()

            // Delegate to the next interceptor
            return chain.proceed(newRequest)
        }
    }

    /**
     * An interceptor that records the operation name when operation query strings are enabled.
     */
    inner class OpInterceptor(private val configManager: ConfigManager) : ApolloInterceptor {

        override fun <D : Operation.Data> intercept(
            request: ApolloRequest<D>,
            chain: ApolloInterceptorChain,
        ): Flow<ApolloResponse<D>> {
            // The flow is cold, so the name is recorded when the response is collected, just
            // before the request proceeds.
            return flow {
                configManager.bootstrapConfig?.let {
                    if(it.useOperationQs) {
                        operation = request.operation.name()
                        Timber.d("[OpInterceptor] operation:$operation")
                    }
                }

                emitAll(chain.proceed(request))
            }
        }
    }

    /**
     * An interceptor that appends the recorded operation name and platform as query parameters.
     */
    inner class OpParamInterceptor(private val configManager: ConfigManager) : HttpInterceptor {
        override suspend fun intercept(
            request: HttpRequest,
            chain: HttpInterceptorChain
        ): HttpResponse {
            var newRequest = request

            configManager.bootstrapConfig?.let {
                if(it.useOperationQs) {
                    // The URL is rebuilt from the configured endpoint rather than from
                    // request.url, so it replaces the request's URL outright.
                    val amendedUrl = configManager.bootstrapConfig?.endpoint?.let { endpoint -> Uri.parse(endpoint) }
                        ?.buildUpon()
                        ?.appendQueryParameter("op", operation)
                        ?.appendQueryParameter("pl", "android")
                        ?.build().toString()
                    Timber.d("amendedUrl:$amendedUrl")
                    // newBuilder with a new url keeps the method, headers and body of the original
                    // request.
                    newRequest = request.newBuilder(url = amendedUrl).build()
                }
            }

            return chain.proceed(newRequest)
        }
    }

    /**
     * An interceptor that adds a User-Agent header to the request.
     */
    class UserAgentInterceptor(private val configManager: ConfigManager) : HttpInterceptor {
        override suspend fun intercept(
            request: HttpRequest,
            chain: HttpInterceptorChain
        ): HttpResponse {
            // This is read on every request, so a changed user agent applies without rebuilding
            // the client.
            val userAgent = configManager.getUserAgent()

            // Add the User-Agent header to the request
            val modifiedRequest = request.newBuilder()
                .addHeader("User-Agent", userAgent)
                .build()

            return chain.proceed(modifiedRequest)
        }
    }

    /**
     * An interceptor that adds the x-aeltc-jwt header to operations that need it
     * when the user is logged in.
     */
    class SecureContentAuthInterceptor(
        private val userStatusProvider: UserStatusProvider
    ) : ApolloInterceptor {

        var jwt: String? = null

        override fun <D : Operation.Data> intercept(
            request: ApolloRequest<D>,
            chain: ApolloInterceptorChain
        ): Flow<ApolloResponse<D>> {
            return flow {
                // Check if the user is logged in
                val isLoggedIn = userStatusProvider.isUserLoggedIn()

                // If not logged in or the operation needs no auth header, proceed without adding the header
                if (!isLoggedIn || !request.shouldIncludeMyWimbledonAuthHeader()) {
                    // Logged-out users and operations that don't ask for the header pass through
                    // unchanged, without fetching a token.
                    emitAll(chain.proceed(request))
                    return@flow
                }

                // A token is fetched for every qualifying request, and a null or blank result
                // falls back to the unmodified request.
                val jwtResult = userStatusProvider.getJwtToken()
                val jwtToken = jwtResult.data

                // Add the authorization header to the request if we have a valid JWT
                if (!jwtToken.isNullOrBlank()) {
                    // Ensure the token has the Bearer prefix
                    val authToken = "Bearer $jwtToken"

                    // addHttpHeader sets the header on the Apollo request, so it reaches the HTTP
                    // layer for this operation only.
                    val modifiedRequest = request.newBuilder()
                        .addHttpHeader("x-aeltc-jwt", authToken)
                        .build()

                    emitAll(chain.proceed(modifiedRequest))
                } else {
                    // If we can't get a JWT token, proceed without it
                    emitAll(chain.proceed(request))
                }
            }
        }
    }
}
