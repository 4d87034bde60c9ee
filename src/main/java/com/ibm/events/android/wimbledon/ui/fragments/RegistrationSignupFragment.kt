/*
 * Runs the email signup screen: it checks the email, password, confirmation and two consent
 * checkboxes on the device, then passes valid input to SignupViewModel.register. The outcome comes
 * back through the view model's user LiveData, which is observed from onCreate. The host activity
 * must implement OnSignupListener. onAttach stores the host as the listener and injects the
 * factory before the lazy view model is first read. Results switch the widgets between loading and
 * idle, send success or a pending account to the listener, or show an error dialog.
 */
package com.ibm.events.android.wimbledon.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.ui.AnalyticsWrapper
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.base.AppFragment
import com.ibm.events.android.wimbledon.databinding.RegistrationSignupFragBinding
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import com.ibm.events.android.wimbledon.util.CustomFontSpan
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextEmailValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextPatternValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.InputValidator
import com.ibm.events.android.wimbledon.viewmodel.SignupViewModel
import javax.inject.Inject

/**
 * Signup screen for registering an account with email and password.
 */
class RegistrationSignupFragment : AppFragment() {

    /**
     * Font asset paths for CustomFontSpan: the book face is used for the plain part of each
     * consent label and the medium face for the linked part.
     */
    companion object {
        private const val FONT_BOLD = "fonts/gotham_medium.otf"
        private const val FONT_BOOK = "fonts/gotham_book.otf"
    }

    /**
     * Callbacks the host must implement; onAttach throws ClassCastException if it does not.
     */
    public interface OnSignupListener {
        fun onURLClicked(url: String?)

        fun onSuccessfulRegistration(uid: String?, loginProvider: String?)

        fun onAccountPendingError(data: UserAccount)

        fun onSkipClicked()
    }

    private val TAG = RegistrationSignupFragment::class.java.simpleName

    /**
     * Set by injection in onAttach; the viewModels delegate below calls it on first access, which
     * happens in subscribe during onCreate, after attach.
     */
    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory
    /**
     * Null before attach and after detach; every call goes through ?. or a null check, so clicks
     * or results arriving then are dropped.
     */
    private var mListener: OnSignupListener? = null

    private lateinit var binding: RegistrationSignupFragBinding

    private val mViewModel: SignupViewModel by viewModels { abstractViewModelFactory.create(this) }

    /**
     * Copies an existing spannable into a new builder with a trailing space, or starts an empty
     * one, then appends text and sets the font span only over the appended range. For example,
     * "Read our" followed by "Privacy Policy" gives the first span 0..8, a space at 8 and the
     * second span 9..23.
     */
    private fun addSpan(spannable: Spannable?, text: String, font: String): Spannable {
        var spannable = spannable
        if (spannable != null) {
            val newSpannable = SpannableStringBuilder(spannable)
            newSpannable.append(" ")
            spannable = newSpannable
        } else {
            spannable = SpannableStringBuilder()
        }

        val length = spannable.length
        spannable.append(text)
        spannable.setSpan(CustomFontSpan(font), length, spannable.length, 0)
        return spannable
    }

