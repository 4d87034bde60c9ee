/*
 * Stores one camera-permission answer for web content through the injected preferences handler, as
 * a granted flag plus the origin it was given to. The setter writes both keys, the suspend getter
 * reads both and requires a match, and the flow watches only the flag.
 */
package com.ibm.events.android.wimbledon.webview.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ibm.events.android.core.utils.PreferencesHandler
import com.ibm.events.android.wimbledon.webview.di.WebViewPrefsHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Singleton
class WebViewPreferences @Inject constructor(
    @WebViewPrefsHandler private val handler: PreferencesHandler
) {

    private val CAMERA_PERMISSION_GRANTED =
        booleanPreferencesKey("camera_permission_granted")

    private val CAMERA_PERMISSION_ORIGIN =
        stringPreferencesKey("camera_permission_origin")

    /**
     * Emits the stored flag without any origin check, false until a value is stored, and drops
     * repeats of an equal value.
     */
    fun cameraPermissionGranted(): Flow<Boolean> = handler.flow(CAMERA_PERMISSION_GRANTED, false).distinctUntilChanged()

    /**
     * True only when the last answer stored was a grant, given to this same origin.
     */
    suspend fun getCameraPermissionGranted(origin: String): Boolean {
        return handler.get(CAMERA_PERMISSION_GRANTED, false) && handler.get(CAMERA_PERMISSION_ORIGIN, "") == origin
    }

    suspend fun setCameraPermissionGranted(granted: Boolean, origin: String) {
        // The flag and origin are written by two separate calls, not one transaction.
        handler.set(CAMERA_PERMISSION_GRANTED, granted)
        handler.set(CAMERA_PERMISSION_ORIGIN, origin)
    }

    suspend fun clear() {
        handler.clear()
    }

}
