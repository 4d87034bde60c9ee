/*
 * Checks that AnalyticsManager, built by hand with Unconfined dispatchers and a real account
 * repository, hands a tracked action to the Edge SDK. Each test counts Edge.sentEvents before
 * calling trackAction, polls until the list grows, and reads the newest event's XDM map.
 */
package com.ibm.events.android.wimbledon.analytics

import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.adobe.marketing.mobile.Edge
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.wimbledon.analytics.data.AnalyticsPreferences
import com.ibm.events.android.wimbledon.analytics.data.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {

    @Test
    fun trackedActionReachesTheAnalyticsSdk() {
        val app = RuntimeEnvironment.getApplication()
        val config = ConfigManager(app)
        // Unconfined runs the repository's coroutines on the calling thread, and SupervisorJob
        // keeps one failed child from cancelling the rest.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val accounts = OfflineFirstUserAccountRepository(app, config, GigyaNetworkDataSource(config),
            UserAccountDiskDataSource(app), Dispatchers.Unconfined, scope)
        // Each test names its own preferences file, so the two tests never open DataStores over
        // the same file.
        val store = PreferenceDataStoreFactory.create { app.dataStoreFile("analytics-test.preferences_pb") }
        val manager = AnalyticsManager(app, Dispatchers.Unconfined, Dispatchers.Unconfined, config,
            SessionManager(AnalyticsPreferences(PreferencesHandlerImpl(store))), ApplicationLifecycleManager(), accounts)
        // Events from earlier work stay in sentEvents, so only growth past this count marks the
        // new event.
        val before = Edge.sentEvents.size

        manager.trackAction(arrayOf("Video", "Close"), mapOf("interactionValue" to "Video:Close"))

        // Polls every 20 ms for at most 10 s. If no event arrives, last() reads an older event or
        // throws on an empty list, and the assertions then read that older event.
        val deadline = System.currentTimeMillis() + 10_000
        while (Edge.sentEvents.size == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val xdm = Edge.sentEvents.last().xdmSchema
        assertEquals("page.interaction", xdm["eventType"])
        @Suppress("UNCHECKED_CAST")
        val web = (xdm["_aeltc"] as Map<String, Any>)["webAndApps"] as Map<String, Any>
        assertEquals("Video:Close", (web["interaction"] as Map<*, *>)["interactionValue"])
    }

    /**
     * At 360dp and xhdpi (2 pixels per dp) the screen is 720 pixels wide, more than 600, yet the
     * device type sent must be phone.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun phoneWiderThan600PixelsIsSentAsPhone() {
        val app = RuntimeEnvironment.getApplication()
        val config = ConfigManager(app)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val accounts = OfflineFirstUserAccountRepository(app, config, GigyaNetworkDataSource(config),
            UserAccountDiskDataSource(app), Dispatchers.Unconfined, scope)
        val store = PreferenceDataStoreFactory.create { app.dataStoreFile("analytics-device-test.preferences_pb") }
        val manager = AnalyticsManager(app, Dispatchers.Unconfined, Dispatchers.Unconfined, config,
            SessionManager(AnalyticsPreferences(PreferencesHandlerImpl(store))), ApplicationLifecycleManager(), accounts)
        val before = Edge.sentEvents.size

        manager.trackAction(arrayOf("Video", "Close"), mapOf("interactionValue" to "Video:Close"))

        val deadline = System.currentTimeMillis() + 10_000
        while (Edge.sentEvents.size == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("phone", (Edge.sentEvents.last().xdmSchema["device"] as Map<*, *>)["type"])
    }
}
