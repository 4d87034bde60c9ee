/*
 * Tests the change-password view model against an account repository built from the real
 * ConfigManager and the sign-in network and disk data sources. The test registers and signs in an
 * account, submits three forms that must fail and one that must pass, then logs out and back in
 * with the new password. submitted drives the asynchronous view model to a settled state by idling
 * Robolectric's main looper between short real sleeps.
 */
package com.ibm.events.android.wimbledon.settings

import android.os.Looper
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordViewModel
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordViewModel.UiState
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

/** Change password: the form's rules, a wrong current password refused by the sign-in service, then the new one signs in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = ConfigManager(context)
    /**
     * Dispatchers.Unconfined starts the repository's work on the calling thread; MainScope work
     * runs when the main looper is idled.
     */
    private val accounts = OfflineFirstUserAccountRepository(
        context, config, GigyaNetworkDataSource(config), UserAccountDiskDataSource(context), Dispatchers.Unconfined, MainScope()
    )

    /**
     * Fills all three fields in one updateForm and submits. Then, for up to 100 rounds, it idles
     * the main looper, returns the first state that is not Loading, and sleeps 50 ms. That is
     * about 5 seconds in all. Past that it returns the Loading state, so the caller's cast fails.
     * confirm defaults to new, so only the mismatch case passes a third value.
     */
    private fun ChangePasswordViewModel.submitted(current: String, new: String, confirm: String = new): UiState {
        updateForm { it.copy(currentPassword = current, newPassword = new, confirmPassword = confirm) }
        submit()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (uiState.value != UiState.Loading) return uiState.value
            Thread.sleep(50)
        }
        return uiState.value
    }

    @Test
    fun changePasswordChecksTheRulesAndTheCurrentPassword() {
        // The account must exist and be signed in before the view model is built.
        runBlocking {
            assertTrue(accounts.register("grace@example.org", "Court-No.2"))
            accounts.finalizeRegistration(UserAccount("grace@example.org", "Ms", "Grace", "Hopper", "GB", false, "9", "12", "1985", "SW19 5AE"))
        }
        val change = ChangePasswordViewModel(accounts)

        // "short" breaks the new-password rule, and that error is expected on newPasswordError.
        val weak = change.submitted("Court-No.2", "short") as UiState.Editing
        assertNotNull(weak.form.newPasswordError)
        val mismatch = change.submitted("Court-No.2", "Centre-Court1", "Centre-Court2") as UiState.Editing
        assertNotNull(mismatch.form.confirmPasswordError)
        // A wrong current password comes back as a generic error rather than a field error.
        val refused = change.submitted("wrong", "Centre-Court1") as UiState.Editing
        assertNotNull(refused.form.genericError)

        // The same view model is reused; each submitted call overwrites all three fields.
        assertEquals(UiState.Success, change.submitted("Court-No.2", "Centre-Court1"))
        runBlocking {
            accounts.logout()
            accounts.login("grace@example.org", "Centre-Court1")
        }
        // A successful login shows up as the account flow carrying the profile's email.
        assertEquals("grace@example.org", accounts.userAccountFlow.value.data?.profile?.email)
    }
}
