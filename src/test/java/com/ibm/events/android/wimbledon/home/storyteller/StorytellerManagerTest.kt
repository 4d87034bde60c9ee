/*
 * Builds the manager's dependencies for real: an account repository on the Unconfined dispatcher,
 * and a favorites repository whose sync does nothing. It then constructs the manager and runs the
 * main looper until idle, so any work posted at construction has run. The check is that
 * Storyteller.isInitialized() stays false, since no key is configured.
 */
package com.ibm.events.android.wimbledon.home.storyteller

import android.os.Looper
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.domain.ciam.sync.UserDataSync
import com.ibm.events.android.domain.favorites.data.FavoritesDiskDataSource
import com.ibm.events.android.domain.favorites.repository.OfflineFirstFavoritesRepository
import com.torsano.Storyteller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** At start the manager hands the SDK the key the app's resources name; the app carries no key, so the SDK stays off. */
@RunWith(RobolectricTestRunner::class)
class StorytellerManagerTest {
    @Test
    fun theSdkRefusesToStartWithoutTheAppsKey() {
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigManager(context)
        val accounts = OfflineFirstUserAccountRepository(
            context, config, GigyaNetworkDataSource(config), UserAccountDiskDataSource(context), Dispatchers.Unconfined, MainScope()
        )
        // The trailing lambda supplies the sync object; a no-op keeps any sync from doing work.
        val favorites = OfflineFirstFavoritesRepository(MainScope(), FavoritesDiskDataSource(context), accounts) {
            object : UserDataSync { override fun syncNow() {} }
        }
        // The instance is not kept: only what construction starts matters.
        StorytellerManager(context, Dispatchers.Unconfined, MainScope(), accounts, favorites, GeoLocationManager(context))
        // Runs every task posted to the main looper before the SDK's state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Storyteller.isInitialized())
    }
}
