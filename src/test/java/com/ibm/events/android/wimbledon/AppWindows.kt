package com.ibm.events.android.wimbledon

import androidx.compose.ui.geometry.center
import android.view.inputmethod.EditorInfo
import android.view.MotionEvent
import android.os.SystemClock
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.media3.session.MediaSessionService
import androidx.startup.InitializationProvider
import co.ralbevio.mobile.push.sdk.messaging.fcm.FcmMessagingService
import co.ralbevio.mobile.push.sdk.notification.NotificationActionActivity
import com.google.firebase.messaging.RemoteMessage
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ibm.events.android.core.dataservices.newProcess
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.AudioService
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app's windows as a tester sees them (the activity's and its dialogs'): Compose's semantics trees. */
object AppWindows {

    /**
     * What the host gives the app: its process, its manifest's start-up provider (androidx.startup runs the
     * app's initializers), a validated network, and its own audio service to bind to.
     */
    fun host(context: Context) {
        // Frames come with the clock, one a vsync as on a device: an endless animation (a live score's
        // pulse) asks for the next frame at once, and the looper would never idle.
        ShadowChoreographer.setPaused(true)
        // Android names the process after the package when the manifest names none; Robolectric leaves it
        // null, and WorkManager would take this for a secondary process (its workers would stay enqueued).
        context.applicationInfo.processName = context.packageName
        // As Android installs it in a new process: attached to the application itself; the last process's
        // services are gone with it.
        leave()
        newProcess()
        InitializationProvider().attachInfo(context, context.packageManager.getProviderInfo(
            ComponentName(context, InitializationProvider::class.java), PackageManager.GET_META_DATA))
        validatedNetwork(context)
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(context, AudioService::class.java.name)
        val service = Robolectric.buildService(AudioService::class.java, intent).create().also { audio = it }.get()
        shadowOf(context as Application).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, AudioService::class.java), service.onBind(intent))
    }

    private var audio: ServiceController<AudioService>? = null

    /** The host stops the app's services (a media session's id is the process's). */
    fun leave() {
        audio?.destroy()
        audio = null
    }

    /** The host's network: an active, validated connection. */
    fun validatedNetwork(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
    }

    /**
     * Runs the main looper for [millis] of app time, laying the windows out as frames would, and lets
     * background work (servers, workers) run meanwhile, in step with the app's clock.
     */
    fun run(millis: Long) {
        repeat((millis / 100).toInt()) {
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(FRAME) }
            roots().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(100)
        }
    }

    private val FRAME = Duration.ofMillis(20)

    /** The push message [alert] as the push SDK receives it: the notification it shows, then cleared. */
    fun pushed(app: Application, alert: String): Notification {
        Robolectric.setupService(FcmMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("device").addData("alert", alert).build())
        val manager = app.getSystemService(NotificationManager::class.java)!!
        return shadowOf(manager).allNotifications.single().also { manager.cancelAll() }
    }

    /** The tap on [notification]: it starts the push SDK's action activity, which opens the link returned. */
    fun tap(app: Application, notification: Notification): Intent {
        Robolectric.buildActivity(NotificationActionActivity::class.java, shadowOf(notification.contentIntent).savedIntent).create()
        return generateSequence { shadowOf(app).nextStartedActivity }.last()
    }

    /** Runs until [done] holds or [millis] of app time have passed; true when it held. */
    fun runUntil(millis: Long = 20_000, done: () -> Boolean): Boolean {
        repeat((millis / 100).toInt()) {
            if (done()) return true
            run(100)
        }
        return done()
    }

    /** The windows' root views, bottom first. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> = WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>

    fun roots(): List<ViewRootForTest> = windows().flatMap { composeRoots(it) }

    /** The shown nodes (placed, not hidden) of all windows, merged as a screen reader reads them. */
    fun nodes(): List<SemanticsNode> = roots().flatMap { shown(it.semanticsOwner.rootSemanticsNode) }

    private fun shown(node: SemanticsNode): List<SemanticsNode> =
        if (!node.layoutInfo.isPlaced || node.config.contains(SemanticsProperties.InvisibleToUser)) emptyList()
        else listOf(node) + node.children.flatMap { shown(it) }

    /** The shown nodes of all windows, each as it stands (not merged), with its window's root. */
    fun unmergedNodes(): List<Pair<ViewRootForTest, SemanticsNode>> = roots().flatMap { root ->
        shown(root.semanticsOwner.unmergedRootSemanticsNode).map { root to it }
    }

    /** A finger's tap on what reads [text] (a button of the design system takes only touches). */
    fun tap(text: String) {
        val found = unmergedNodes().filter { text in it.second.words() }
        val (root, node) = found.firstOrNull { SemanticsProperties.Role in it.second.config } ?: found.first()
        val at = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at.x, at.y, 0))
        }
        run(200)
    }

    /** Types into the field labelled [field] as a keyboard would: it is tapped, what it held deleted, then the text committed. */
    fun type(field: String, text: String) {
        val (root, node) = unmergedNodes().first { it.second.words().any { w -> w.startsWith("$field, ") } }
        tap(node.words().first { it.startsWith("$field, ") })
        root.view.onCreateInputConnection(EditorInfo())!!.apply { deleteSurroundingText(999, 999) }.commitText(text, 1)
        run(200)
    }

    /** The visible texts of all windows. */
    fun texts(): List<String> = nodes().flatMap { it.words() }.filter { it.isNotBlank() }

    /** MainActivity started as the launcher starts it, on this host. */
    fun launch(context: Context, intent: Intent = Intent(context, MainActivity::class.java)): ActivityController<MainActivity> {
        host(context)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** The offer to sign in on a first run, closed as a guest would close it. */
    fun passOnboarding() {
        assertTrue(runUntil { shows("Unlock the full experience.") })
        click("Close")
        assertTrue(runUntil { !shows("Unlock the full experience.") })
    }

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    /** Clicks the shown node whose words contain [text] (and that can be clicked). */
    fun click(text: String) {
        val node = nodes().first { n -> n.words().any { it.contains(text) } && n.config.contains(SemanticsActions.OnClick) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether the shown, clickable node with [text] is marked selected (a bar's current item). */
    fun selected(text: String): Boolean = nodes().any { n ->
        n.words().any { it.contains(text) } && n.config.getOrNull(SemanticsProperties.Selected) == true
    }
}
