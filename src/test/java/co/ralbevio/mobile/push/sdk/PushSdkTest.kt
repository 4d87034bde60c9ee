/*
 * Runs the push path end to end under Robolectric. A test application starts the push SDK against
 * a local push server, which is started once for the class. A message handed to the FCM messaging
 * service must become a notification, and a tap on that notification must open a view intent into
 * the app. App and Component take the place of the app's Hilt graph, giving the receiver entry
 * point a push manager built by hand. The test waits for the SDK to register its deeplink action
 * before sending, since the message's action names that type.
 */
package co.ralbevio.mobile.push.sdk

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import co.ralbevio.mobile.push.sdk.messaging.fcm.FcmMessagingService
import co.ralbevio.mobile.push.sdk.notification.NotificationActionActivity
import com.google.firebase.messaging.RemoteMessage
import com.ibm.events.android.wimbledon.domain.push.acoustic.AcousticDeeplinkNotificationAction
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationActionRegistry
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.domain.favorites.data.FavoritesDiskDataSource
import com.ibm.events.android.domain.favorites.repository.OfflineFirstFavoritesRepository
import com.ibm.events.android.wimbledon.domain.push.PushApplication
import com.ibm.events.android.wimbledon.domain.push.acoustic.AcousticPushManager
import com.ibm.events.android.wimbledon.domain.push.acoustic.PushBroadcastReceiverEntryPoint
import com.ibm.events.android.wimbledon.domain.push.data.PushPreferences
import com.ibm.events.android.wimbledon.util.AppDebugInfo
import com.ibm.events.android.domain.ciam.sync.UserDataSync
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.push.PushServer

@RunWith(RobolectricTestRunner::class)
@Config(application = PushSdkTest.App::class)
class PushSdkTest {

    /**
     * The app's push start (PushApplication over the SDK's MceApplication), with the SDK's
     * preferences read afresh for each test. It hands the app's receiver its push manager through
     * the Hilt entry point, as the app's Hilt component would.
     */
    class App : PushApplication(), GeneratedComponentManager<Any> {
        override fun getDefaultNotificationsIcon() = android.R.drawable.ic_dialog_info
        override fun getDefaultNotificationsLargeIcon() = 0
        /**
         * Null channel defaults leave the channel choice to the app's push code; the test checks
         * the channel id the notification actually carries.
         */
        override fun getDefaultChannelDescription(): String? = null
        override fun getDefaultChannelId(): String? = null
        override fun getDefaultChannelName(): String? = null

        override fun onCreate() {
            // The reset comes before super.onCreate(), where the push start reads those
            // preferences.
            Preferences.resetForTesting()
            super.onCreate()
        }

        /**
         * Made on first request, once per application; Hilt's entry-point lookup casts this
         * generated component to the entry point it asks for.
         */
        private val component by lazy { Component(this) }
        override fun generatedComponent(): Any = component
    }

    class Component(app: Application) : PushBroadcastReceiverEntryPoint, GeneratedComponent {
        private val manager by lazy {
            val config = ConfigManager(app)
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val accounts = OfflineFirstUserAccountRepository(app, config, GigyaNetworkDataSource(config),
                UserAccountDiskDataSource(app), Dispatchers.IO, scope)
            // Account sync is not expected in this path; reaching it throws with that message.
            val favorites = OfflineFirstFavoritesRepository(scope, FavoritesDiskDataSource(app), accounts,
                dagger.Lazy<UserDataSync> { error("no account sync here") })
            // A new file name per component, since DataStore allows only one active store per file
            // in a process.
            val store = PreferenceDataStoreFactory.create { app.dataStoreFile("push-test-${System.nanoTime()}.preferences_pb") }
            AcousticPushManager(app, scope, Dispatchers.IO, config, PushPreferences(PreferencesHandlerImpl(store)), favorites, AppDebugInfo())
        }

        override fun getAcousticManager() = manager
    }

    companion object {
        private lateinit var server: PushServer

        /** The port is the one MceConfig.json names; another run on this machine may hold it for a while. */
        @BeforeClass @JvmStatic fun startServer() {
            // Binding is retried every 500 ms for up to two minutes; after that the BindException
            // fails the whole class.
            val deadline = System.currentTimeMillis() + 120_000
            while (true) {
                try {
                    server = PushServer().start()
                    return
                } catch (e: java.net.BindException) {
                    if (System.currentTimeMillis() > deadline) throw e
                    Thread.sleep(500)
                }
            }
        }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Polls done for up to 20 s, running the main looper's pending tasks between checks so work
     * posted there can finish; on timeout it just returns and the next assertion reports the
     * failure.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pushMessageIsShownOnTheChannelAndItsLinkOpensInTheApp() {
        await { MceNotificationActionRegistry.getNotificationAction("deeplink") != null }

        // The action's value is a JSON string escaped inside the outer alert JSON.
        val alert = """{"subject":"Centre Court","message":"Match point","action":{"type":"deeplink","value":"{\"page\":\"news_detail\",\"contentId\":\"2024-07-14-final\"}"}}"""
        // setupService creates the service and runs its onCreate; the message's only data entry is
        // the alert.
        Robolectric.setupService(FcmMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("device").addData("alert", alert).build())

        // single() also asserts that exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications.single()
        assertEquals("wimbledon_alerts", notification.channelId)
        // The saved intent is what a tap on the notification would send; building the action
        // activity from it replays the tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(NotificationActionActivity::class.java, tap).create()

        // The activity the tap started: the alert's page and id must map to a news link carrying
        // that id, marked as opened from an alert.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("wimbledon://news?id=2024-07-14-final", opened.dataString)
        assertTrue(opened.getBooleanExtra(AcousticDeeplinkNotificationAction.EXTRA_FROM_ALERT, false))
    }
}
