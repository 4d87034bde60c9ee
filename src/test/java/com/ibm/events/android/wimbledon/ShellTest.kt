/*
 * Runs the real application class and MainActivity under Robolectric against the local servers
 * that StandIns starts once for the whole class, with their content copied to a temporary folder.
 * Each test launches the activity through launch(), which records its controller, goes through
 * onboarding, then polls with runUntil until a label shows or is selected. Some tests rewrite
 * GetConfigStatic.json in that copy, so the edit has to come before launch(). leaveProcess then
 * restores the file from stubs/content, destroys what is still running, and calls AppWindows.leave
 * and newProcess, the same call the relaunch tests make between two launches.
 */
package com.ibm.events.android.wimbledon

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationActionRegistry
import com.ibm.events.android.core.dataservices.newProcess
import com.ibm.events.android.wimbledon.AppWindows.click
import com.ibm.events.android.wimbledon.AppWindows.runUntil
import com.ibm.events.android.wimbledon.AppWindows.selected
import com.ibm.events.android.wimbledon.AppWindows.shows
import com.ibm.events.android.wimbledon.StandIns.content
import com.ibm.events.android.wimbledon.designsystem.R as DesignR
import com.ibm.events.android.wimbledon.more.R as MoreR
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.more.navigation.getDefaultBottomNavItems
import com.ibm.events.android.wimbledon.ui.WimAppState
import com.ibm.events.android.wimbledon.ui.navigation.getAppDestination
import com.ibm.events.android.wimbledon.ui.navigation.performNavigation
import java.io.File
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The shell's jobs, each from the start: the real application and MainActivity with the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = WimbledonApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class ShellTest {
    /**
     * A getter, so RuntimeEnvironment is asked on each use; with LazyApplication ON the
     * application is only created on the first such call, which comes after startStandIns has run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, whether it passed or failed. The isDestroyed check skips controllers
     * a test already took down, such as the first launch in the relaunch tests.
     */
    @After
    fun leaveProcess() {
        // The last screens closed, so that their compositions ask for no more frames.
        launched.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // Puts back the file from stubs/content, undoing any menu a test wrote in, so the next
        // test reads the config with "menu": null again.
        staticConfig.writeText(File("stubs/content/GetConfigStatic.json").readText())
        AppWindows.leave()
        newProcess()
    }

    /**
     * Every controller goes into launched, so leaveProcess can close it even when an assertion
     * fails before the test ends.
     */
    private fun launch(): ActivityController<MainActivity> = AppWindows.launch(app).also { launched += it }

    /**
     * JUnit makes a new ShellTest for each test, so this list starts empty every time.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Throws NullPointerException for a destination whose iconTextId is null.
     */
    private fun label(destination: AppDestination) = app.getString(destination.iconTextId!!)

    private fun passOnboarding() = AppWindows.passOnboarding()

    /**
     * A first run must show onboarding before any tab. After a second launch in a new process the
     * Home tab is selected at once and the onboarding text never shows, so finishing onboarding
     * has to outlast newProcess.
     */
    @Test
    fun splashThenOnboardingOnAFirstRunThenTheFirstDestination() {
        val first = launch()
        assertFalse(shows(label(AppDestination.Home)))
        passOnboarding()
        assertTrue(runUntil { selected(label(AppDestination.Home)) })
        // The home top bar tells the tournament's dates from config.
        assertTrue(runUntil { shows("Home, 29 June - 12 July 2026") })
        // The first activity is fully taken down before newProcess and the second launch, so only
        // the second launch's activity is running when it is checked.
        first.pause().stop().destroy()
        newProcess()
        launch()
        assertTrue(runUntil { selected(label(AppDestination.Home)) })
        assertFalse(shows("Unlock the full experience."))
    }

    /**
     * A menu of four tabs (Scores, Home, Players, More) and one extra More item is written in. The
     * first run still lands on Home, Draw is absent because it is not in the list, and the next
     * launch opens on Scores, the first tab.
     */
    @Test
    fun theBottomBarAndMoreMenuComeFromConfigAndTheFirstTabOpensNextTime() {
        val menu = """{"data": {"menu": {"tabs": [{"items": "scores", "type": []}, {"items": "home", "type": []},
            {"items": "players", "type": []}, {"items": "more", "type": []}], "supportAndSettings": [],
            "items": [{"id": "amex", "text": "Perks", "icon": "", "type": ["guest"]}]}}}"""
        // JsonPrimitive(menu) prints the menu as one quoted JSON string with its inner quotes
        // escaped, so the config holds it as a string value. If the file lacks the exact text
        // "menu": null, replace changes nothing and the default menu stays.
        staticConfig.writeText(staticConfig.readText().replace("\"menu\": null", "\"menu\": ${com.google.gson.JsonPrimitive(menu)}"))
        val tabs = listOf(AppDestination.Scores, AppDestination.Home, AppDestination.Players, AppDestination.More)
        val first = launch()
        passOnboarding()
        assertTrue(runUntil { selected(label(AppDestination.Home)) && shows(label(AppDestination.Players)) })
        assertFalse(shows(label(AppDestination.Draw)))
        click(label(AppDestination.More))
        assertTrue(runUntil { shows("Perks") })
        first.pause().stop().destroy()
        newProcess()
        launch()
        // All four configured tabs must show, and the first one, Scores, must be selected.
        assertTrue(runUntil { tabs.all { shows(label(it)) } && selected(label(AppDestination.Scores)) })
    }

    @Test
    fun aHelpTabFromConfigIsNamedHelpAndOpensHelp() {
        val menu = """{"data": {"menu": {"tabs": [{"items": "home", "type": []}, {"items": "help", "type": []},
            {"items": "more", "type": []}], "supportAndSettings": [], "items": []}}}"""
        staticConfig.writeText(staticConfig.readText().replace("\"menu\": null", "\"menu\": ${com.google.gson.JsonPrimitive(menu)}"))
        launch()
        passOnboarding()
        // The tab's label is read from the more module's strings rather than from an
        // AppDestination.
        val help = app.getString(MoreR.string.feature_more_title_help)
        assertTrue(runUntil { shows(help) })
        click(help)
        // The help page text and the tab's selected state are awaited together in one poll.
        assertTrue(runUntil { shows("Help Screen") && selected(help) })
    }

    /**
     * With the copied config left at "menu": null, every item of getDefaultBottomNavItems must
     * show, and the More menu must list Players and Shop.
     */
    @Test
    fun withoutAMenuInConfigTheDefaultBarAndMoreMenu() {
        launch()
        passOnboarding()
        assertTrue(runUntil { getDefaultBottomNavItems().all { shows(label(it)) } })
        click(label(AppDestination.More))
        assertTrue(runUntil { shows(label(AppDestination.Players)) && shows(label(AppDestination.Shop)) })
    }

    /**
     * Two schemes are tried on a running activity, wimbledon-dev and wimbledon; each must select
     * its tab, so both count as the app's own.
     */
    @Test
    fun aDeepLinkOpensItsScreenAndAFlavourSchemeIsTheAppsOwn() {
        val controller = launch()
        passOnboarding()
        // newIntent hands the link to the activity that is already running, without a second
        // launch.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("wimbledon-dev://draws")))
        assertTrue(runUntil { selected(label(AppDestination.Draw)) })
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("wimbledon://scores")))
        assertTrue(runUntil { selected(label(AppDestination.Scores)) })
    }

    /**
     * Makes the same call the home screen makes for a link: performNavigation with the destination
     * that getAppDestination resolves for the manageaccount link.
     */
    @Test
    fun aHomeLinkToManageAccountOpensManageAccount() {
        val activity = launch().get()
        passOnboarding()
        // appState is private in MainActivity, so it is read by reflection; renaming the field
        // breaks this line at run time, not at compile time.
        val appState = MainActivity::class.java.getDeclaredField("appState").apply { isAccessible = true }
            .get(activity) as WimAppState
        assertFalse(shows("Manage account"))
        // As the home screen's link callback does.
        performNavigation(activity, appState.navController, getAppDestination(activity, "wimbledon://manageaccount"), MainScope(), appState)
        assertTrue(runUntil { shows("Manage account") })
    }

    /**
     * The shadow ConnectivityManager hands back the callbacks the app registered. Each callback
     * hears onLost for the active network, then onAvailable.
     */
    @Test
    fun losingTheNetworkShowsTheOfflineBannerAndItsReturnTheOnlineOne() {
        launch()
        passOnboarding()
        val offline = app.getString(DesignR.string.designsystem_network_banner_offline_title)
        assertFalse(shows(offline))
        // The !! makes the test fail at once if Robolectric reports no active network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        assertTrue(runUntil { shows(offline) })
        // The network is set up through AppWindows.validatedNetwork before onAvailable is
        // delivered; only then is the online banner awaited.
        AppWindows.validatedNetwork(app)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        assertTrue(runUntil { shows(app.getString(DesignR.string.designsystem_network_banner_online_title)) })
    }

    /**
     * The Diagnostic Panel button must be absent until updateAppFlavorFab("dev") is called; after
     * that call it appears, and clicking it opens Diagnostics.
     */
    @Test
    fun theFlavourButtonOpensTheDiagnosticsPanelAndProductionShowsNone() {
        val activity = launch().get()
        passOnboarding()
        assertFalse(shows("Diagnostic Panel"))
        val appState = MainActivity::class.java.getDeclaredField("appState").apply { isAccessible = true }
            .get(activity) as WimAppState
        appState.updateAppFlavorFab("dev")
        assertTrue(runUntil { shows("Diagnostic Panel") })
        click("Diagnostic Panel")
        assertTrue(runUntil { shows("Diagnostics") })
    }

    /**
     * Waits until the app has registered its deeplink action, then builds a push alert. It checks
     * the notification's channel and that the tap intent resolves to MainActivity, then delivers
     * that intent to open the player page.
     */
    @Test
    fun aPushMessageIsShownOnTheAppsChannelAndItsTapOpensItsLinkInTheApp() {
        val controller = launch()
        passOnboarding()
        // The deeplink action is registered while the app starts, so the alert is only built once
        // the action is there.
        assertTrue(runUntil { MceNotificationActionRegistry.getNotificationAction("deeplink") != null })
        // The action's value is itself a JSON object written as a string, hence the escaped
        // quotes: a players_detail page with a contentId.
        val alert = """{"subject":"Centre Court","message":"Match point","action":{"type":"deeplink","value":"{\"page\":\"players_detail\",\"contentId\":\"arch01\"}"}}"""
        val notification = AppWindows.pushed(app, alert)
        // The notification must sit on the channel named by push_default_channel_id.
        assertEquals(app.getString(R.string.push_default_channel_id), notification.channelId)
        val link = AppWindows.tap(app, notification)
        // The package manager must resolve the tap's intent to MainActivity and no other activity.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        controller.newIntent(link)
        // The player's page (the list names its players last name first).
        assertTrue(runUntil { shows("Alex Archer") })
    }

    companion object {
        /**
         * Built from content on each read, and StandIns.start sets content; reading it before
         * startStandIns throws UninitializedPropertyAccessException.
         */
        private val staticConfig get() = File(content, "GetConfigStatic.json")

        /**
         * The servers start once for the class, before the lazily created application can call
         * them.
         */
        @BeforeClass
        @JvmStatic
        fun startStandIns() = StandIns.start()

        /**
         * Stops every server the class started.
         */
        @AfterClass
        @JvmStatic
        fun stopStandIns() = StandIns.stop()
    }
}
