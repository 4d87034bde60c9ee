/*
 * Sign-in screen: it takes an email and password or a social provider choice, checks the input and
 * passes it to SigninViewModel, then reacts to the view model's user LiveData. Depending on the
 * result it shows a loading state, routes the outcome to the host's OnSigninListener, or shows an
 * error dialog. onAttach requires the host to implement the listener and injects the view-model
 * factory. This has to happen before onCreate calls subscribe, because that call is the first use
 * of the lazy viewModel. Page analytics read the is_first_run argument and then clear it, so only
 * the first report is marked as a launch.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.RegistrationSigninFragBinding
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextEmailValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextPatternValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.InputValidator
import com.ibm.events.android.wimbledon.viewmodel.SigninViewModel
import javax.inject.Inject

class RegistrationSigninFragment : AppFragment() {

    /**
     * Callbacks the host activity must implement; they are called from the click handlers and from
     * the user observer.
     */
    interface OnSigninListener {
        fun onSigninClicked()
        fun onRegisterClicked()
        /**
         * The account is nullable because the observer passes resource.data through unchanged.
         */
        fun onSuccessfulLogin(account: UserAccount?)
        fun onSkipClicked()
        fun onForgotPasswordClicked()
        fun onAccountPendingError(data: UserAccount)
        fun onAccountLinkingError(data: UserAccount)
    }

    private val TAG = RegistrationSigninFragment::class.java.simpleName
    /**
     * The lazy delegate builds the view model on first access, so abstractViewModelFactory must
     * already be injected by then, or the lateinit read throws.
     */
    private val viewModel: SigninViewModel by viewModels { abstractViewModelFactory.create(this) }
    private lateinit var binding: RegistrationSigninFragBinding
    /**
     * Set to null in onDetach, so callbacks that arrive after detaching do nothing because of the
     * safe calls.
     */
    private var mListener: OnSigninListener? = null

    private fun configureView(view: View) {
        // The listener is told about the click before validation, so it is notified even when the
        // input is then rejected.
        binding.buttonLogin.setOnClickListener{
            mListener?.onSigninClicked()
            validateInput()
        }
        binding.buttonRegister.setOnClickListener{
            mListener?.onRegisterClicked()
        }

        binding.buttonForgotPassword.setOnClickListener{
            mListener?.onForgotPasswordClicked()
        }

        binding.buttonLoginFb.setOnClickListener{
            AnalyticsWrapper.trackAction(
                getString(R.string.metrics_login),
                getString(R.string.metrics_myWimbledon),
                getString(R.string.metrics_facebook))

            // The provider key is passed to socialLogin unchanged; the Google and Apple buttons
            // differ only in their key and metric name.
            socialSubmit("facebook")
        }

        binding.buttonLoginGoogle.setOnClickListener{
            AnalyticsWrapper.trackAction(
                getString(R.string.metrics_login),
                getString(R.string.metrics_myWimbledon),
                getString(R.string.metrics_google))

            socialSubmit("googleplus")
        }

        binding.buttonLoginApple.setOnClickListener{
            AnalyticsWrapper.trackAction(
                getString(R.string.metrics_login),
                getString(R.string.metrics_myWimbledon),
                getString(R.string.metrics_apple))

            socialSubmit("apple")
        }

        binding.closeButton.setOnClickListener{
            mListener?.onSkipClicked()
        }
    }

    /**
     * Applies one enabled state to every button and input field together.
     */
    private fun enableFields(shouldEnable: Boolean) {
        binding.buttonLogin.isEnabled = shouldEnable
        binding.buttonForgotPassword.isEnabled = shouldEnable
        binding.buttonLoginFb.isEnabled = shouldEnable
        binding.buttonLoginGoogle.isEnabled = shouldEnable
        binding.buttonLoginApple.isEnabled = shouldEnable
        binding.closeButton.isEnabled = shouldEnable
        binding.buttonRegister.isEnabled = shouldEnable
        binding.editEmail.isEnabled = shouldEnable
        binding.editPasswordText.isEnabled = shouldEnable
    }

    /**
     * When loading, the progress bar is made INVISIBLE rather than GONE, so the layout keeps its
     * space. enableFields then applies the opposite state to all controls, including register.
     */
    private fun showLoading(shouldShow: Boolean) {
        if (shouldShow) {
            binding.buttonRegister.isEnabled = false
            binding.progressbar.visibility = View.VISIBLE
        } else {
            binding.buttonRegister.isEnabled = true
            binding.progressbar.visibility = View.INVISIBLE
        }
        enableFields(!shouldShow)
    }

    private fun socialSubmit(provider: String) {
        Utils.hideSoftKeyboard(view)
        viewModel.socialLogin(provider)
    }

    private fun submit() {
        // Both values are trimmed, so leading and trailing spaces in the password are also removed
        // before submitting.
        val email = binding.editEmail.text.trim().toString()
        val password = binding.editPasswordText.text.trim().toString()
        viewModel.submit(email, password)
    }

    private fun subscribe() {
        // Observes with the fragment as lifecycle owner from onCreate. Non-null data is handled
        // first, then loading, and any other state counts as an error. An account that is both
        // pending and needing linking goes to the pending callback, because that flag is checked
        // first.
        viewModel.user.observe(this, { resource ->
            if (resource != null && resource.isNotNull()) {
                showLoading(false)
                if (resource.data?.isRegistrationPending == true) {
                    mListener?.onAccountPendingError(resource.data!!)
                } else if (resource.data?.needsLinking == true) {
                    mListener?.onAccountLinkingError(resource.data!!)
                } else {
                    mListener?.onSuccessfulLogin(resource.data)
                }
            } else if (resource.isLoading()) {
                showLoading(true)
            } else {
                showLoading(false)

                // Falls back to the generic text when the resource carries no message.
                val errorMessage = resource.message ?: getString(R.string.generic_error_text)
                AlertDialogUtils.getErrorDialog(this.context, errorMessage)?.show()
            }
        })
    }

    private fun validateInput() {
        // Validation is skipped while the fragment is not attached to an activity.
        if (activity == null) {
            return
        }

        Utils.hideSoftKeyboard(view)

        // Returns an error message when a field fails validation; a null result means both fields
        // passed. The pattern requires at least one character.
        var errorMessage = InputValidator.validate(
            EditTextEmailValidator(
                binding.editEmail,
                getString(R.string.error_valid_email_address),
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background
            ),
            // Password must not be empty
            EditTextPatternValidator(
                binding.editPasswordText,
                getString(R.string.error_invalid_password),
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background,
                "^.+$"
            )
        )

        // Either a validator error or an empty password stops submission after showing the dialog.
        if (errorMessage != null || binding.editPasswordText.text.toString().isEmpty()) {
            val errorDialog = AlertDialogUtils.getErrorDialog(
                context,
                errorMessage,
                getString(R.string.alert_dialog_error_title)
            )
            errorDialog?.show()
            return
        }

        submit()
    }

    override fun isStatusBarLight(): Boolean {
        return false
    }

    override fun shouldConfigureEdgeToEdge(): Boolean {
        return true
    }

    override fun callPageAnalytics() {
        super.callPageAnalytics()
            // Defaults to false when there are no arguments or the key is missing.
            val isFirstRun = arguments?.getBoolean("is_first_run") ?: false
        try {
            // Works on a copy of the shared context variables, so the values added here stay local
            // to this report.
            val contextVars = HashMap(AnalyticsWrapper.getContextVariables())
            contextVars[AnalyticsWrapper.CV_LOGIN_STATUS] = isLoggedIn.toString()
            contextVars[AnalyticsWrapper.CV_HAS_FAVES] = hasFavorites.toString()

            // The two branches differ only in the launch variable added on the first run.
            if (isFirstRun) {
                contextVars[AnalyticsWrapper.CV_LAUNCH] = AnalyticsWrapper.CV_LAUNCH_VALUE
                AnalyticsWrapper.changeActivityState(
                        contextVars,
                        getString(R.string.metrics_myWimbledon),
                        getString(R.string.metrics_login)
                )
            } else {
                AnalyticsWrapper.changeActivityState(
                        contextVars,
                        getString(R.string.metrics_myWimbledon),
                        getString(R.string.metrics_login)
                )
            }
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown, so the flag below is still cleared.
            Utils.log(TAG, e)
        }

        // Cleared so that later page reports from this instance are not marked as launches.
        arguments?.putBoolean("is_first_run", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here, rather than when the view is created, means the observer is registered
        // once for the fragment's lifetime.
        subscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RegistrationSigninFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView(view)
        // Resets the controls to enabled, with the progress bar hidden, each time a view is
        // created.
        showLoading(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails immediately with ClassCastException.
        if (context is OnSigninListener) {
            mListener = context
        } else {
            throw ClassCastException(context.toString() + " must implement OnSigninListener")
        }

        // The application is assumed to be AppApplication; its component fills in
        // abstractViewModelFactory.
        context.applicationContext.let {
            (it as AppApplication).appComponent.inject(this)
        }
    }

    /**
     * Deprecated overload that repeats the same listener check and injection for the Activity
     * form.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is OnSigninListener) {
            mListener = activity
        } else {
            throw ClassCastException(activity.toString() + " must implement OnSigninListener")
        }

        activity.applicationContext.let {
            (it as AppApplication).appComponent.inject(this)
        }
    }

    override fun onDetach() {
        super.onDetach()

        mListener = null
    }

    companion object {
        /**
         * Stores the first-run flag in arguments, where callPageAnalytics reads it and later
         * clears it.
         */
        fun newInstance(isFirstRun:Boolean): RegistrationSigninFragment {
            return RegistrationSigninFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_first_run", isFirstRun)
                }
            }
        }
    }

    /**
     * Filled in during onAttach and read by the viewModel delegate.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
}
