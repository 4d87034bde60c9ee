/*
 * Tracks whether the device has a network while the app is in the foreground. A lifecycle
 * collector launched in init registers this object as a network callback on each foreground event
 * and unregisters it on each background event. The onAvailable and onLost callbacks write a shared
 * boolean StateFlow, which callers read through isConnected(). isNetworkAvailable() gives a
 * one-off answer without the callback being registered.
 */
package com.ibm.events.android.core.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import com.ibm.events.android.core.manager.ApplicationLifecycleManager
import com.ibm.events.android.core.util.Utils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Singleton
class ConnectivityRepository
    @Inject constructor(
        appContext: Context,
        applicationScope: CoroutineScope,
        lifecycleManager: ApplicationLifecycleManager,
    ) : ConnectivityManager.NetworkCallback() {

    val TAG = ConnectivityRepository::class.java.simpleName

    private val connectivityManager : ConnectivityManager

    // Starts false, so collectors see "disconnected" until the first onAvailable after a register;
    // register itself does not set the value.
    private val _isConnected: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // Typed as a read-only Flow so callers of isConnected() cannot change the state.
    private val isConnected = _isConnected as Flow<Boolean>

    init {
        connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Operations for foreground/background requests
        applicationScope.launch(Dispatchers.Default) {
            Utils.log(TAG, "[init] launch")
            lifecycleManager
                .lifecycleEvents
                .collect { state ->
                    try {
                        // Lifecycle states other than foreground and background are ignored.
                        when (state) {
                            ApplicationLifecycleManager.ApplicationLifecycleState.ON_FOREGROUND -> register()
                            ApplicationLifecycleManager.ApplicationLifecycleState.ON_BACKGROUND -> unregister()
                            else -> {}
                        }
                    } catch (e : CancellationException) {
                        Utils.log(TAG, "init lifecycleEvents [collect] was canceled ${e.localizedMessage}")
                    }
                }
        }
    }

    private var quietMode = false

    fun register() {
        Utils.log(TAG, "[register] for Connectivity Changes")
        // On API 24 and up, only the system default network is tracked. Older versions use a
        // request built with no added constraints, so callbacks can arrive for more than one
        // network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // No need for NetworkRequest, default network
            this.connectivityManager.registerDefaultNetworkCallback(this)
        } else {
            val builder = NetworkRequest.Builder()
            this.connectivityManager.registerNetworkCallback(builder.build() /* NetworkRequest */, this /* NetworkCallback */)
        }
    }

    fun unregister() {
        Utils.log(TAG, "[unregister] for Connectivity Changes")
        connectivityManager.unregisterNetworkCallback(this)
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = connectivityManager
        // Reads the current state directly from the system, so the answer does not depend on
        // whether the callback is registered.
        val activeNetwork = connectivityManager.activeNetworkInfo
        return (activeNetwork != null) && activeNetwork.isConnected
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Utils.log(TAG, "[onAvailable] $network")
        // The flag keeps only the latest event. It is not tracked per network, so the last
        // onAvailable or onLost decides the value.
        this._isConnected.value = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        Utils.log(TAG, "[onLost] $network")
        this._isConnected.value = false
    }

    // Returns the same flow on every call. Because a StateFlow backs it, a new collector gets the
    // current value first, and equal values written in a row are not emitted again.
    fun isConnected() : Flow<Boolean> {
        return this.isConnected
    }
}
