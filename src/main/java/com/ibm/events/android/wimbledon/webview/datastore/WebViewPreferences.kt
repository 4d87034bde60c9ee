package com.ibm.events.android.wimbledon.webview.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.ibm.events.android.core.utils.PreferencesHandler
import com.ibm.events.android.wimbledon.webview.di.WebViewPrefsHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * One instance shares the single handler backing the webview preferences file.
 */
@Singleton
class WebViewPreferences @Inject constructor(
    @WebViewPrefsHandler private val handler: PreferencesHandler
) {

    private val CAMERA_PERMISSION_GRANTED =
        booleanPreferencesKey("camera_permission_granted")

    /**
     * Reads false until set; distinctUntilChanged skips re-emitting when the same value is written
     * again.
     */
    fun cameraPermissionGranted(): Flow<Boolean> = handler.flow(CAMERA_PERMISSION_GRANTED, false).distinctUntilChanged()

    suspend fun getCameraPermissionGranted(): Boolean {
        return handler.get(CAMERA_PERMISSION_GRANTED, false)
    }

    suspend fun setCameraPermissionGranted(granted: Boolean) {
        handler.set(CAMERA_PERMISSION_GRANTED, granted)
    }

    suspend fun clear() {
        handler.clear()
    }

}
