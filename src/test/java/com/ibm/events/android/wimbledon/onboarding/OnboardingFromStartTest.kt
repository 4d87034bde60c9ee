/*
 * Runs the whole app in Robolectric, launching MainActivity through AppWindows and driving Compose
 * screens through their semantics nodes, against the local servers StandIns starts once per class.
 * Class setup rewrites the served static config so that it carries a map, and member() registers
 * accounts straight through the Gigya SDK so that tests can start from an existing member. Each
 * test launches, waits for the first screen's text, then taps, types and presses its way through
 * one flow. see and waitFor fail with every visible word when an expected state never comes.
 * leave() tears down the activity, logs out, leaves the windows and calls newProcess() before the
 * next test.
 */
package com.ibm.events.android.wimbledon.onboarding

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.google.gson.JsonPrimitive
import com.ibm.events.android.core.dataservices.newProcess
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.wimbledon.AppWindows
import com.ibm.events.android.wimbledon.AppWindows.runUntil
import com.ibm.events.android.wimbledon.AppWindows.shows
import com.ibm.events.android.wimbledon.AppWindows.tap
import com.ibm.events.android.wimbledon.AppWindows.type
import com.ibm.events.android.wimbledon.MainActivity
import com.ibm.events.android.wimbledon.StandIns
import com.ibm.events.android.wimbledon.WimbledonApplication
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.settings.R as SettingsR
import com.ibm.events.android.wimbledon.tickets.R as TicketsR
import com.ibm.events.android.wimbledon.webview.WebMessageBridge
import com.ibm.events.android.wimbledon.words
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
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

