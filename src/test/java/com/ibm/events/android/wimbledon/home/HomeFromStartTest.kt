/*
 * Runs end-to-end tests of the real application and MainActivity under Robolectric, against local
 * servers that `StandIns.start()` brings up once for the whole class. A test edits the served JSON
 * files in `content` before launching, then drives the screens through the AppWindows helpers and
 * reads the activities it started from the shadow application. After each test, the launched
 * activities are torn down, `content` is restored from stubs/content, the Gigya session is logged
 * out, the windows are left and `newProcess()` is called. That way the next test starts from
 * unedited files with no signed-in user. Lazy application loading means the application is only
 * created when it is first accessed.
 */
package com.ibm.events.android.wimbledon.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ibm.events.android.core.dataservices.newProcess
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.wimbledon.AppWindows
import com.ibm.events.android.wimbledon.AppWindows.click
import com.ibm.events.android.wimbledon.AppWindows.runUntil
import com.ibm.events.android.wimbledon.AppWindows.shows
import com.ibm.events.android.wimbledon.AppWindows.tap
import com.ibm.events.android.wimbledon.AppWindows.type
import com.ibm.events.android.wimbledon.MainActivity
import com.ibm.events.android.wimbledon.StandIns
import com.ibm.events.android.wimbledon.StandIns.content
import com.ibm.events.android.wimbledon.WimbledonApplication
import com.ibm.events.android.wimbledon.words
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerActivity
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The home tabs, a member's role tab, the card verification link, news, videos and the menu's web pages, each from
 * the start: the real application and MainActivity on the stand-in server's content.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = WimbledonApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class HomeFromStartTest {
    /**
     * A getter, so the application is fetched each time it is used rather than when the test
     * instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller launched during the test, kept so that `leaveProcess` can tear it down.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun leaveProcess() {
        // Only activities that are not already destroyed go through pause, stop and destroy.
        launched.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // Copies the unedited files back over `content`, undoing the changes made by `configure`
        // and by the tests that rewrite JSON.
        File("stubs/content").copyRecursively(content, overwrite = true)
        Gigya.getInstance(UserAccount::class.java).logout()
        AppWindows.leave()
        newProcess()
    }

    /** The app's config with [settings] ("group.name" to value) added, as the server would send them. */
    private fun configure(vararg settings: Pair<String, String>) {
        // Rewrites the served file, so the change only reaches requests made afterwards; the tests
        // call it before `launch`.
        val file = File(content, "GetAndroidConfig.json")
        val json = JsonParser.parseString(file.readText()).asJsonObject
        val groups = json["data"].asJsonObject["getAndroidConfig"].asJsonObject["groupedProperties"].asJsonArray
        // Groups settings by the text before the first dot. For example,
        // "controls.showFollowingTab" and "controls.showVideoTab" become one group "controls" with
        // the two names showFollowingTab and showVideoTab. A key with no dot is used whole, both
        // as the group and as the name.
        settings.groupBy({ it.first.substringBefore('.') }) { it.first.substringAfter('.') to it.second }.forEach { (group, values) ->
            groups.add(JsonObject().apply {
                addProperty("__typename", "ConfigGroupedProperty")
                addProperty("name", group)
                add("values", JsonArray().apply {
                    values.forEach { (name, value) -> add(JsonObject().apply {
                        addProperty("__typename", "ConfigNameValue"); addProperty("name", name); addProperty("value", value)
                    }) }
                })
            })
        }
        file.writeText(json.toString())
    }

    /**
     * Records the controller and passes onboarding. If a link is given, it is then delivered to
     * the running activity as a new VIEW intent.
     */
    private fun launch(link: String? = null): ActivityController<MainActivity> {
        val controller = AppWindows.launch(app).also { launched += it }
        AppWindows.passOnboarding()
        link?.let { controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        return controller
    }

    /**
     * Drains the shadow application's queue of started activities. Each call empties it, so
     * calling it just before a click discards any earlier starts.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The activities started until [count] have been or 5 s have passed. */
    private fun startedUntil(count: Int = 1): List<Intent> = mutableListOf<Intent>().also { all ->
        runUntil(5_000) { all += started(); all.size >= count }
    }

    /**
     * Sends the back press through the activity's dispatcher, so the registered back handlers
     * receive it.
     */
    private fun back(controller: ActivityController<MainActivity>) = controller.get().onBackPressedDispatcher.onBackPressed()

    @Test
    fun theHomeTabsFromConfigTheFollowingTabAsksToLogInAndALiveChannelPlays() {
        configure("controls.showFollowingTab" to "true", "controls.showVideoTab" to "true")
        launch()
        assertTrue(runUntil { shows("Latest") && shows("Following") && shows("Video and Radio") })
        click("Following")
        assertTrue(runUntil { shows("You are not logged in") })
        click("Sign up or Log in")
        assertTrue(runUntil { shows("Unlock the full experience.") })
        click("Close")
        click("Video and Radio")
        assertTrue(runUntil { shows("Centre Court live") && shows("Live radio") })
        // Discards the activities started so far, so only the player's start is counted.
        started()
        click("Centre Court live")
        // `single()` fails if no activity or more than one activity was started.
        val player = startedUntil().single()
        assertEquals(VideoPlayerActivity::class.java.name, player.component?.className)
        assertEquals("http://127.0.0.1:47110/live/centre.m3u8", player.getStringExtra("extra_hls_url"))
    }

    @Test
    fun aSignedInMembersRoleTabShowsTheirProfileAndTheServicesOfTheirRoles() {
        // The served config's roles with a member role that has a tab (a portal, a priority and the tab's page).
        val static = File(content, "GetConfigStatic.json")
        val json = JsonParser.parseString(static.readText()).asJsonObject
        val config = json["data"].asJsonObject["configStatic"].asJsonObject
        // The `roles` field is itself a JSON string, so it is parsed a second time here and
        // written back as a string at 547. The new role's id, 11, is the roleId given to the
        // account below.
        val roles = JsonParser.parseString(config["roles"].asString).asJsonObject
        roles["data"].asJsonObject["value"].asJsonArray.add(JsonObject().apply {
            addProperty("id", 11); addProperty("key", "member"); addProperty("name", "Member"); addProperty("active", true)
            addProperty("portal", "member"); addProperty("priority", 1); addProperty("content", "/home-android-member")
        })
        config.addProperty("roles", roles.toString())
        static.writeText(json.toString())
        // A member the sign-in service knows, with their details and consents, logs in at the first run's offer.
        val gigya = Gigya.getInstance(UserAccount::class.java)
        // Wraps the asynchronous Gigya `send` in a CompletableFuture and blocks for up to 10 s. An
        // error becomes an AssertionError, which `get` throws wrapped in an ExecutionException.
        fun call(api: String, vararg params: Pair<String, Any>) = CompletableFuture<GigyaApiResponse>().also { answer ->
            gigya.send(api, hashMapOf(*params), object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse) { answer.complete(obj) }
                override fun onError(error: GigyaError) { answer.completeExceptionally(AssertionError(error.toString())) }
            })
        }.get(10, TimeUnit.SECONDS)
        // Registration returns the `regToken` that the next two calls use. `setAccountInfo`
        // approves the account for the member role, and `finalizeRegistration` completes the
        // account.
        val token = call("accounts.register", "email" to "member@example.org", "password" to "Court-No.1", "preferences" to
            """{"privacy":{"PrivacyPolicy":{"isConsentGranted":true}},"terms":{"TermsOfService":{"isConsentGranted":true}}}""").getField("regToken", String::class.java)
        call("accounts.setAccountInfo", "regToken" to token, "data" to """{"profile":{"title":"Ms"},"systemRole":{"member":{"approved":true,"roleId":11}}}""",
            "subscriptions" to """{"emailConsent":{"email":{"isSubscribed":true}}}""",
            "profile" to """{"firstName":"Ada","lastName":"Byron","country":"United Kingdom","birthYear":1990}""")
        call("accounts.finalizeRegistration", "regToken" to token)
        // Launched without passing onboarding, so the first run's login offer is shown.
        launched += AppWindows.launch(app)
        assertTrue(runUntil { shows("Unlock the full experience.") })
        tap("Log in")
        type("Email", "member@example.org")
        type("Password", "Court-No.1")
        tap("Log in")
        // The member's role tab follows the home tabs; it shows their profile and the services of their roles only.
        assertTrue(runUntil { shows("Latest") && shows("Member") })
        click("Member")
        assertTrue(runUntil { shows("Ada Byron") && shows("Book a court") })
        assertFalse(shows("Debenture lounge"))
    }

    @Test
    fun theCardVerificationLinkOpensTheGatingPageForThisDevice() {
        // The gating url points at a local server and keeps both placeholders for the app to fill
        // in.
        configure("amexVerify.e2PromotionIdentifier" to "E2", "amexVerify.gatingUrl" to "http://127.0.0.1:47110/amex?g={external_guid}&p={e2_promotion_id}")
        launch("https://www.events.example/amex/verify")
        assertTrue(runUntil { shows("Verify your card") && webView()?.let { shadowOf(it).lastLoadedUrl } != null })
        // The `g` value must be a 36-character string of lowercase hex digits and dashes, and `p`
        // must be E2.
        assertTrue(Regex("http://127.0.0.1:47110/amex\\?g=[-0-9a-f]{36}&p=E2").matches(shadowOf(webView()).lastLoadedUrl))
        // Without the config's tab settings, the home screen has the latest tab only.
        assertFalse(shows("Following") || shows("Video and Radio"))
    }

    /**
     * Searches each app window's view tree depth-first and returns the first WebView it finds, or
     * null.
     */
    private fun webView(): WebView? {
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return AppWindows.windows().firstNotNullOfOrNull { find(it) }
    }

    @Test
    fun theLatestTabsNewsCarouselOpensTheNewsListNewestFirstItsGalleryAndAnArticleWithItsBodyAndScorecard() {
        launch()
        assertTrue(runUntil { shows("Latest news") && shows("Rain delays the first round") })
        click("View all")
        assertTrue(runUntil { shows("Day two in pictures") && !shows("Latest news") })
        val titles = listOf("Rain delays the first round", "Day two in pictures", "Order of play announced")
        // Keeps, in the order they are shown, the on-screen texts that contain one of the titles;
        // they must appear newest first.
        assertEquals(titles, AppWindows.texts().mapNotNull { text -> titles.firstOrNull { it in text } })
        click("Day two in pictures")
        assertTrue(runUntil { shows("Covers on Centre Court") && shows("1 of 2") })
        click("Close")
        assertTrue(runUntil { !shows("Covers on Centre Court") })
        click("Order of play announced")
        assertTrue(runUntil { shows("Play starts at 11am on all courts.") && shows("A. Archer") })
    }

    @Test
    fun allVideosByCategoryAndAVideoOpensInThePlayer() {
        val controller = launch("wimbledon://videos")
        assertTrue(runUntil { shows("Highlights") && shows("Best of the day") && shows("Day two highlights") })
        // Clears earlier starts, so only the video player's start is counted.
        started()
        click("Day one highlights")
        assertEquals("2026-video-1", startedUntil().single().getStringExtra("extra_video_id"))
        // The player's route leaves the back stack: the list is shown again.
        assertTrue(runUntil { shows("Day two highlights") })
    }

    @Test
    fun theWebPagesOfTheMenuTheShopToursHelpAndLinks() {
        // Five guest menu items. The shop and Exchange items carry their own urls, and two items
        // share the id `urlLink`, told apart only by their url.
        val menu = """{"data": {"menu": {"tabs": [], "supportAndSettings": [], "items": [
            {"id": "shop", "text": "Club shop", "url": "http://127.0.0.1:47110/shop", "icon": "", "type": ["guest"]},
            {"id": "museumTours", "text": "Tours", "icon": "", "type": ["guest"]},
            {"id": "help", "text": "Help", "icon": "", "type": ["guest"]},
            {"id": "urlLink", "text": "Exchange", "url": "https://exchange.elsewhere.example/", "icon": "", "type": ["guest"]},
            {"id": "urlLink", "text": "Members", "url": "https://www.events.example/members", "icon": "", "type": ["guest"]}]}}}"""
        val static = File(content, "GetConfigStatic.json")
        // JsonPrimitive quotes and escapes the menu, so it goes in as a JSON string where the file
        // has `"menu": null`. If the file lacks that exact text, nothing is replaced.
        static.writeText(static.readText().replace("\"menu\": null", "\"menu\": ${JsonPrimitive(menu)}"))
        val controller = launch()
        click("More")
        assertTrue(runUntil { shows("Club shop") })
        started()
        click("Club shop")
        // The shop opens outside the app as a VIEW of its url, and the menu is still shown
        // afterwards.
        assertEquals(listOf("http://127.0.0.1:47110/shop"), startedUntil().map { it.dataString })
        assertTrue(runUntil { shows("Club shop") })
        // Tours and Help open pages inside the app; a back press has to return to the menu and
        // close the page.
        for ((item, page) in listOf("Tours" to "Museum Tours Screen", "Help" to "Help Screen")) {
            click(item)
            assertTrue(runUntil { shows(page) })
            back(controller)
            assertTrue(runUntil { shows("Club shop") && !shows(page) })
        }
        // A link elsewhere opens in the browser; one on the events site needs a signed-in user's token.
        click("Exchange")
        click("Members")
        // Two starts are awaited but only one arrives, because the events-site link is not opened
        // for a signed-out user. The wait therefore runs out its 5 s, and the one start it did
        // collect must be the Exchange link.
        assertEquals(listOf("https://exchange.elsewhere.example/"), startedUntil(2).map { it.dataString })
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp-xhdpi")
    fun theDefaultMoreMenuAndWhatEachItemOpens() {
        val controller = launch()
        val opens = listOf(
            "Players" to "Search for a player", "Video" to "Day one highlights", "News" to "Rain delays the first round",
            "Settings and consents" to "App notifications", "Home" to "Latest",
        )
        // Each pass opens More, picks the item and waits for its screen with the menu closed, then
        // goes back. Home comes last and lands on Latest.
        for ((item, screen) in opens) {
            click("More")
            assertTrue(runUntil { shows("Settings and consents") && !shows(screen) })
            click(item)
            assertTrue(item, runUntil { shows(screen) && !shows("Museum and tours") })
            back(controller)
        }
        // (Tours and help as the web pages test opens them, the map as OnboardingFromStartTest does.) My tickets asks a
        // signed-out user to log in.
        click("More")
        assertTrue(runUntil { shows("My tickets") })
        click("My tickets")
        assertTrue(runUntil { shows("Unlock the full experience.") })
        click("Close")
        click("More")
        assertTrue(runUntil { shows("Shop") })
        started()
        // Without a shop url in the menu, the shop is the config's.
        click("Shop")
        // The shop item has no url in the default menu, so the url opened comes from the config.
        assertEquals(listOf("https://shop.events.example/"), startedUntil().map { it.dataString })
        assertTrue(runUntil { shows("Museum and tours") })
    }

    companion object {
        /**
         * The servers are started once for the class and shared by every test; `stopStandIns`
         * closes them after the last test.
         */
        @BeforeClass
        @JvmStatic
        fun startStandIns() = StandIns.start()

        @AfterClass
        @JvmStatic
        fun stopStandIns() = StandIns.stop()
    }
}