    /**
     * Builds the two consent labels from two resources each; the whole text view is the click
     * target, and the URL comes from CoreSettings, possibly null, and goes to the listener
     * unchanged.
     */
    private fun configureView(view: View) {
        val privacyPolicy = """${getString(R.string.signup_textview_privacy_text_1)}"""
        var spannable: Spannable? = addSpan(null, privacyPolicy, FONT_BOOK)
        spannable = addSpan(
            spannable, getString(R.string.signup_textview_privacy_text_2), FONT_BOLD
        )
        binding.textviewPrivacypolicy.setText(spannable)
        binding.textviewPrivacypolicy.setOnClickListener {
            val url = CoreSettings.getInstance().getSetting("url_newsletter_tcs")
            mListener?.onURLClicked(url)
        }

        val termsOfUse = """${getString(R.string.signup_textview_terms_text_1)}"""
        var termsSpan: Spannable? = addSpan(null, termsOfUse, FONT_BOOK)
        termsSpan = addSpan(
            termsSpan, getString(R.string.signup_textview_terms_text_2), FONT_BOLD
        )
        binding.textviewTermsofuse.setText(termsSpan)
        binding.textviewTermsofuse.setOnClickListener {
            val url = CoreSettings.getInstance().getSetting("url_terms_of_use")
            mListener?.onURLClicked(url)
        }

        // Register only runs validation; submit is reached only from validateInput when every
        // check passes.
        binding.buttonRegister.setOnClickListener { validateInput() }

        binding.closeButton.setOnClickListener { mListener?.onSkipClicked() }
    }

    private fun enableFields(shouldEnable: Boolean) {
        binding.buttonRegister.setEnabled(shouldEnable)
        binding.closeButton.setEnabled(shouldEnable)
        
        binding.textviewPrivacypolicy.isEnabled = shouldEnable
        binding.textviewTermsofuse.isEnabled = shouldEnable

        binding.editEmail.isEnabled = shouldEnable
        binding.editPasswordText.isEnabled = shouldEnable
        binding.editConfirmPasswordText.isEnabled = shouldEnable

        binding.checkboxPrivacypolicy.isEnabled = shouldEnable
        binding.checkboxTermsofuse.isEnabled = shouldEnable
    }

    /**
     * The progress bar uses INVISIBLE rather than GONE, so it keeps its space in the layout;
     * enableFields then sets the register button to the same state again along with the other
     * inputs.
     */
    private fun showLoading(shouldShow: Boolean) {
        if (shouldShow) {
            binding.buttonRegister.setEnabled(false)
            binding.progressbar.setVisibility(View.VISIBLE)
        } else {
            binding.buttonRegister.setEnabled(true)
            binding.progressbar.setVisibility(View.INVISIBLE)
        }
        this.enableFields(!shouldShow)
    }

    private fun submit(email: String, password: String, opted: Boolean) {
        mViewModel.register(email, password, opted)
    }

    /**
     * The observer is tied to the fragment's own lifecycle, not the view's, and is registered once
     * in onCreate. It branches on resource state: not-null is success, loading disables input, and
     * anything else is an error.
     */
    private fun subscribe() {
        val user = mViewModel.user
        user.observe(this, Observer { resource ->
            if (resource.isNotNull()) {
                // Each analytics call has its own try block, so a failure in one is logged and
                // still lets the other call and the navigation run.
                try {
                    AnalyticsWrapper.trackAction(
                        getString(R.string.metrics_myWimbledon),
                        getString(R.string.metrics_registration),
                        getString(R.string.metrics_email_submitted)
                    )
                } catch (ex: Exception) {
                    Utils.log(TAG, ex)
                }

                try {
                    AnalyticsWrapper.changeActivityState(
                        getString(R.string.metrics_myWimbledon),
                        getString(R.string.metrics_registration_completion)
                    )
                } catch (ex: Exception) {
                    Utils.log(TAG, ex)
                }

                showLoading(false)

                // A pending registration hands the whole account to onAccountPendingError;
                // otherwise uid and loginProvider are forwarded and are both null when data is
                // null.
                if (resource.data != null && resource.data!!.isRegistrationPending) {
                    if (mListener != null) mListener!!.onAccountPendingError(resource.data!!)
                } else {
                    if (mListener != null) mListener!!.onSuccessfulRegistration(
                        resource.data?.uid, resource.data?.loginProvider
                    )
                }
             } else if (resource.isLoading()) {
                showLoading(true)
            } else {
                // Falls back to the generic error text when the resource carries no message.
                showLoading(false)
                val errorDialog = AlertDialogUtils.getErrorDialog(
                    context, resource.message ?: getString(R.string.generic_error_text)
                )
                errorDialog?.show()
            }
        })
    }

