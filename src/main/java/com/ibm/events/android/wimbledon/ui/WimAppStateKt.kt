/*
 * Builds the app-wide WimAppState from a navigation controller, a coroutine scope, a network
 * observer and the main view model, and keeps one instance across recompositions. The scope and
 * controller default to ones remembered in the calling composition.
 */
package com.ibm.events.android.wimbledon.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.wimbledon.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Creates an instance of [WimAppState] and remembers it.
 */
@Composable
fun rememberWimAppState(
    networkMonitor: NetworkObserver,
    scope: CoroutineScope = rememberCoroutineScope(),
    controller: NavHostController = rememberNavController(),
    mainViewModel: MainViewModel,
): WimAppState {
    // A new state is created only when the controller, scope or network observer instance changes.
    return remember(controller, scope, networkMonitor) {
        WimAppState(controller, scope, networkMonitor, mainViewModel)
    }
}
