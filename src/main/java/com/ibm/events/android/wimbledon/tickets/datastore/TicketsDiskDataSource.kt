/*
 * Persists and exposes one nullable boolean preference recording whether video capture is allowed,
 * stored in the app's preferences DataStore. Reads come from the safeData flow mapped to that key.
 * Writes switch to the IO dispatcher, and any Exception during the edit is logged and printed
 * rather than rethrown.
 */
package com.ibm.events.android.wimbledon.tickets.datastore

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import com.ibm.events.android.core.dataservices.network.util.Dispatcher
import com.ibm.events.android.core.dataservices.network.util.Dispatchers
import com.ibm.events.android.core.utils.safeData
import com.ibm.events.android.domain.ciam.repository.dataStore

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

import timber.log.Timber

class TicketsDiskDataSource @Inject constructor(
    private val appContext: Context,
    @Dispatcher(Dispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) {
    private val KEY_WEBVIEW_PERMISSION_VIDEO_CAPTURE = booleanPreferencesKey("video_capture_permission")

    /**
     * Emits null when no choice has been saved yet, and emits again as the stored preferences
     * change.
     */
    val isAllowedVideoCapture: Flow<Boolean?> = appContext.dataStore.safeData
        .map { preferences ->
            preferences[KEY_WEBVIEW_PERMISSION_VIDEO_CAPTURE]
        }

    suspend fun saveVideoCapturePermission(isAllowed: Boolean) = withContext(ioDispatcher) {
        val dataStore = appContext.dataStore

        try {
            dataStore.edit { preferences ->
                preferences[KEY_WEBVIEW_PERMISSION_VIDEO_CAPTURE] = isAllowed
            }
        } catch (e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
        }
        // Runs whether or not the edit succeeded, because every Exception is caught above.
        Timber.d("[saveVideoCapturePermission] Done.")
    }
}