    /**
     * Hides the keyboard first, so the error dialog is not covered by it.
     */
    private fun validateInput() {
        if (activity == null) return

        Utils.hideSoftKeyboard(view)

        val emailValidator = EditTextEmailValidator(
            binding.editEmail,
            getString(R.string.error_valid_email_address),
            R.drawable.rect_white_border_trans_background,
            R.drawable.rect_white_border_trans_background
        )

        val passwordError: String = getString(R.string.error_invalid_password)
        // Both password fields only need to match "^.+$", which means at least one character; the
        // code treats a null result as every validator passing.
        val validateErrorMessage: String? = InputValidator.validate(
            emailValidator,
            EditTextPatternValidator(
                binding.editPasswordText,
                passwordError,
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background,
                "^.+$"
            ),
            EditTextPatternValidator(
                binding.editConfirmPasswordText,
                passwordError,
                R.drawable.rect_white_border_trans_background,
                R.drawable.rect_white_border_trans_background,
                "^.+$"
            )
        )

        // Computed whatever the validators return, so the mismatch check is independent of their
        // outcome.
        val identicalPasswords =
            binding.editPasswordText.text.toString() == binding.editConfirmPasswordText.text.toString()

        val email = binding.editEmail.text.toString()
        val password = binding.editPasswordText.text.toString()
        val acceptsPrivacyPolicy = binding.checkboxPrivacypolicy.isChecked
        val acceptsTcs = binding.checkboxTermsofuse.isChecked

        // The opt-in flag is always true here, because this branch requires both checkboxes to be
        // ticked.
        if (validateErrorMessage == null && identicalPasswords && acceptsPrivacyPolicy && acceptsTcs) {
            submit(email, password, true)
        } else {
            // Only the first failure is reported, in this order: validator message, password
            // mismatch, privacy policy, terms. For example, an empty email with terms unticked
            // shows only the email error.
            var errorMessage: String? = null
            if (validateErrorMessage != null) {
                errorMessage = """$validateErrorMessage"""
            }
            if (errorMessage == null) {
                if (!identicalPasswords) {
                    errorMessage = getString(R.string.error_password_match)
                } else if (!acceptsPrivacyPolicy) {
                    errorMessage = getString(R.string.error_privacy_policy)
                } else if (!acceptsTcs) {
                    errorMessage = getString(R.string.error_terms_use)
                }
            }

            // Passes the error_parameter_missing string alongside the message; errorMessage stays
            // null only if no condition failed, which cannot happen in this branch.
            val errorDialog = AlertDialogUtils.getErrorDialog(
                context, errorMessage, getString(R.string.error_parameter_missing)
            )
            errorDialog?.show()
        }
    }

    /**
     * Stores the host as listener and injects this fragment through the application's
     * appComponent, so the host's application context must be an AppApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnSignupListener) {
            mListener = context

            (context.getApplicationContext() as AppApplication).appComponent.inject(
                this
            )
        } else {
            throw ClassCastException(context.toString() + " must implement OnSignupListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before any view exists means a result already held by the view model is
        // delivered once the fragment starts.
        this.subscribe()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and assigned only here, so configureView, showLoading and the
        // observer rely on the view having been created.
        binding = RegistrationSignupFragBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView(view)
        // Sets the initial idle state: the progress bar is hidden and all inputs are enabled.
        showLoading(false)
    }

    override fun shouldConfigureEdgeToEdge(): Boolean {
        return true
    }

    override fun isStatusBarLight(): Boolean {
        return false
    }

    /**
     * Repeats the Context overload's check, listener assignment and injection for the
     * Activity-typed attach callback.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is OnSignupListener) {
            mListener = activity

            (activity.getApplicationContext() as AppApplication).appComponent.inject(
                this
            )
        } else {
            throw ClassCastException(activity.toString() + " must implement OnSignupListener")
        }
    }
}
