/*
 * Wraps a WebSocket transport so that only the first collected execution waits a short random
 * delay before it delegates. Later executions go straight to the delegate, and disposal is passed
 * through to it.
 */
package com.ibm.events.android.core.dataservices.graphql.client

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.network.NetworkTransport
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import kotlin.random.Random

class DelayedWebSocketNetworkTransport(
    private val delegate: WebSocketNetworkTransport,
    private val baseDelayMillis: Long,
) : NetworkTransport {
    /**
     * The flag is cleared only after the delay ends, so executions collected at the same time
     * before then each wait as well.
     */
    private var isFirstConnect = true
    override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
        flow {
            if (isFirstConnect) {
                // The multiplier lies between 0.1 and 0.2 of baseDelayMillis. The product is cut
                // to a whole number before it is multiplied by 1000.
                val jitterDelay =
                    (baseDelayMillis * (0.1 + 0.1 * Random.nextDouble())).toLong() * 1000 // scale jitter to a range
                Timber.i("Initial WebSocket connection with jitter delay: ${jitterDelay}ms")
                delay(jitterDelay)
                isFirstConnect = false
            }
            delegate.execute(request).collect {
                emit(it)
            }
        }

    override fun dispose() {
        delegate.dispose()
    }
}
