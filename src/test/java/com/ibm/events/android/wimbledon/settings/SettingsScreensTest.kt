/*
 * Tests the settings view models, and one Compose screen, against a real account repository,
 * DataStore-backed stores and the sign-in network data source. watched keeps a collector on a
 * state flow in the watching scope, so a flow that shares only while observed keeps updating.
 * settled idles the main looper and real time until a condition holds on the flow's value.
 * signedIn replaces any current session with a freshly registered account. After each test, stop
 * cancels both scopes, so collectors and background work end with it.
 */
package com.ibm.events.android.wimbledon.settings

import android.os.Looper
import java.time.Duration
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.model.ConsentsConfig
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.domain.ciam.sync.UserDataSync
import com.ibm.events.android.domain.favorites.data.FavoritesDiskDataSource
import com.ibm.events.android.domain.favorites.repository.OfflineFirstFavoritesRepository
import com.ibm.events.android.wimbledon.domain.push.acoustic.AcousticPushManager
import com.ibm.events.android.wimbledon.domain.push.data.PushPreferences
import com.ibm.events.android.wimbledon.ScreenTree
import com.ibm.events.android.wimbledon.onboarding.datastore.OnboardingPreferences
import com.ibm.events.android.wimbledon.settings.data.UserPreferencesDiskDataSource
import com.ibm.events.android.wimbledon.settings.model.PreferenceDiagnostics
import com.ibm.events.android.wimbledon.settings.model.PreferenceSpeed
import com.ibm.events.android.wimbledon.settings.model.PreferenceTemperature
import com.ibm.events.android.wimbledon.settings.model.SettingsValues
import com.ibm.events.android.wimbledon.settings.repository.OfflineFirstUserPreferencesRepository
import com.ibm.events.android.wimbledon.settings.ui.AppNotification
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsViewModel
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreen
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesViewModel
import com.ibm.events.android.wimbledon.settings.ui.DeleteAccountState
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsViewModel
import com.ibm.events.android.wimbledon.settings.ui.EmailConsentsUiState
import com.ibm.events.android.wimbledon.settings.ui.LogoutState
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountViewModel
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsViewModel
import com.ibm.events.android.wimbledon.settings.ui.PreferencesSaveState
import com.ibm.events.android.wimbledon.settings.ui.SaveState
import com.ibm.events.android.wimbledon.settings.ui.SettingsItemType
import com.ibm.events.android.wimbledon.settings.ui.SettingsPageViewModel
import com.ibm.events.android.wimbledon.tickets.di.TicketsModule
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository
import com.ibm.events.android.wimbledon.tickets.util.TinkCryptoEngine
import com.ibm.events.android.wimbledon.util.AppDebugInfo
import com.ibm.events.android.wimbledon.util.AppNotificationStatusChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screens against the sign-in stand-in and the app's own stores. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = ConfigManager(context)
    /**
     * Background scope for the favorites and push managers; SupervisorJob keeps one failed child
     * from cancelling the rest.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val accounts = OfflineFirstUserAccountRepository(
        context, config, GigyaNetworkDataSource(config), UserAccountDiskDataSource(context), Dispatchers.Unconfined, MainScope()
    ).also { shadowOf(Looper.getMainLooper()).idle() } // its start-up (SDK, cached account) runs first, as in the app
    /** Screens' state flows share while watched, as the screen would watch them. */
    private val watching = MainScope()
    /**
     * Sync that does nothing, so preference and favorites writes stay on the device.
     */
    private val noSync = object : UserDataSync { override fun syncNow() {} }

    @After
    fun stop() {
        watching.cancel()
        scope.cancel()
    }

    /**
     * Returns the same flow, after starting a collector that lasts until watching is cancelled.
     */
    private fun <T> StateFlow<T>.watched(): StateFlow<T> = also { flow -> watching.launch { flow.collect {} } }

    /** Lets the main looper run (its clock too) until [done] holds for the state. */
    private fun <T> StateFlow<T>.settled(done: (T) -> Boolean): T {
        // Up to 100 rounds, each advancing the looper clock 50 ms, then checking, then sleeping 50
        // ms of real time. That is about 5 seconds, after which error reports the last value.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done(value)) return value
            Thread.sleep(50)
        }
        error("not settled: $value")
    }

    /**
     * Logs out first, so the registration starts with no session. It returns the finalised
     * account, and the !! fails if none was loaded.
     */
    private fun signedIn(email: String): UserAccount = runBlocking {
        accounts.logout()
        assertTrue(accounts.register(email, "Court-No.1"))
        accounts.finalizeRegistration(UserAccount(email, "Ms", "Ada", "Byron", "United Kingdom", false, "10", "12", "1990", "SW19 5AE"))
        accounts.userAccountFlow.value.data!!
    }

    /**
     * Each call opens a new DataStore on that file, so each name is used once, because DataStore
     * refuses two active instances on one file.
     */
    private fun store(name: String) = PreferencesHandlerImpl(PreferenceDataStoreFactory.create { context.dataStoreFile("$name.preferences_pb") })

    @Test
    fun settingsPageOffersEmailConsentsOnlyToASignedInUser() {
        runBlocking { accounts.logout() }
        // Signed out, exactly these three items show, in this order.
        val signedOut = SettingsPageViewModel(accounts).uiState.watched().settled { !it.isLoading }
        assertEquals(listOf(SettingsItemType.APP_NOTIFICATIONS, SettingsItemType.PREFERENCES, SettingsItemType.SYSTEM_SETTINGS),
            signedOut.settingsItems.map { it.id })
        signedIn("settings@example.org")
        val page = SettingsPageViewModel(accounts).uiState.watched().settled { !it.isLoading }
        // Signed in, email consents come first.
        assertEquals(SettingsItemType.EMAIL_CONSENTS, page.settingsItems.first().id)
    }

    @Test
    fun appPreferencesChangeOnlyWhenSavedAndStaySaved() {
        val preferences = OfflineFirstUserPreferencesRepository(UserPreferencesDiskDataSource(context), dagger.Lazy { noSync })
        val screen = AppPreferencesViewModel(preferences)
        val shown = screen.uiState.watched().settled { !it.isLoading }
        assertEquals(PreferenceTemperature.C, shown.selectedTemperature)

        screen.onTemperaturePreferenceSelected(PreferenceTemperature.F)
        screen.onStatisticsPreferenceSelected(PreferenceSpeed.KPH)
        // Selections are held in the view model as unsaved changes.
        assertTrue(screen.uiState.settled { it.hasUnsavedChanges }.selectedTemperature == PreferenceTemperature.F)
        // A second view model on the same repository still reads Celsius, so nothing was written
        // yet.
        assertEquals(PreferenceTemperature.C, AppPreferencesViewModel(preferences).uiState.watched().settled { !it.isLoading }.selectedTemperature)

        screen.onSave()
        // Waits until the save is no longer Saving and no changes remain unsaved.
        assertEquals(PreferencesSaveState.Success, screen.uiState.settled { it.saveState != PreferencesSaveState.Saving && !it.hasUnsavedChanges }.saveState)
        // A fresh view model reads both saved values back from the repository.
        val reopened = AppPreferencesViewModel(preferences).uiState.watched()
            .settled { !it.isLoading && it.selectedTemperature == PreferenceTemperature.F }
        assertEquals(PreferenceSpeed.KPH, reopened.selectedStatistics)
    }

    @Test
    fun savingWithNothingChangedLeavesNoSaveRunning() {
        val screen = AppPreferencesViewModel(OfflineFirstUserPreferencesRepository(UserPreferencesDiskDataSource(context), dagger.Lazy { noSync }))
        screen.uiState.watched().settled { !it.isLoading }
        screen.onSave()
        // With nothing changed, the save state settles at Idle, not Success.
        assertEquals(PreferencesSaveState.Idle, screen.uiState.settled { it.saveState != PreferencesSaveState.Saving }.saveState)
    }

    @Test
    fun appPreferencesOfferDiagnosticsWhileTheyAreOnAndASwitchOff() {
        val preferences = OfflineFirstUserPreferencesRepository(UserPreferencesDiskDataSource(context), dagger.Lazy { noSync })
        runBlocking { preferences.setPreferenceDiagnostics(PreferenceDiagnostics.ON) }
        val model = AppPreferencesViewModel(preferences)
        // Composes the real screen; waitFor needs the Diagnostics row and both of its choices
        // shown.
        val screen = ScreenTree { AppPreferencesScreen(viewModel = model, backPressed = {}) }
        screen.waitFor("Diagnostics", "Off", "On")
        screen.click("Off")
        // Choosing Off changes showDiagnostics in the screen's state, unsaved.
        assertEquals(PreferenceDiagnostics.OFF, model.uiState.settled { it.hasUnsavedChanges }.showDiagnostics)
    }

    @Test
    fun aSyncPushesTheRemoteValueThatWonBesideTheLocalOnes() {
        // Remote's newer temperature is applied here; its blank speed makes the sync push values back.
        val remote = SettingsValues("C", null, null, System.currentTimeMillis() + 1)
        // The remote timestamp is one millisecond ahead of now, so remote counts as newer. The
        // non-null result is what the sync sends back, carrying the remote temperature.
        val pushed = runBlocking { UserPreferencesDiskDataSource(context).getOrApplyRemoteUpdate(remote) }
        assertEquals("C", pushed!!.temperature)
    }

    @Test
    fun appNotificationsRowsFollowTheMasterSwitchAndKeepTheirOwnChoice() {
        // Real favorites and push managers; the push preferences sit in a store used only by this
        // test.
        val favorites = OfflineFirstFavoritesRepository(scope, FavoritesDiskDataSource(context), accounts, dagger.Lazy { noSync })
        val push = AcousticPushManager(context, scope, Dispatchers.IO, config, PushPreferences(store("alerts-test")), favorites, AppDebugInfo())
        val screen = AppNotificationsViewModel(push, AppNotificationStatusChecker(context))
        // A lambda, so each call reads the current state; rows are keyed by id, and associateBy
        // keeps the last row for a repeated id.
        val rows = { screen.uiState.value.appNotifications.flatMap { it.rows }.associateBy { it.id } }
        // Starts collection before any toggle, so the state follows each change.
        screen.uiState.watched()

        // Each row keeps its own choice while the master switch is off, shown but disabled.
        screen.togglePreference(AppNotification.SHOP, true)
        screen.togglePreference(AppNotification.ALL, false)
        screen.uiState.settled { !rows()[AppNotification.ALL]!!.isChecked && rows()[AppNotification.SHOP]!!.isChecked }
        assertFalse(rows()[AppNotification.SHOP]!!.isEnabled)

        screen.togglePreference(AppNotification.ALL, true)
        // Turning the master switch back on re-enables SHOP with its earlier choice kept.
        screen.uiState.settled { rows()[AppNotification.ALL]!!.isChecked }
        assertTrue(rows()[AppNotification.SHOP]!!.let { it.isEnabled && it.isChecked })
    }

    @Test
    fun manageAccountLogsOutAndClearsTheAccountsLocalData() {
        signedIn("leaving@example.org")
        val onboarding = OnboardingPreferences(store("onboarding-settings-test"))
        runBlocking { onboarding.setIsFirstRun(false); onboarding.setEnterDetailsShown(true) }
        val manage = ManageAccountViewModel(accounts,
            TicketsRepository(context, TinkCryptoEngine(TicketsModule.provideAead(context)), accounts),
            OfflineFirstFavoritesRepository(scope, FavoritesDiskDataSource(context), accounts, dagger.Lazy { noSync }),
            config, NetworkObserver(context), onboarding, context)

        manage.onDeleteAccountClick()
        // Deleting the account is checked right away, without settling, and the state is Error.
        assertTrue(manage.deleteAccountState.value is DeleteAccountState.Error)

        manage.logout()
        // Settles on Error as well as Success, so a failed logout ends the wait at once and the
        // assertion shows the state.
        assertEquals(LogoutState.Success, manage.logoutState.settled { it == LogoutState.Success || it is LogoutState.Error })
        assertFalse(accounts.isUserLoggedIn())
        // Logging out resets the onboarding flags: first run back to true, and enter-details back
        // to not shown.
        assertTrue(runBlocking { onboarding.isFirstRun() })
        assertFalse(runBlocking { onboarding.wasEnterDetailsShown() })
    }

    @Test
    fun editMyDetailsShowsTheAccountChecksTheFieldsAndSavesToIt() {
        signedIn("editor@example.org")
        val edit = EditMyDetailsViewModel(accounts, config)
        val form = { (edit.uiState.value as EditMyDetailsViewModel.UiState.Editing).form }
        // Waits until the form is filled from the profile.
        edit.uiState.settled { (it as? EditMyDetailsViewModel.UiState.Editing)?.form?.first == "Ada" }
        assertEquals("1990", form().dobYear)

        // A blank first name is refused on save, and the error is checked at once.
        edit.updateForm { copy(title = "Ms", first = "") }
        edit.onSave()
        assertNotNull(form().firstNameError)

        // The earlier error is cleared in the same update that fixes the names.
        edit.updateForm { copy(first = "Augusta", last = "King", firstNameError = null) }
        edit.onSave()
        // Settles on either a success or a generic error, so a refusal ends the wait too.
        edit.uiState.settled { (it as? EditMyDetailsViewModel.UiState.Editing)?.form?.let { f -> f.successMessage != null || f.genericError != null } == true }
        assertEquals("Your details have been updated", form().successMessage)
        // Refreshes the account from the service, so the last-name check reads what was saved
        // there.
        runBlocking { accounts.refreshUserAccount(true, 0) }
        assertEquals("King", accounts.userAccountFlow.value.data?.profile?.lastName)
    }

    @Test
    fun emailConsentsShowTheConfiguredTogglesAndSaveTheChoice() {
        // Two sections are configured; the second carries a type list, which limits it to accounts
        // holding that role.
        config.consentsConfig = Json { ignoreUnknownKeys = true }.decodeFromString<ConsentsConfig>(
            """{"data":{"consents":[{"title":"From us","items":[{"displayName":"Newsletter","subscription":"newsletter"},
            {"displayName":"Museum","subscription":"museum"}]},{"title":"Debenture holders","type":["debenture"],
            "items":[{"displayName":"Debentures","subscription":"debentures"}]}]}}"""
        )
        signedIn("chooser@example.org")
        val consents = ManageEmailConsentsViewModel(config, accounts)
        // Waits for the Content state; the cast cannot fail after that.
        val content = consents.uiState.settled { it is EmailConsentsUiState.Content } as EmailConsentsUiState.Content
        // The debenture section needs a role this account lacks.
        assertEquals(listOf("From us"), content.sections.map { it.title })
        assertTrue(content.sections.single().items.none { it.isChecked })

        // A toggle marks hasChanges right away, before any save.
        consents.onToggleChanged("museum", true)
        assertTrue((consents.uiState.value as EmailConsentsUiState.Content).hasChanges)
        consents.onSaveChanges()
        // Waits for a save state past Idle and Saving; the cast throws if the state leaves
        // Content.
        consents.uiState.settled { (it as EmailConsentsUiState.Content).saveState.let { s -> s != SaveState.Idle && s != SaveState.Saving } }
        assertEquals(SaveState.Success, (consents.uiState.value as EmailConsentsUiState.Content).saveState)
        runBlocking { accounts.refreshUserAccount(true, 0) }
        val saved = accounts.userAccountFlow.value.let { it.data?.subscriptions ?: error("no subscriptions in $it") }
        // Only the toggled subscription is saved, on its email channel; the untouched newsletter
        // has no entry.
        assertEquals(true, saved["museum"]?.get("email")?.isSubscribed)
        assertEquals(null, saved["newsletter"])
    }
}
