/*
 * Checks the login view model against a real offline-first account repository. An account is
 * registered, finalized and logged out first. The same view model then gets an empty password, a
 * wrong one and the right one, and each resulting screen state is checked. The `after` helper runs
 * one call and pumps the main looper until the form stops loading, so each assertion reads a state
 * that has settled.
 */
package com.ibm.events.android.wimbledon.onboarding

import android.os.Looper
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel.UiState
import com.ibm.events.android.wimbledon.util.AppNotificationStatusChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log in: the form's own checks, a wrong password refused by the sign-in service, then the account it keeps. */
@RunWith(RobolectricTestRunner::class)
class WimLoginTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = ConfigManager(context)
    private val accounts = OfflineFirstUserAccountRepository(
        context, config, GigyaNetworkDataSource(config), UserAccountDiskDataSource(context), Dispatchers.Unconfined, MainScope()
    )

    /** Runs the action, then lets the main looper run until the screen is no longer loading (the account is kept on disk off it). */
    private fun WimLoginViewModel.after(action: WimLoginViewModel.() -> Unit): UiState {
        action()
        // Bounded at 100 rounds of 50 ms, about five seconds; after that the current state is
        // returned as is and the caller's cast or assertion decides.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Any state that is not Editing, such as LoggedIn, counts as settled, as does Editing
            // with isLoading false.
            if ((uiState.value as? UiState.Editing)?.isLoading != true) return uiState.value
            Thread.sleep(50)
        }
        return uiState.value
    }

    @Test
    fun logInChecksTheFormAndThePasswordThenSignsIn() {
        runBlocking {
            assertTrue(accounts.register("ada@example.org", "Court-No.1"))
            accounts.finalizeRegistration(UserAccount("ada@example.org", "Ms", "Ada", "Byron", "GB", false, "10", "12", "1990", "SW19 5AE"))
            // Logging out leaves the account registered but signed out, so the view model starts
            // from a guest session.
            accounts.logout()
        }
        val login = WimLoginViewModel(accounts, AppNotificationStatusChecker(context), config)

        val empty = login.after { login("ada@example.org", "") } as UiState.Editing
        assertNotNull(empty.validation.passwordError)

        val refused = login.after { login("ada@example.org", "wrong") } as UiState.Editing
        assertNotNull(refused.validation.inlineError)

        val signedIn = login.after { login("ada@example.org", "Court-No.1") }
        assertTrue(signedIn.toString(), signedIn is UiState.LoggedIn)
        // The repository's account flow must now carry the signed-in profile, not just the screen
        // state.
        assertEquals("ada@example.org", accounts.userAccountFlow.value.data?.profile?.email)
    }
}
