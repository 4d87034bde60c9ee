package co.ralbevio.mobile.push.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import co.ralbevio.mobile.push.sdk.api.MceApplication
import co.ralbevio.mobile.push.sdk.api.MceSdk
import co.ralbevio.mobile.push.sdk.api.SdkState
import co.ralbevio.mobile.push.sdk.messaging.fcm.FcmMessagingService
import co.ralbevio.mobile.push.sdk.notification.NotificationActionActivity
import com.google.firebase.messaging.RemoteMessage
import com.ibm.events.android.wimbledon.domain.push.acoustic.AcousticDeeplinkNotificationAction
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationActionRegistry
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

    /** The SDK's own application start, with the SDK's preferences read afresh for each test. */
    class App : MceApplication() {
        override fun onCreate() {
            Preferences.resetForTesting()
            super.onCreate()
        }
    }

    companion object {
        private lateinit var server: PushServer

        /** The port is the one MceConfig.json names; another run on this machine may hold it for a while. */
        @BeforeClass @JvmStatic fun startServer() {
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

    private fun awaitRegistration() {
        val deadline = System.currentTimeMillis() + 15_000
        while (MceSdk.getRegistrationClient().getSdkState(app) != SdkState.REGISTERED && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun appStartRegistersWithTheServerAndKeepsTheIds() {
        awaitRegistration()
        val details = MceSdk.getRegistrationClient().getRegistrationDetails(app)
        assertEquals(SdkState.REGISTERED, MceSdk.getRegistrationClient().getSdkState(app))
        assertEquals(details.userId, server.channels.getValue(details.channelId).userId)
    }

    @Test
    fun pushMessageIsShownOnTheChannelAndItsLinkOpensInTheApp() {
        awaitRegistration()
        app.getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel("alerts", "Alerts", NotificationManager.IMPORTANCE_HIGH))
        MceSdk.getNotificationsClient().notificationsPreference.setNotificationChannelId(app, "alerts")
        MceNotificationActionRegistry.registerNotificationAction(app, "deeplink", AcousticDeeplinkNotificationAction())

        val alert = """{"subject":"Centre Court","message":"Match point","action":{"type":"deeplink","value":"{\"page\":\"news_detail\",\"contentId\":\"2024-07-14-final\"}"}}"""
        Robolectric.setupService(FcmMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("device").addData("alert", alert).build())

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications.single()
        assertEquals("alerts", notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(NotificationActionActivity::class.java, tap).create()

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("wimbledon://news?id=2024-07-14-final", opened.dataString)
        assertTrue(opened.getBooleanExtra(AcousticDeeplinkNotificationAction.EXTRA_FROM_ALERT, false))
    }
}
