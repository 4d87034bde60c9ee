/*
 * Tests the sign-up, details, forgot-password and email-consent view models against one real
 * OfflineFirstUserAccountRepository that goes through the Gigya data source. Each test creates its
 * accounts through that repository, then calls the view model's actions and reads uiState. The
 * view models post work to the main looper, so settled idles the looper and polls until a busy
 * state passes, and the assertions read the value it returns. signedIn registers and finalizes a
 * member, so tests that need a logged-in account start from one.
 */
package com.ibm.events.android.wimbledon.onboarding

import android.os.Looper
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource
import com.ibm.events.android.domain.ciam.repository.OfflineFirstUserAccountRepository
import com.ibm.events.android.wimbledon.onboarding.datastore.OnboardingPreferences
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentViewModel
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordViewModel
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding steps after log in, each against the sign-in stand-in: sign up, enter details, forgot password, email consent. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = ConfigManager(context)
    private val accounts = OfflineFirstUserAccountRepository(
        context, config, GigyaNetworkDataSource(config), UserAccountDiskDataSource(context), Dispatchers.Unconfined, MainScope()
    ).also { shadowOf(Looper.getMainLooper()).idle() } // its start-up (SDK, cached account) runs first, as in the app

    /** Lets the main looper run until the state is no longer [busy] (the view models work on it). */
    private fun <T> StateFlow<T>.settled(busy: (T) -> Boolean): T {
        // Polls at most 100 rounds of idle plus a 50 ms sleep, about 5 seconds. If the state is
        // still busy it returns that busy value, and the caller's cast or assertion fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!busy(value)) return value
            // Sleeping lets work off the main thread progress before the next idle.
            Thread.sleep(50)
        }
        return value
    }

    private fun signedIn(email: String): UserAccount = runBlocking {
        // Logging out first makes register start without a session, whatever an earlier call left.
        accounts.logout()
        assertTrue(accounts.register(email, "Court-No.1"))
        // Finalizing with full details leaves a registered account in the flow; !! throws if the
        // flow holds no account.
        accounts.finalizeRegistration(UserAccount(email, "Ms", "Ada", "Byron", "GB", false, "10", "12", "1990", "SW19 5AE"))
        accounts.userAccountFlow.value.data!!
    }

    @Test
    fun signUpChecksTheFormAndATakenEmailThenAsksForDetails() {
        // Registering this email first makes the later submit take the already-exists path.
        runBlocking { accounts.register("taken@example.org", "Court-No.1") }
        val signUp = SignUpViewModel(accounts, config)

        // Every field is invalid and the terms stay unaccepted, so all four errors must be set.
        // The state is read at once, without settled, and must still be Editing.
        signUp.updateForm { copy(email = "not-an-email", password = "weakpass", confirmPassword = "other") }
        signUp.submit()
        val form = (signUp.uiState.value as SignUpViewModel.UiState.Editing).form
        assertTrue(form.toString(), listOf(form.emailError, form.passwordError, form.confirmPasswordError, form.termsError).all { it != null })

        signUp.updateForm { copy(email = "taken@example.org", password = "Court-No.1", confirmPassword = "Court-No.1", acceptTerms = true) }
        signUp.submit()
        // Settles until Loading ends; the cast fails if the state is anything but Editing.
        val taken = signUp.uiState.settled { it == SignUpViewModel.UiState.Loading } as SignUpViewModel.UiState.Editing
        assertTrue(taken.toString(), taken.form.inlineError!!.contains("already exists"))

        // Only the email changes; the valid passwords and accepted terms carry over from the
        // previous update.
        signUp.updateForm { copy(email = "new.member@example.org") }
        signUp.submit()
        val next = signUp.uiState.settled { it == SignUpViewModel.UiState.Loading }
        assertEquals("new.member@example.org", (next as SignUpViewModel.UiState.SignedUp.EnterDetails).account.email)
    }

    @Test
    fun enterDetailsChecksTheFieldsAndAgeThenCompletesTheRegistration() {
        runBlocking { assertTrue(accounts.register("details@example.org", "Court-No.1")) }
        val pending = accounts.userAccountFlow.value.data!!
        // register alone leaves the account not yet registered, and EnterDetailsViewModel works
        // from that account.
        assertFalse(pending.isRegistered)
        val prefs = OnboardingPreferences(PreferencesHandlerImpl(PreferenceDataStoreFactory.create { context.dataStoreFile("onboarding-test.preferences_pb") }))
        val details = EnterDetailsViewModel(accounts, config, prefs)
        val busy = { s: EnterDetailsViewModel.UiState -> s == EnterDetailsViewModel.UiState.Loading }

        details.onSubmit(pending)
        // Submitting the blank form must set errors for the title, both names, the country and age
        // consent.
        val empty = (details.uiState.settled(busy) as EnterDetailsViewModel.UiState.Editing).form
        assertTrue(empty.toString(), listOf(empty.titleError, empty.firstNameError, empty.lastNameError, empty.countryError, empty.ageConsentError).all { it != null })

        // A birth year of 2020 must set dobError, which is read at once; the apostrophe in O'Byron
        // must survive to the saved profile.
        details.updateForm { it.copy(title = "Ms", first = "Ada", last = "O'Byron", dobDay = "10", dobMonth = "12", dobYear = "2020", country = "GB") }
        details.onSubmit(pending)
        assertNotNull((details.uiState.value as EnterDetailsViewModel.UiState.Editing).form.dobError)

        details.updateForm { it.copy(dobYear = "1990") }
        details.onSubmit(pending)
        // With the year changed to 1990 the same form completes: the account becomes registered
        // and the preferences record that the details screen was shown.
        assertEquals(EnterDetailsViewModel.UiState.Success, details.uiState.settled(busy))
        val account = accounts.userAccountFlow.value.data!!
        assertTrue(account.isRegistered)
        assertEquals("O'Byron", account.profile?.lastName)
        assertTrue(runBlocking { prefs.wasEnterDetailsShown() })
    }

    @Test
    fun forgotPasswordChecksTheEmailAndSendsOnlyForAKnownAccount() {
        signedIn("forgetful@example.org")
        val forgot = ForgotPasswordViewModel(accounts, config)
        val busy = { s: ForgotPasswordViewModel.UiState -> s == ForgotPasswordViewModel.UiState.Loading }

        // An address without an @ part fails the form check, and the error is read at once,
        // without settling.
        forgot.onEmailChanged("forgetful")
        forgot.sendRecoveryEmail()
        assertNotNull((forgot.uiState.value as ForgotPasswordViewModel.UiState.Form).emailError)

        forgot.onEmailChanged("nobody@example.org")
        forgot.sendRecoveryEmail()
        // An email the service does not know ends in Form with an inline message, not in Success.
        assertNotNull((forgot.uiState.settled(busy) as ForgotPasswordViewModel.UiState.Form).inlineMessage)

        // Spaces around the address are trimmed, as the email in the Success state shows.
        forgot.onEmailChanged(" forgetful@example.org ")
        forgot.sendRecoveryEmail()
        assertEquals("forgetful@example.org", (forgot.uiState.settled(busy) as ForgotPasswordViewModel.UiState.Success).email)
    }

    @Test
    fun forgotPasswordKeepsItsDescriptionAfterARefusedSend() {
        val forgot = ForgotPasswordViewModel(accounts, config)
        // The description of the first Form state is kept to compare with the state after the
        // refused send.
        val description = (forgot.uiState.value as ForgotPasswordViewModel.UiState.Form).description
        forgot.onEmailChanged("nobody@example.org")
        forgot.sendRecoveryEmail()
        val refused = forgot.uiState.settled { it == ForgotPasswordViewModel.UiState.Loading } as ForgotPasswordViewModel.UiState.Form
        assertNotNull(refused.inlineMessage)
        assertEquals(description, refused.description)
    }

    @Test
    fun emailConsentIsSavedToTheAccountAndEndsTheReconsentPrompt() {
        // A freshly signed-in member must need email re-consent, and saving consent must clear
        // that.
        assertTrue(accounts.needsEmailReConsent(signedIn("consent@example.org")))
        val consent = EmailConsentViewModel(accounts, config)
        // Idle counts as busy too, so settling waits until the save has started and finished.
        val busy = { s: EmailConsentViewModel.UiState -> s == EmailConsentViewModel.UiState.Idle || s == EmailConsentViewModel.UiState.Loading }

        consent.saveConsent(true)
        assertEquals(EmailConsentViewModel.UiState.Success, consent.uiState.settled(busy))
        val account = accounts.userAccountFlow.value.data!!
        // The consent must be saved as the newsletter email subscription on the account the
        // repository now holds.
        assertEquals(true, account.subscriptions?.get("newsletter")?.get("email")?.isSubscribed)
        assertFalse(accounts.needsEmailReConsent(account))

        // After logout the same save must end in Error. settled returns at once on any state other
        // than Idle or Loading, so this check depends on resetState moving the state off the first
        // Success.
        runBlocking { accounts.logout() }
        consent.resetState()
        consent.saveConsent(false)
        assertTrue(consent.uiState.settled(busy) is EmailConsentViewModel.UiState.Error)
    }
}
