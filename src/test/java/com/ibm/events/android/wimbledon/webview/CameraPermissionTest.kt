/*
 * Checks that a web page's camera request is granted without asking only for the origin that a
 * stored grant was saved under. A fake request records whether it was granted. The check helper
 * runs the chrome client's permission check against web view preferences backed by a DataStore
 * file. It then pumps the main looper until the request is handled or the user is to be asked, and
 * reports both outcomes as a pair.
 */
package com.ibm.events.android.wimbledon.webview

import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A web page's camera request: granted at once where the user allowed it before, asked about elsewhere. */
@RunWith(RobolectricTestRunner::class)
class CameraPermissionTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One preferences store serves every check in a test, so the grant saved first is what the
     * later checks see.
     */
    private val preferences = WebViewPreferences(
        PreferencesHandlerImpl(PreferenceDataStoreFactory.create { context.dataStoreFile("camera-test.preferences_pb") })
    )

    /**
     * Fake request for the camera only: grant just records that it was called and deny does
     * nothing, so a denial shows as granted staying false.
     */
    private class Request(private val from: String) : PermissionRequest() {
        var granted = false
        override fun getOrigin(): Uri = Uri.parse(from)
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<String>) { granted = true }
        override fun deny() {}
    }

    /** Whether the request was granted at once, and whether the user was asked. */
    private fun check(request: Request): Pair<Boolean, Boolean> {
        val pending = mutableStateOf<PermissionRequest?>(request)
        val asked = mutableStateOf(false)
        CameraWebChromeClient.launchPermissionCheck(pending, asked, preferences)
        // Up to 100 rounds of 50 ms, about five seconds, let the check's asynchronous work finish.
        // Pending turning null means the request was handled; asked turning true means a prompt is
        // due.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (pending.value == null || asked.value) return request.granted to asked.value
            Thread.sleep(50)
        }
        error("neither granted nor asked")
    }

    @Test
    fun aGrantGivenToOnePageIsNotUsedForAnotherSite() {
        runBlocking { preferences.setCameraPermissionGranted(true, "https://www.events.example") }
        assertEquals(true to false, check(Request("https://www.events.example")))
        assertEquals(false to true, check(Request("https://other.example")))
    }
}
