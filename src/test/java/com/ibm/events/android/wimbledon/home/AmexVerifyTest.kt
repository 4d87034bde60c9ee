/*
 * Drives the card verification view model with a ConfigManager that holds three settings and with
 * real preferences, which HomeModule builds over a data store in the application context. The UI
 * state first becomes Success with the gating url, whose placeholders hold a device id and the
 * promotion id. After `saveE2PromoId`, the state moves to the portal url with the same device id,
 * and `isRegistered` turns true. Main is replaced by an unconfined test dispatcher before the view
 * model is made, and `reset` restores it after each test.
 */
package com.ibm.events.android.wimbledon.home

import android.app.Application
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyPreferences
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyUiState
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyViewModel
import com.ibm.events.android.wimbledon.home.amex.HomeModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The card verification page: the gating page until the promotion id is saved, then the portal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmexVerifyTest {
    @After
    fun reset() = Dispatchers.resetMain()

    @Test
    fun gatingPageUntilTheIdIsSavedThenThePortalForTheSameDevice() = runBlocking {
        // Set before the view model is built, so the work it starts on `viewModelScope`, which
        // uses Main, runs immediately on this dispatcher.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigManager(context)
        config.addSetting("amexVerify.e2PromotionIdentifier", "E2")
        // The assertions expect `{e2_promotion_id}` to become E2 and `{external_guid}` to become a
        // non-blank value.
        config.addSetting("amexVerify.gatingUrl", "https://amex.example.test/gate?g={external_guid}&p={e2_promotion_id}")
        config.addSetting("amexVerify.portalUrl", "https://amex.example.test/portal?g={external_guid}&p={e2_promotion_id}")
        val module = HomeModule()
        val model = AmexVerifyViewModel(config, AmexVerifyPreferences(module.providePreferences(module.provideAmexVerifyDataStore(context))))

        // `first` suspends until a Success state appears; `withTimeout` fails the test after 10 s.
        val gate = withTimeout(10_000) { model.uiState.first { it is AmexVerifyUiState.Success } } as AmexVerifyUiState.Success
        // Takes the text between "g=" and the next "&": a url ending in "gate?g=abc&p=E2" gives
        // "abc".
        val device = gate.url.substringAfter("g=").substringBefore("&")
        assertTrue(gate.url.startsWith("https://amex.example.test/gate?g=") && gate.url.endsWith("&p=E2") && device.isNotBlank())
        assertEquals(false, model.isRegistered.value)

        model.saveE2PromoId("E2")
        // Skips the gating Success and waits for a Success whose url contains "portal".
        val portal = withTimeout(10_000) { model.uiState.first { (it as? AmexVerifyUiState.Success)?.url?.contains("portal") == true } }
        // The same device value in both urls shows that the guid stays the same when the page
        // changes.
        assertEquals("https://amex.example.test/portal?g=$device&p=E2", (portal as AmexVerifyUiState.Success).url)
        assertEquals(true, model.isRegistered.value)
    }
}
