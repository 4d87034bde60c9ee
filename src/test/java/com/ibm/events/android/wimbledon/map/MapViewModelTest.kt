/*
 * Builds a MapViewModel from real collaborators around a ConfigManager whose map config is decoded
 * from the inline JSON, then checks what a guest sees. After construction and after each
 * selection, the main looper is drained with a Robolectric shadow idle, so the next read of
 * uiState.value reflects the work just posted. Without those idle calls the assertions could read
 * an earlier state.
 */
package com.ibm.events.android.wimbledon.map

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.dataStoreFile
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.model.MapConfig
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.data.AnalyticsPreferences
import com.ibm.events.android.wimbledon.analytics.data.SessionManager
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The map: categories a guest may see, and the points of the one chosen (those with a position). */
@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    /**
     * One map with two first-level categories, food typed public and members typed debenture, and
     * three points: p1 in food with a full position, p2 in food with a latitude of 0.0, and p3 in
     * members. The assertions expect only food to be visible and only Cafe to be filtered, so p2
     * and p3 are the cases that must drop out.
     */
    private val mapJson = """{"maps":[{"id":"grounds","title":"The Grounds","type":"map","default":true,
      "l1Category":[{"id":"food","title":"Food","icon":"food","type":["public"]},
                    {"id":"members","title":"Members","icon":"key","type":["debenture"]}],
      "pois":[{"id":"p1","title":"Cafe","mapId":"grounds","l1Category":"food","icon":"food","location":{"latitude":51.43,"longitude":-0.21}},
              {"id":"p2","title":"Kiosk","mapId":"grounds","l1Category":"food","icon":"food","location":{"latitude":0.0,"longitude":-0.21}},
              {"id":"p3","title":"Lounge","mapId":"grounds","l1Category":"members","icon":"key","location":{"latitude":51.43,"longitude":-0.22}}]}]}"""

    @Test
    fun aGuestSeesPublicCategoriesAndTheChosenCategorysPoints() {
        val app = RuntimeEnvironment.getApplication()
        val config = ConfigManager(app)
        // ignoreUnknownKeys lets the decoder skip JSON keys that MapConfig has no property for,
        // and explicitNulls = false lets absent nullable fields decode as null.
        config.mapConfig = Json { ignoreUnknownKeys = true; explicitNulls = false }.decodeFromString<MapConfig>(mapJson)
        // Dispatchers.Unconfined runs the repository's work on the calling thread. The same
        // account repository is passed to the view model and to the analytics manager.
        val accounts = OfflineFirstUserAccountRepository(app, config, GigyaNetworkDataSource(config),
            UserAccountDiskDataSource(app), Dispatchers.Unconfined, MainScope())
        val store = PreferenceDataStoreFactory.create { app.dataStoreFile("map-test.preferences_pb") }
        val analytics = AnalyticsManager(app, Dispatchers.Unconfined, Dispatchers.Unconfined, config,
            SessionManager(AnalyticsPreferences(PreferencesHandlerImpl(store))), ApplicationLifecycleManager(), accounts)

        val map = MapViewModel(config, accounts, app, analytics)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("food"), map.uiState.value.visibleL1Categories.map { it.id })

        // The category is selected by its id, which is the value selectedL1CategoryId is compared
        // with below.
        map.selectL1Category("food")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("food", map.uiState.value.selectedL1CategoryId)
        assertEquals(listOf("Cafe"), map.uiState.value.filteredPois.map { it.title })
    }
}
