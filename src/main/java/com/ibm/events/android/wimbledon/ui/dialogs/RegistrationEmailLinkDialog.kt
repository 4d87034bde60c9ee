/*
 * A full-width dialog that takes an email and password, checks them locally, and asks the shared
 * RegistrationViewModel to link accounts, telling the host activity when linking succeeds.
 * onAttach injects the view-model factory and requires the host to implement
 * EmailLinkDialogListener. onViewCreated binds the views and click handlers. A submit click goes
 * through showLoading, validate and a lifecycle-scoped coroutine. The view model is scoped to the
 * activity, so the injected factory must be set in onAttach before submit first reads it.
 */
package com.ibm.events.android.wimbledon.ui.dialogs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextEmailValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.EditTextPatternValidator
import com.ibm.events.android.wimbledon.util.EditTextValidator.InputValidator
import com.ibm.events.android.wimbledon.viewmodel.RegistrationViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * makeCancelable defaults to false, so back presses and outside touches do not dismiss the dialog
 * unless the caller passes true.
 */
class RegistrationEmailLinkDialog(makeCancelable: Boolean = false): DialogFullWidthFragment() {

    interface EmailLinkDialogListener {
        fun onAccountsLinkedSuccessfully()
    }

    private val TAG = RegistrationEmailLinkDialog::class.java.simpleName

    init {
        this.isCancelable = makeCancelable
    }

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    private var listener: EmailLinkDialogListener? = null

    /**
     * The factory lambda runs lazily on first access, in submit, after onAttach has injected
     * abstractViewModelFactory.
     */
    private val viewModel: RegistrationViewModel by activityViewModels {
        abstractViewModelFactory.create(this); }

    private lateinit var editTextEmail:EditText
    private lateinit var editTextPassword:EditText
    private lateinit var textViewError:TextView
    private lateinit var progressBar:ProgressBar
    private lateinit var buttonSubmit:TextView
    private lateinit var buttonCancel:TextView

    private fun matchParent() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * While loading, both buttons are disabled so a second submit or a cancel cannot start
     * mid-request. Otherwise errorMessage is shown, and a null message clears the error text.
     * INVISIBLE keeps the spinner's layout space, so the dialog does not resize.
     */
    private fun showLoading(isLoading: Boolean, errorMessage: String? = null) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
            textViewError.text = null
            buttonSubmit.isEnabled = false
            buttonCancel.isEnabled = false
        } else {
            progressBar.visibility = View.INVISIBLE
            textViewError.text = errorMessage
            buttonSubmit.isEnabled = true
            buttonCancel.isEnabled = true
        }
    }

    private fun submit() {
        // Loading is shown before validation so any old error text is cleared, and the else branch
        // below restores the buttons when validation fails.
        showLoading(true)

        val errorMsg = validate()
        if (errorMsg.isNullOrBlank()) {
            // The coroutine is tied to the fragment's lifecycle and is cancelled with it, so the
            // view fields touched below are not updated after destruction.
            lifecycleScope.launch {
                val email = editTextEmail.text.toString()
                val password = editTextPassword.text.toString()

                val result = viewModel.linkAccounts(email, password)

                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        Utils.log(TAG, "Successful account linking")
                        showLoading(false)
                        listener?.onAccountsLinkedSuccessfully()
                        // dismissAllowingStateLoss is used because the result can arrive after the
                        // host has saved its state, when plain dismiss would throw.
                        this@RegistrationEmailLinkDialog.dismissAllowingStateLoss()
                    }
                    Resource.Status.ERROR -> {
                        Utils.log(TAG, "Failed to link accounts")
                        showLoading(false, result.message)
                    }
                    else -> {/*do nothing*/}
                }
            }

        } else {
            showLoading(false, errorMsg)
        }
    }

    /**
     * Returns the first error message from InputValidator, or a null or blank value when both
     * fields pass, which submit treats as valid. Each validator is given a normal and an error
     * background. The password only has to match a pattern requiring at least one character.
     */
    private fun validate(): String? {
        val firstError = InputValidator.validate(
            EditTextEmailValidator(editTextEmail, getString(R.string.error_valid_email_address),
                    R.drawable.settings_text_field_background,
                    R.drawable.rect_red_border_trans_background),
            EditTextPatternValidator(editTextPassword, getString(R.string.error_invalid_password),
                    R.drawable.settings_text_field_background,
                    R.drawable.rect_red_border_trans_background,
                    "^.+$"))
        return firstError
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context.applicationContext as AppApplication).appComponent.inject(this@RegistrationEmailLinkDialog)

        // Attaching to a host that does not implement EmailLinkDialogListener fails with
        // ClassCastException before any view is created.
        if (context is EmailLinkDialogListener) {
            listener = context
        } else {
            throw ClassCastException()
        }
    }

    /**
     * AndroidX Fragment's onAttach(Context) calls this deprecated overload when the host is an
     * activity, so injection and listener assignment run again here.
     */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        (activity.applicationContext as AppApplication).appComponent.inject(this@RegistrationEmailLinkDialog)

        if (activity is EmailLinkDialogListener) {
            listener = activity
        } else {
            throw ClassCastException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_account_link, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener stops a coroutine result that arrives after detach from calling
        // into the old host.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // The window exists by onResume, so the width is stretched to full width here while the
        // height still wraps its content.
        matchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.account_link_text).setText(R.string.account_link_text)

        editTextEmail = view.requireViewById(R.id.account_link_edit_email)
        editTextPassword = view.requireViewById(R.id.account_link_edit_password)
        textViewError = view.requireViewById(R.id.textview_error_message)
        progressBar = view.requireViewById(R.id.progressbar)
        progressBar.visibility = View.INVISIBLE

        buttonSubmit = view.requireViewById(R.id.account_link_button_submit)
        buttonSubmit.setOnClickListener { view1 ->
            Utils.hideSoftKeyboard(view1)
            submit()
        }
        buttonCancel = view.requireViewById(R.id.button_cancel)
        buttonCancel.setOnClickListener {
            this@RegistrationEmailLinkDialog.dismiss()
        }
    }
}