/** Onboarding, settings, tickets and the map, each from the start: the real app with the stand-in servers, tapped as a user would. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = WimbledonApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class OnboardingFromStartTest {
    /**
     * This is a getter, so each use reads the application Robolectric currently holds; with
     * LazyApplication on, that application is created on first access.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by launch(); leave() checks isInitialized because a test may fail before launching.
     */
    private lateinit var launched: ActivityController<MainActivity>
    private val activity get() = launched.get()

    @After
    fun leave() {
        // The screen closed, so that its composition asks for no more frames; the member signed out of the stand-in.
        if (::launched.isInitialized) launched.pause().stop().destroy()
        Gigya.getInstance(UserAccount::class.java).logout()
        AppWindows.leave()
        newProcess()
    }

    private fun launch() {
        launched = AppWindows.launch(app)
        // Launch counts as done once the onboarding prompt shows, and every test starts from that
        // screen.
        see("Unlock the full experience.")
    }

    /** Waits for [text] to show; the test fails with what shows instead. */
    private fun see(text: String) = waitFor("$text shown") { shows(text) }

    private fun waitFor(what: String, done: () -> Boolean) {
        // runUntil returns false when done never became true; the failure message then lists the
        // words of every node shown, to tell what appeared instead.
        if (!runUntil(done = done)) fail("not $what: ${AppWindows.nodes().flatMap { it.words() }}")
    }

    /** The click action of the innermost clickable that holds [text] (a check box's row, a list item), scrolled to first. */
    private fun press(text: String) {
        // A node holds the text if any of its own words contains it or any descendant holds it, so
        // a clickable row matches on the label of a child.
        fun holds(n: SemanticsNode): Boolean = n.words().any { it.contains(text) } || n.children.any { holds(it) }
        // lastOrNull picks the last clickable node in the unmerged list that holds the text.
        fun find() = AppWindows.unmergedNodes().lastOrNull { SemanticsActions.OnClick in it.second.config && holds(it.second) }?.second
        // A lazy list composes only what it shows: it is scrolled until an item holds the text.
        repeat(10) {
            if (find() != null) return@repeat
            // Scrolls the last scrollable node 600 px down, then runs the app for 200 ms so the
            // list composes new items. After ten rounds without a match, the find on the next line
            // throws.
            AppWindows.unmergedNodes().lastOrNull { SemanticsActions.ScrollBy in it.second.config }?.second?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 600f)
            AppWindows.run(200)
        }
        val node = find() ?: throw AssertionError("no $text to press: ${AppWindows.unmergedNodes().flatMap { it.second.words() }}")
        // The OnClick action is nullable in semantics, so !! throws if the node declares the
        // action without a lambda.
        node.config[SemanticsActions.OnClick].action!!()
        // Runs the app for 300 ms so the screen reacts before the next step.
        AppWindows.run(300)
    }

    /**
     * The first tap on Log in leads to the email and password fields, and the second tap submits
     * them.
     */
    private fun logIn(email: String, password: String = PASSWORD) {
        tap("Log in")
        type("Email", email)
        type("Password", password)
        tap("Log in")
    }

    /**
     * iconTextId is nullable, so a destination without a label throws here.
     */
    private fun label(destination: AppDestination) = app.getString(destination.iconTextId!!)

    /**
     * Home counts as reached when AppWindows reports the Home label as selected.
     */
    private fun home() = waitFor("home") { AppWindows.selected(label(AppDestination.Home)) }

    @Test
    fun signingUpAsksForDetailsThenEmailConsentThenNotificationsAndTheMemberIsSignedIn() {
        launch()
        tap("Sign up")
        type("Email", "first.visit@example.org")
        type("Password", PASSWORD)
        type("Confirm password", PASSWORD)
        press("I have read")
        tap("Sign up")
        see("Enter your details")
        tap("Submit")
        see("Enter your first name")
        press("Title")
        tap("Ms")
        type("First name", "Ada")
        type("Surname", "Byron")
        press("Country of residence")
        tap("United Kingdom")
        press("I confirm I am 13")
        press("I have read")
        // With notifications reported as off, the flow is expected to offer Enable notifications
        // after the email consent step.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        tap("Submit")
        see("Yes, opt in")
        tap("Yes, opt in")
        see("Skip")
        tap("Enable notifications")
        // The permission request the activity made is answered by hand as granted, since
        // Robolectric shows no system dialog.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        home()
        press(label(AppDestination.More))
        // The More screen shows the name entered in the details form, which shows that the new
        // member is signed in.
        see("Ada Byron")
    }

    @Test
    fun logInRefusesAWrongPasswordAndForgotPasswordSendsARecoveryEmail() {
        // The account exists before launch, so log in has a member to check the wrong password
        // against.
        member("start.returning@example.org")
        launch()
        logIn("start.returning@example.org", "wrong")
        see("Credentials do not match")
        tap("Forgot password?")
        type("Email", "start.returning@example.org")
        tap("Send recovery email")
        see("Email sent")
        // Only the password is typed after this, so the email entered earlier must still be filled
        // in on the log-in form.
        tap("Continue to log in")
        type("Password", PASSWORD)
        tap("Log in")
        home()
        press(label(AppDestination.More))
        see("Ada Byron")
    }

    private fun back() {
        // Goes back through the dispatcher the way the system back button would, then runs the app
        // for 300 ms.
        activity.onBackPressedDispatcher.onBackPressed()
        AppWindows.run(300)
    }

    @Test
    fun aMemberManagesTheAccountFromTheProfile() {
        member("start.settings@example.org")
        launch()
        logIn("start.settings@example.org")
        home()
        press(label(AppDestination.More))
        see("Ada Byron")
        tap("Settings")
        see(app.getString(SettingsR.string.feature_settings_account_details))
        press(app.getString(SettingsR.string.feature_settings_edit_my_details))
        // This is the accessibility text of the prefilled first name field, so it shows that the
        // form loaded the member's stored details.
        see("First name, Ada, Edit box")
        type("Surname", "Lovelace")
        tap(app.getString(SettingsR.string.feature_settings_save_details))
        see("Your details have been updated")
        back()
        press(app.getString(SettingsR.string.feature_settings_change_password))
        type(app.getString(SettingsR.string.feature_settings_current_password), PASSWORD)
        type(app.getString(SettingsR.string.feature_settings_new_password), "Centre-Court.2")
        type(app.getString(SettingsR.string.feature_settings_confirm_new_password), "Centre-Court.2")
        tap(app.getString(SettingsR.string.feature_settings_save_details))
        see(app.getString(SettingsR.string.feature_settings_password_updated_success))
        back()
        press(app.getString(SettingsR.string.feature_settings_email_consents))
        press("Museum")
        tap(app.getString(SettingsR.string.feature_settings_save_changes))
        see(app.getString(SettingsR.string.feature_settings_email_consents_save_success))
        back()
        // Two steps back leave Settings for More, where the changed surname must show.
        back()
        see("Ada Lovelace")
    }

    @Test
    fun aGuestSetsTheAppsPreferencesAndNotificationsAndOpensDiagnostics() {
        launch()
        tap("Close")
        press(label(AppDestination.More))
        press("Settings and consents")
        press("Unit and time preferences")
        press(app.getString(SettingsR.string.feature_settings_app_preferences_fahrenheit))
        tap(app.getString(SettingsR.string.feature_settings_save_changes))
        see("Your preferences have been saved")
        back()
        press(app.getString(SettingsR.string.feature_settings_app_notifications))
        see(app.getString(SettingsR.string.feature_settings_alerts_player_start_match))
        back()
        back()
        // The panel opens on seven taps of the More top bar's corner, a gesture hidden from accessibility.
        repeat(7) { AppWindows.unmergedNodes().first { SemanticsProperties.HideFromAccessibility in it.second.config && SemanticsActions.OnClick in it.second.config }.second.config[SemanticsActions.OnClick].action!!() }
        see("Diagnostics")
    }

    /** The web view shown, once there is one. */
    private fun webView(): WebView {
        // Searches the view tree depth first: it returns the view itself if it is a WebView, or
        // else the first WebView found among a group's children in order.
        fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        // The wait covers a page that is still being attached to one of the windows AppWindows
        // reports.
        waitFor("a page") { AppWindows.windows().any { web(it) != null } }
        return AppWindows.windows().firstNotNullOf { web(it) }
    }

    /** A message of the tickets page, posted through the bridge the app gives its web view. */
    private fun page(message: String) {
        (shadowOf(webView()).getJavascriptInterface("JSInterface") as WebMessageBridge).webviewMessage(message)
        // Runs the app for 300 ms so it handles the message before the next check.
        AppWindows.run(300)
    }

    @Test
    fun ticketsAskAGuestToLogInThenShowTheMembersTicketsAndOneInDetail() {
        // The roles string is spliced in after the profile inside the account data JSON, so it
        // starts with a comma; here it approves the ticket role.
        member("start.holder@example.org", ""","systemRole":{"ticket":{"approved":true}}""")
        launch()
        tap("Close")
        press(label(AppDestination.More))
        press("My tickets")
        see("Unlock the full experience.")
        logIn("start.holder@example.org")
        // The page that asked keeps its no-connection notice until the member, logged in, tries again.
        waitFor("logged in") { !shows("Forgot password?") }
        // The retry button is matched by its string resource in upper case.
        tap(app.getString(TicketsR.string.feature_tickets_no_connection_main_action).uppercase())
        fun ticket(id: String, day: String, date: String, court: String) = """{"ticketId":"$id","dayNumber":"$day","court":"$court",
            "activationTime":"${date}T09:00:00+0100","startTime":"${date}T11:00:00+0100","expireTime":"${date}T23:00:00+0100"}"""
        // tickets_data hands the page's tickets to the app: t1 on Court 3, and t2 and t3 on Centre
        // Court and No.1 Court, each with times built by ticket().
        page("""{"type":"tickets_data","data":{"serverTime":1782907200,"tickets":[${ticket("t1", "1", "2026-06-30", "Court 3")},
            ${ticket("t2", "2", "2026-07-02", "Centre Court")}, ${ticket("t3", "2", "2026-07-02", "No.1 Court")}]}}""")
        // tickets_view opens t3 alone, so No.1 Court shows and Court 3, which belongs to t1, must
        // not.
        page("""{"type":"tickets_view","data":{"ticketId":"t3"}}""")
        see("No.1 Court")
        assertFalse(shows("Court 3"))
    }

    @Test
    fun resaleAsksForTheMissingProfileDetailsThenOpensSigned() {
        // A null birthYear leaves the profile without a birth year, the detail the resale form
        // asks for before opening.
        member("start.reseller@example.org", ""","systemRole":{"ticket_resale":{"approved":true,"roleId":7}}""", birthYear = null)
        launch()
        logIn("start.reseller@example.org")
        home()
        // The deep link is delivered as a new intent to the running activity rather than as a
        // fresh launch.
        launched.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("wimbledon://ticketresale")))
        see("To view this section, please fill out the fields below.")
        tap("Date picker")
        press("Switch to selecting a year")
        // The year list runs from the form's first year, 1910.
        fun years(n: SemanticsNode): Boolean = n.words().any { it.startsWith("Navigate to year") } || n.children.any { years(it) }
        // ScrollToIndex takes an index counted from the first year, so 1990 - 1910 = 80 brings
        // 1990 into the composed part of the year list.
        AppWindows.unmergedNodes().last { SemanticsActions.ScrollToIndex in it.second.config && years(it.second) }.second.config[SemanticsActions.ScrollToIndex].action!!(1990 - 1910)
        AppWindows.run(300)
        press("Navigate to year 1990")
        // Picks day 10 of the shown month in 1990 by its date text.
        press(" 10, 1990")
        tap("Ok")
        type("Zip/Postcode", "SW19 5AE")
        tap("Save changes")
        // Resale counts as opened once the web view's last loaded URL starts with the resale page
        // address carrying a gtk query parameter.
        waitFor("signed") { shadowOf(webView()).lastLoadedUrl?.startsWith("https://www.championships.example/en_GB/ticket-resale/?gtk=") == true }
    }

    @Test
    fun theMapShowsTheServedCategoriesAndTheChosenOnesPoints() {
        launch()
        tap("Close")
        press(label(AppDestination.More))
        press(label(AppDestination.Map))
        see("The Grounds")
        see("Food and drink")
        see("Courts")
        press("Food and drink")
        see("Court Cafe")
        // No.1 Court belongs to the courts category, so it must be absent once food is chosen.
        assertFalse(shows("No.1 Court"))
    }

    /** A member the sign-in service knows, with their details and consents, as signing up leaves them. */
    private fun member(email: String, roles: String = "", birthYear: Int? = 1990) {
        // The registration carries granted privacy and terms consents.
        val consents = """{"privacy":{"PrivacyPolicy":{"isConsentGranted":true}},"terms":{"TermsOfService":{"isConsentGranted":true}}}"""
        // register returns the regToken that the next two calls need; getField reads it as a
        // String.
        val token = call("accounts.register", "email" to email, "password" to PASSWORD, "preferences" to consents).getField("regToken", String::class.java)
        // setAccountInfo writes the title and roles, the email subscription and the profile. A
        // null birthYear is interpolated as the JSON literal null.
        call("accounts.setAccountInfo", "regToken" to token, "data" to """{"profile":{"title":"Ms"}$roles}""", "subscriptions" to """{"emailConsent":{"email":{"isSubscribed":true}}}""",
            "profile" to """{"firstName":"Ada","lastName":"Byron","country":"United Kingdom","birthYear":$birthYear}""")
        // finalizeRegistration ends the registration that the token started.
        call("accounts.finalizeRegistration", "regToken" to token)
    }

    private fun call(api: String, vararg params: Pair<String, Any>): GigyaApiResponse {
        // The SDK answers on a callback, and the future turns that into a blocking result; an SDK
        // error completes it with an AssertionError.
        val answer = CompletableFuture<GigyaApiResponse>()
        Gigya.getInstance(UserAccount::class.java).send(api, hashMapOf(*params), object : GigyaCallback<GigyaApiResponse>() {
            override fun onSuccess(obj: GigyaApiResponse) { answer.complete(obj) }
            override fun onError(error: GigyaError) { answer.completeExceptionally(AssertionError(error.toString())) }
        })
        // get waits at most 10 seconds and throws TimeoutException after that; an error completion
        // surfaces as an ExecutionException wrapping the AssertionError.
        return answer.get(10, TimeUnit.SECONDS)
    }

    companion object {
        /**
         * The password for every member created here, and logIn's default.
         */
        private const val PASSWORD = "Court-No.1"

        @BeforeClass
        @JvmStatic
        fun startStandIns() = StandIns.start { content ->
            // The served config with a map: its categories and the points of each.
            val map = """{"maps":[{"id":"grounds","title":"The Grounds","type":"map","default":true,"l1Category":[
                {"id":"food","title":"Food and drink","icon":"food","type":["public"]},{"id":"courts","title":"Courts","icon":"tennis","type":["public"]}],
                "pois":[{"id":"p1","title":"Court Cafe","mapId":"grounds","l1Category":"food","icon":"food","location":{"latitude":51.4342,"longitude":-0.2141}},
                {"id":"p2","title":"No.1 Court","mapId":"grounds","l1Category":"courts","icon":"tennis","location":{"latitude":51.4354,"longitude":-0.2131}}]}]}"""
            val static = File(content, "GetConfigStatic.json")
            // JsonPrimitive(map) quotes and escapes the map JSON, so mapItems holds it as a string
            // value. The replace only matches the exact text "mapItems": null and leaves the file
            // unchanged otherwise.
            static.writeText(static.readText().replace("\"mapItems\": null", "\"mapItems\": ${JsonPrimitive(map)}"))
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() = StandIns.stop()
    }
}
