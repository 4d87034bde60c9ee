/*
 * Maps the active network's transports to an int code. Wi-Fi wins over cellular when both are
 * present, and any other transport, no active network or no connectivity service counts as not
 * connected.
 */
package com.ibm.events.android.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The kind of network the device is on now. */
object NetworkUtil {
    const val TYPE_NOT_CONNECTED = 0
    const val TYPE_WIFI = 1
    const val TYPE_MOBILE = 2

    @JvmStatic
    fun getConnectivityStatus(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return TYPE_NOT_CONNECTED
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return TYPE_NOT_CONNECTED
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
            else -> TYPE_NOT_CONNECTED
        }
    }
}
