/*
 * Runs the sign-in and registration flow inside one activity. onCreate reads origin flags from the
 * intent, then shows either the signup-profile screen for an account whose consent has expired or
 * the sign-in screen, and marks the first run as over. The fragments and dialogs report back
 * through the listener methods implemented here. Each callback swaps the fragment in
 * frame_content, opens a dialog, or hands off to continueFlow, which picks the next activity or
 * finishes. Analytics calls are wrapped so a tracking failure is only logged and never stops
 * navigation.
 */
package com.ibm.events.android.wimbledon.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppActivity
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationAccountLinkDialog
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationEmailLinkDialog
import com.ibm.events.android.wimbledon.ui.dialogs.RegistrationForgotPasswordDialog
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationDeviceSettingsFragment
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSigninFragment
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSignupFragment
import com.ibm.events.android.wimbledon.ui.fragments.RegistrationSignupProfileFragment
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.viewmodel.RegistrationViewModel
import javax.inject.Inject

/**
 * Implements every listener interface of the registration fragments and dialogs, so all of their
 * callbacks land on this activity.
 */
@StabilityInferred(parameters = 0)
class RegistrationActivity : AppActivity(), RegistrationSignupFragment.OnSignupListener, RegistrationSigninFragment.OnSigninListener,
    RegistrationSignupProfileFragment.OnSignupProfileListener, RegistrationDeviceSettingsFragment.OnDeviceSettingsListener,
    RegistrationAccountLinkDialog.AccountLinkDialogListener, RegistrationEmailLinkDialog.EmailLinkDialogListener,
    RegistrationForgotPasswordDialog.ForgotPasswordDialogListener {
////////////////////////////////////////////////////////////////////////
// Private Constants
////////////////////////////////////////////////////////////////////////
    private val TAG = RegistrationActivity::class.java.simpleName

    /**
     * Must be injected before viewModel is first read, because the lazy factory below dereferences
     * it; onCreate injects before anything else.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    companion object {
        /**
         * Intent key for a parcelable UserAccount; its consent state decides the first screen in
         * onCreate.
         */
        const val EXTRA_REGISTRATION_DATA = "Registration Data"
        /**
         * Boolean extras that only affect the origin page reported in registration analytics.
         */
        const val EXTRA_FROM_MORE = "from_more"
        const val EXTRA_FROM_MY_WIM = "from my wim"
    }

////////////////////////////////////////////////////////////////////////
// Private Member Variables
////////////////////////////////////////////////////////////////////////

    private val viewModel: RegistrationViewModel by viewModels {
        // The viewModels delegate is lazy, so this factory runs on first access, which is
        // subscribe() in onCreate, after injection.
        abstractViewModelFactory.create(this)
    }

    /**
     * Overwritten in onCreate, where a missing extra yields false, so the true default only holds
     * before onCreate runs.
     */
    private var fromLoading = true
    private var fromMore = false
    private var fromMyWim = false

