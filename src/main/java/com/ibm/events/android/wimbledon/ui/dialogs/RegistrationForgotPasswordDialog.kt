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
import com.ibm.events.android.wimbledon.util.EditTextValidator.InputValidator
import com.ibm.events.android.wimbledon.viewmodel.RegistrationViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The no-argument constructor Kotlin generates from the default is what a restored instance uses,
 * so a restored dialog is cancelable again.
 */
class RegistrationForgotPasswordDialog(makeCancelable: Boolean = true) : DialogFullWidthFragment() {
    private val TAG = RegistrationForgotPasswordDialog::class.java.simpleName
    private var listener: ForgotPasswordDialogListener? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var buttonSubmit: TextView
    private lateinit var editTextEmail: EditText
    private lateinit var textViewError: TextView

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    // Shared with the host activity, created through the injected factory
    private val viewModel: RegistrationViewModel by activityViewModels {
        // Runs lazily on first access in submit(), after onAttach() has injected the factory;
        // earlier access would hit an uninitialised lateinit.
        abstractViewModelFactory.create(this)
    }

    init {
        isCancelable = makeCancelable
    }

    interface ForgotPasswordDialogListener {
        fun onPasswordResetSuccessfully()
    }

    /**
     * Show or hide loading, errors can also be shown.
     *
     * @param isLoading indicates if loading
     * @param message error message
     */
    private fun showLoading(isLoading: Boolean, message: String? = null) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
            textViewError.text = null
            buttonSubmit.isEnabled = false
        } else {
            // INVISIBLE rather than GONE keeps the spinner's space, so the layout does not shift.
            progressBar.visibility = View.INVISIBLE
            textViewError.text = message
            buttonSubmit.isEnabled = true
        }
    }

    /**
     * Validate and then make a network request to reset password for the entered email.
     */
    private fun submit() {
        // Clears any earlier error and disables the button, so every path below must end in
        // showLoading(false) to re-enable it.
        showLoading(true)

        // Validate fields and show errors if there are any
        val errorMessage: String? = validate()
        // A null or blank message means the email passed validation.
        if (errorMessage.isNullOrBlank()) {
            lifecycleScope.launch {
                // Make an api request to reset password while the progress bar is shown
                // and the button is disabled.
                val response = viewModel.resetPassword(editTextEmail.text.toString())
                // Any other status leaves the spinner showing and the button disabled.
                when (response.status) {
                    Resource.Status.ERROR -> {
                        Utils.log(TAG, "Failed to send password reset email")
                        showLoading(false, response.errorMessage)
                    }
                    Resource.Status.SUCCESS -> {
                        Utils.log(TAG, "Successful password reset email sent")
                        showLoading(false)
                        // Listener is null after onDetach(), in which case only the dialog is
                        // dismissed.
                        listener?.onPasswordResetSuccessfully()
                        dismissAllowingStateLoss()
                    }
                    else -> {
                    }
                }
            }
        } else {
            showLoading(false, errorMessage)
        }
    }

    //region Validations

    /**
     * Perform fields validation here.
     *
     * @return resulting error message if there are any
     */
    private fun validate(): String? {
        return InputValidator.validate(
            EditTextEmailValidator(
                editTextEmail,
                getString(R.string.error_valid_email_address),
                R.drawable.settings_text_field_background,
                R.drawable.rect_red_border_trans_background
            )
        )
    }

    //endregion

    //region Fragment Life Cycles

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inject any annotated dependencies to #abstractViewModelFactory from the App Component
        val app = context.applicationContext as AppApplication
        app.appComponent.inject(this)

        // The host must implement the listener; attaching to any other context fails here.
        if (context is ForgotPasswordDialogListener) {
            listener = context
        } else {
            throw ClassCastException(
                context.toString() + " must implement OnSignupListener"
            )
        }
    }

    /**
     * The AndroidX Fragment's onAttach(Context) also calls this overload when the host is an
     * activity, so injection and listener assignment can run twice.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Inject any annotated dependencies to #abstractViewModelFactory from the App Component
        val app = activity.applicationContext as AppApplication
        app.appComponent.inject(this)

        if (activity is ForgotPasswordDialogListener) {
            listener = activity
        } else {
            throw ClassCastException(
                activity.toString() + " must implement OnSignupListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_forgot_password, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the detached activity is not held or called back.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialise view variables and set progress bar to invisible
        editTextEmail = view.requireViewById<EditText>(R.id.forgot_password_edit_email)
        textViewError = view.requireViewById<TextView>(R.id.textview_error_message)
        progressBar = view.requireViewById<ProgressBar>(R.id.progressbar)
        // Starts hidden; only showLoading(true) reveals it.
        progressBar.visibility = View.INVISIBLE
        buttonSubmit = view.requireViewById<TextView>(R.id.forgot_password_button_submit)
        // When submit button is tap, first hide the keyboard before starting submitting.
        buttonSubmit.setOnClickListener {
            Utils.hideSoftKeyboard(it)
            submit()
        }
    }
    //endregion
}
