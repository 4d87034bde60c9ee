/*
 * Flow collector that copies each emitted network status into a Compose state, so readers of that
 * state recompose on connectivity changes, and logs each emission.
 */
package com.ibm.events.android.wimbledon.webview

import androidx.compose.runtime.MutableState

import com.ibm.events.android.core.dataservices.network.util.NetworkObserver

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class NetworkStatusCollector(
    private val currentNetworkStatus: MutableState<NetworkObserver.Status>
) : FlowCollector<NetworkObserver.Status> {
    override suspend fun emit(value: NetworkObserver.Status) {
        currentNetworkStatus.value = value
        Timber.d("networkx [network] status changed to: $value")
    }
}