////////////////////////////////////////////////////////////////////////
// Private Methods
////////////////////////////////////////////////////////////////////////

    private fun callLoginSuccessAnalytics(uid: String?, loginProvider: String?) {
        // Any exception while building or sending the event is logged, so the login callback still
        // reaches continueFlow.
        try {
            // Copies the shared context variables into a new map, so the keys added below stay
            // local to this event.
            val contextVariables = HashMap(AnalyticsWrapper.getContextVariables())
            // A null uid is sent as an empty string; loginProvider is stored as given, null
            // included.
            contextVariables[AnalyticsWrapper.CV_UID] = uid ?: ""
            contextVariables[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            contextVariables[AnalyticsWrapper.CV_LOGIN_TYPE] = loginProvider
            AnalyticsWrapper.trackAction(
                    contextVariables,
                    getString(R.string.metrics_myWimbledon),
                    getString(R.string.metrics_login),
                    getString(R.string.metrics_success))
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    private fun callRegistrationSuccessAnalytics(uid: String?, loginProvider: String?) {
        try {
            val contextVariables = HashMap(AnalyticsWrapper.getContextVariables())
            contextVariables[AnalyticsWrapper.CV_UID] = uid ?: ""
            contextVariables[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()
            contextVariables[AnalyticsWrapper.CV_LOGIN_TYPE] = loginProvider

            // The first true flag wins: if fromLoading and fromMore are both true, the origin is
            // onboarding; if none is true, no origin page key is set.
            when {
                fromLoading -> contextVariables[AnalyticsWrapper.CV_ORIGIN_PAGE] = getString(R.string.metrics_origin_onboarding)
                fromMore    -> contextVariables[AnalyticsWrapper.CV_ORIGIN_PAGE] = getString(R.string.metrics_origin_more)
                fromMyWim   -> contextVariables[AnalyticsWrapper.CV_ORIGIN_PAGE] = getString(R.string.metrics_origin_myWim)
            }

            AnalyticsWrapper.trackAction(
                    contextVariables,
                    getString(R.string.metrics_myWimbledon),
                    getString(R.string.metrics_registration),
                    getString(R.string.metrics_success))
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    /**
     * Chooses the next destination; callers name only the flag they need, and the rest stay false.
     */
    private fun continueFlow( showLoginSuccess: Boolean = false,
                              registrationSuccess: Boolean = false) {

        // Branch order matters: registrationSuccess beats fromLoading, which beats
        // showLoginSuccess. For example, a login with fromLoading true goes straight to onboarding
        // or main, and no success dialog appears.
        when {
            registrationSuccess -> {
                val intent = OnboardingActivity.newInstance(
                        this, fromLoading, OnboardingActivity.OnboardingPage.INTERESTS, false)
                startActivity(intent)
                finish()
            }

            fromLoading         -> {
                // On a first run, onboarding opens at the alerts page; otherwise MainActivity
                // starts.
                val intent = if (viewModel.isFirstRunFromDataStore()) {
                    OnboardingActivity.newInstance(
                            this, fromLoading, OnboardingActivity.OnboardingPage.ALERTS, true)
                } else {
                    Utils.log(TAG, "prompts [continueFlow] continue")
                    Intent(this, MainActivity::class.java).also {
                        // CLEAR_TOP removes activities above an existing MainActivity in the task
                        // instead of stacking a new copy.
                        it.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        it.putExtra("from_loading", fromLoading)
                    }
                }
                startActivity(intent)
                finish()
            }

            // Either dialog button finishes the activity: positive with RESULT_OK, negative with
            // RESULT_CANCELED after tracking the close.
            showLoginSuccess    -> {
                Utils.log(TAG, "prompts [continueFlow] showLoginSuccess")
                val alertDialog = AlertDialogUtils.getAlertDialog(
                        context = this,
                        title = getString(R.string.signin_successful_login_title),
                        text = getString(R.string.signin_successful_login_message),
                        positiveTitle = getString(R.string.signin_successful_login_action),
                        positiveListener = { _ ->
                            setResult(Activity.RESULT_OK)
                            finish()
                        },
                        negativeListener = { _ ->
                            trackCloseDialogAction()
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                )
                alertDialog.show()
            }

            else -> finish()
        }
    }

    private fun offerAccountLinking(data: UserAccount) {
        // Shown under its class simple name as the fragment tag.
        RegistrationAccountLinkDialog(data, false).show(
                supportFragmentManager,
                RegistrationAccountLinkDialog::class.java.simpleName
        )
    }

    private fun offerEmailLinking() {
        RegistrationEmailLinkDialog().show(
                supportFragmentManager,
                RegistrationEmailLinkDialog::class.java.simpleName)
    }

    /**
     * Expired consent reuses the complete-signup screen so the user can finish the profile again.
     */
    private fun onConsentExpired(data: UserAccount) {
        showCompleteSignup(data)
    }

    /**
     * Writes pref_first_run to the default shared preferences with apply, which saves
     * asynchronously; onCreate calls this next to the view model's own setFirstRun.
     */
    private fun setFirstRun(isFirstRun: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean(getString(R.string.pref_first_run), isFirstRun)
                .apply()
    }

    private fun showCompleteSignup(data: UserAccount) {
        val signupProfileFragment = RegistrationSignupProfileFragment()
        val bundle = Bundle()
        // The account travels under the key "user", which the profile fragment has to read back
        // under the same key.
        bundle.putParcelable("user", data)
        signupProfileFragment.arguments = bundle

        updateFragment(signupProfileFragment)
    }

    private fun showDeviceSettingsReplace() {
        updateFragment(RegistrationDeviceSettingsFragment())
    }

    private fun showSignin() {
        val fragment = RegistrationSigninFragment()
        // Passes all of this activity's extras to the sign-in fragment, is_first_run included,
        // before it is removed below.
        fragment.arguments = intent.extras
        updateFragment(fragment)

        // we only want to leverage the is_first_run bundle once, then discard
        intent.removeExtra("is_first_run")
    }

    private fun showSignup() {
        updateFragment(RegistrationSignupFragment())
    }

    private fun showWebview(url: String?) {
        // A null or empty url is ignored, so no page is opened.
        if (!TextUtils.isEmpty(url)) {
            startExternalWebpage(this, url)
        }
    }

    private fun subscribe() {
        // Both observers only log; they are bound to this activity's lifecycle.
        viewModel.user.observe(this) {
            Utils.log(TAG, "[getUser]")
        }

        viewModel.userRoles.observe(this) {
            Utils.log(TAG, "[getHasValidUserRoles] hasValidRoles: $it")
        }
    }

    private fun trackCloseDialogAction() {
        try {
            AnalyticsWrapper.trackAction(
                    getString(R.string.metrics_myWimbledon),
                    getString(R.string.metrics_login),
                    getString(R.string.metrics_close)
            )
        } catch (e: Exception) {
            Utils.log(TAG, e.message)
        }
    }

    /**
     * Every screen change replaces frame_content and is pushed on the back stack under the
     * fragment's class name, so the first screen shown is entry number one.
     */
    private fun updateFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
                R.id.frame_content,
                fragment)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }

////////////////////////////////////////////////////////////////////////
// Override
////////////////////////////////////////////////////////////////////////

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back on the first screen runs continueFlow rather than popping the only entry; deeper
        // screens pop normally.
        if (supportFragmentManager.backStackEntryCount == 1) {
            continueFlow()
        } else {
            super.onBackPressed()
        }
    }

////////////////////////////////////////////////////////////////////////
// Interface methods
////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as AppApplication).appComponent.inject(this)
        // Injection happens before super.onCreate so the factory is ready for anything that
        // touches viewModel.
        super.onCreate(savedInstanceState)

        // A missing extra gives false.
        fromLoading = intent.getBooleanExtra("from_loading", false)

        // The hasExtra guards keep the false defaults when an extra is absent.
        if (intent.hasExtra(EXTRA_FROM_MORE)) {
            fromMore = intent.getBooleanExtra(EXTRA_FROM_MORE, false)
        }

        if (intent.hasExtra(EXTRA_FROM_MY_WIM)) {
            fromMyWim = intent.getBooleanExtra(EXTRA_FROM_MY_WIM, false)
        }

        subscribe()

        // show the appropriate view of this activity
        val userAccount = intent.getParcelableExtra<UserAccount>(EXTRA_REGISTRATION_DATA)
        // A null account or one with valid consent goes to sign-in.
        when {
            userAccount != null && userAccount.isConsentExpired -> {
                Utils.log(TAG, "[onCreate] isConsentExpired")
                onConsentExpired(userAccount)
            }
            else                               -> {
                Utils.log(TAG, "[onCreate] showSignin")
                showSignin()
            }
        }

        // the first run is over
        viewModel.setFirstRun(false)
        // The first run is cleared in both stores whichever screen was shown.
        setFirstRun(false)
    }

    override fun getActivityLayoutResource() = R.layout.registration_act

    /**
     * shouldReplace is not used; continueFlow runs with its default flags.
     */
    override fun onDeviceSettingsSet(shouldReplace: Boolean) {
        continueFlow()
    }

    override fun onEmailLinkClick() {
        offerEmailLinking()
    }

    /**
     * The dialog is shown before tracking, so an analytics failure cannot stop it from opening.
     */
    override fun onForgotPasswordClicked() {
        RegistrationForgotPasswordDialog().show(
                supportFragmentManager,
                RegistrationForgotPasswordDialog::class.java.simpleName)

        try {
            AnalyticsWrapper.trackAction(
                    getString(R.string.metrics_myWimbledon),
                    getString(R.string.metrics_login),
                    getString(R.string.metrics_forgot_password)
            )
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    override fun onPasswordResetSuccessfully() {
        // An informational dialog with only an OK button and no listener; the current screen
        // stays.
        val alertDialog = AlertDialogUtils.getAlertDialog(
                context = this,
                title = null,
                text = getString(R.string.forgot_user_result),
                positiveTitle = getString(R.string.ok)
        )
        alertDialog.show()

    }

    override fun onRegisterClicked() {
        showSignup()

        try {
            AnalyticsWrapper.trackAction(
                    getString(R.string.metrics_myWimbledon),
                    getString(R.string.metrics_registration)
            )
        } catch (e: Exception) {
            Utils.log(TAG, e)
        }
    }

    /**
     * Records analytics only; navigation after sign-in arrives through onSuccessfulLogin.
     */
    override fun onSigninClicked() {
        try {
            AnalyticsWrapper.trackAction(
                    getString(R.string.metrics_myWimbledon),
                    getString(R.string.metrics_login),
                    getString(R.string.metrics_site)
            )
        } catch (e: Exception) {
            Utils.log(TAG, e.message)
        }
    }

    override fun onSkipClicked() {
        // Skipping goes through continueFlow with no flags, so it either leaves for onboarding or
        // main when fromLoading is true, or finishes.
        continueFlow()
    }

    /** Starts the preferences sync now that the user is signed in. */
    private fun startSyncService() {
        (application as AppApplication).syncUserPrefencesManager.start()
    }

    /**
     * Order: analytics, then starting the preference sync, then navigation; a null account reports
     * a null uid and provider.
     */
    override fun onSuccessfulLogin(account: UserAccount?) {
        callLoginSuccessAnalytics(account?.uid, account?.loginProvider)
        startSyncService()

        continueFlow(showLoginSuccess = true)
    }

    override fun onSuccessfulRegistration(uid: String?, loginProvider: String?) {
        // The banner flag is set before navigation, so it is stored before OnboardingActivity
        // starts.
        viewModel.setShowRegistrationBanner(true)

        callRegistrationSuccessAnalytics(uid, loginProvider)

        continueFlow(
                registrationSuccess = true
        )
    }

    override fun onURLClicked(url: String?) {
        showWebview(url)
    }

    override fun onAccountLinkingError(data: UserAccount) {
        offerAccountLinking(data)
    }

    /**
     * A pending account is sent to the same profile screen as an expired consent.
     */
    override fun onAccountPendingError(data: UserAccount) {
        showCompleteSignup(data)
    }

    override fun onAccountsLinkedSuccessfully() {
        // Only the OK button continues the flow, and it does so with default flags.
        val alertDialog = AlertDialogUtils.getAlertDialog(
                context = this,
                title = getString(R.string.account_link_success_title),
                text = getString(R.string.account_link_success_text),
                positiveTitle = getString(R.string.ok),
                positiveListener = { _ ->
                    continueFlow()
                }
        )
        alertDialog.show()
    }
}
