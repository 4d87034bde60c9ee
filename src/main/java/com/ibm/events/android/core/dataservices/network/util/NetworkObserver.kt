/*
 * Reports whether the device's default network reaches the internet, as a stream of statuses.
 * observe registers a ConnectivityManager default-network callback inside a callbackFlow, seeds it
 * with the current validated state, and turns each callback into a Status. A conflated buffer and
 * distinctUntilChanged drop stale and repeated values. observeInternet holds back Losing and then
 * turns it into Available unless a newer status replaces it. asState shares that stream as a
 * StateFlow in the caller's scope.
 */
package com.ibm.events.android.core.dataservices.network.util

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.annotation.RequiresPermission

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@Singleton
class NetworkObserver @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    enum class Status { Available, Unavailable, Losing, Lost }

    /**
     * Returns Available only when there is an active network with the VALIDATED capability; no
     * active network, or no capabilities for it, gives Unavailable.
     */
    private fun currentValidatedStatus(): Status {
        val net = connectivityManager.activeNetwork ?: return Status.Unavailable
        return if (isValidated(net)) Status.Available else Status.Unavailable
    }

    fun isValidated(network: Network): Boolean {
        val caps = connectivityManager.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * Starts from a synchronous snapshot. The callback stays registered until five seconds after
     * the last subscriber leaves.
     */
    fun asState(scope: CoroutineScope): StateFlow<Status> =
        observeInternet()
            .stateIn(scope, SharingStarted.WhileSubscribed(5000), currentValidatedStatus())

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun observe(): Flow<Status> = callbackFlow {
        // Seed immediately with the current state so UI/logic isn't blank until first event
        trySend(currentValidatedStatus())

        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (isValidated(network)) trySend(Status.Available) else trySend(Status.Unavailable)
            }
            // Fires on any capability change, so a network that loses validation drops to
            // Unavailable here.
            override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
                trySend(if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                    Status.Available else Status.Unavailable)
            }
            // Losing is reported only for a network that is still validated; otherwise nothing is
            // sent.
            override fun onLosing(network: Network, maxMsToLive: Int) {
                if (isValidated(network)) trySend(Status.Losing)
            }
            override fun onLost(network: Network) {
                // Signal Lost rather than Unavailable.
                trySend(Status.Lost)
            }
        }

        connectivityManager.registerDefaultNetworkCallback(cb)
        // Unregistering on close ends the callbacks when the collector cancels; runCatching
        // swallows any failure from unregisterNetworkCallback.
        awaitClose { runCatching { connectivityManager.unregisterNetworkCallback(cb) } }
    }.buffer(Channel.CONFLATED).distinctUntilChanged()

    /**
     * Hysteresis + light debounce:
     * - Losing -> Available after losingWindowMs, unless a newer status arrives first
     * - all other statuses pass through unchanged
     */
    fun observeInternet(losingWindowMs: Long = 1500): Flow<Status> = observe()
        .mapLatest { status ->
            when (status) {
                // mapLatest cancels this delay if another status arrives first, e.g. Losing
                // followed by Lost within 1500 ms emits only Lost.
                Status.Losing -> {
                    delay(losingWindowMs)
                    // If nothing better in the meantime, assume still available
                    Status.Available
                }
                else -> status
            }
        }
        .distinctUntilChanged()
}
