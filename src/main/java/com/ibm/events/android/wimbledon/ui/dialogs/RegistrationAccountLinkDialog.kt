/*
 * Shows a full-width dialog that lets a user whose account clashes with other login providers pick
 * one to link. onAttach injects the view model factory and takes the host activity as the
 * listener. onViewCreated binds the views, hides every provider button and shows only those named
 * in the account's conflicting providers. Social buttons start a login through the activity-scoped
 * view model, and the `user` observer drives the loading state. On success the observer notifies
 * the listener and dismisses; on error it shows the message. The email button skips the view
 * model, notifies the listener and dismisses at once.
 */
package com.ibm.events.android.wimbledon.ui.dialogs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.ibm.events.android.core.di.InjectingViewModelFactory
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.AppApplication
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.viewmodel.RegistrationViewModel
import javax.inject.Inject

/**
 * The dialog must be built with a non-null account, because `data` reads it back from the
 * arguments with a non-null assertion and would throw otherwise.
 */
@StabilityInferred(parameters = 0)
class RegistrationAccountLinkDialog(data: UserAccount? = null, makeCancelable: Boolean = false)
    : DialogFullWidthFragment() {

    private val TAG = RegistrationAccountLinkDialog::class.java.simpleName

    /**
     * Kept in the arguments, so the dialog that the fragment manager recreates with the
     * no-argument constructor still has the account.
     */
    private val data: UserAccount get() = requireArguments().getParcelable<UserAccount>("user")!!

    @Inject
    lateinit var abstractViewModelFactory: InjectingViewModelFactory

    private var listener: AccountLinkDialogListener? = null

    /**
     * Scoped to the activity, so the host activity and its other fragments share this instance.
     * The injected factory is ready before first use, because onAttach runs before subscribe
     * touches the view model.
     */
    private val viewModel: RegistrationViewModel by activityViewModels { abstractViewModelFactory.create(this) }

    /**
     * These views are assigned in onViewCreated; reading any of them earlier throws because they
     * are lateinit.
     */
    private lateinit var buttonEmail: TextView
    private lateinit var buttonFacebook: TextView
    private lateinit var buttonTwitter: TextView
    private lateinit var buttonGoogle: TextView
    private lateinit var buttonApple: TextView
    private lateinit var buttonCancel: TextView
    private lateinit var textViewError: TextView
    private lateinit var progressBar: ProgressBar

    init {
        data?.let { arguments = Bundle().apply { putParcelable("user", it) } }
        isCancelable = makeCancelable
    }

    private fun configureView(view: View) {
        val accountText = view.requireViewById<TextView>(R.id.account_link_text)
        accountText.setText(R.string.account_link_choose_text)
        // With a null provider list no provider button appears and only cancel works. For example,
        // ["site", "facebook"] reveals the email and Facebook buttons.
        data.conflictingLoginProviders?.let { providers ->
            if (providers.contains("site")) {
                buttonEmail.visibility = View.VISIBLE
                // The email path never waits for a view model result; it notifies the host and
                // closes the dialog straight away.
                buttonEmail.setOnClickListener {
                    showLoading(false)
                    listener?.onEmailLinkClick()
                    this@RegistrationAccountLinkDialog.dismiss()
                }
            }
            if (providers.contains("facebook")) {
                buttonFacebook.visibility = View.VISIBLE
                buttonFacebook.setOnClickListener {
                    // The click only starts the login. Its outcome reaches this dialog through the
                    // `user` observer set up in subscribe.
                    viewModel.socialLogin("facebook", true)
                }
            }
            if (providers.contains("googleplus")) {
                buttonGoogle.visibility = View.VISIBLE
                buttonGoogle.setOnClickListener {
                    viewModel.socialLogin("googleplus", true)
                }
            }
            if (providers.contains("apple")) {
                buttonApple.visibility = View.VISIBLE
                buttonApple.setOnClickListener {
                    viewModel.socialLogin("apple", true)
                }
            }
        }
        buttonCancel.setOnClickListener { this@RegistrationAccountLinkDialog.dismiss() }
    }

    private fun matchParent() {
        // Called from onResume because the dialog's window exists by then, so the width can be
        // widened to the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * All six buttons are toggled together, hidden ones included. Starting a load clears the error
     * text; ending one sets it to errorMessage, and a null message clears it.
     */
    private fun showLoading(isLoading: Boolean, errorMessage: String? = null) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
            textViewError.text = null
            buttonEmail.isEnabled = false
            buttonFacebook.isEnabled = false
            buttonTwitter.isEnabled = false
            buttonGoogle.isEnabled = false
            buttonApple.isEnabled = false
            buttonCancel.isEnabled = false
        } else {
            progressBar.visibility = View.INVISIBLE
            textViewError.text = errorMessage
            buttonEmail.isEnabled = true
            buttonFacebook.isEnabled = true
            buttonTwitter.isEnabled = true
            buttonGoogle.isEnabled = true
            buttonApple.isEnabled = true
            buttonCancel.isEnabled = true
        }
    }

    private fun subscribe() {
        // LiveData hands a new observer its current value, so a state already held by the shared
        // view model is acted on as soon as the view is created.
        viewModel.user.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showLoading(true)
                Resource.Status.SUCCESS -> {
                    showLoading(false)
                    listener?.onAccountsLinkedSuccessfully()
                    dismiss()
                }
                Resource.Status.ERROR -> {
                    Utils.log(TAG, "socialLinking [onError] ${resource.errorMessage}")
                    showLoading(false, resource.errorMessage)
                }
                else -> {
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = context.applicationContext as AppApplication
        application.appComponent.inject(this)
        // The host activity must implement AccountLinkDialogListener, or attaching throws. The
        // other onAttach overload repeats the same injection and check.
        if (context !is AccountLinkDialogListener) throw ClassCastException()
        listener = context
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_account_link_choose, container, false)

    override fun onDetach() {
        super.onDetach()
        // Cleared so that callbacks arriving after detach are dropped by the safe calls.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        matchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialise the UI
        buttonEmail = view.requireViewById(R.id.button_login_email)
        // Every provider button starts hidden; configureView reveals only the ones whose provider
        // key is in the account's list.
        buttonEmail.visibility = View.GONE
        buttonFacebook = view.requireViewById(R.id.button_login_fb)
        buttonFacebook.visibility = View.GONE
        buttonTwitter = view.requireViewById(R.id.button_login_twitter)
        buttonTwitter.visibility = View.GONE
        buttonGoogle = view.requireViewById(R.id.button_login_google)
        buttonGoogle.visibility = View.GONE
        buttonApple = view.requireViewById(R.id.button_login_apple)
        buttonApple.visibility = View.GONE
        progressBar = view.requireViewById(R.id.progressbar)
        progressBar.visibility = View.INVISIBLE
        buttonCancel = view.requireViewById(R.id.button_cancel)
        textViewError = view.requireViewById(R.id.textview_error_message)

        // Runs after all the views are bound, because configureView and subscribe both use the
        // lateinit fields.
        configureView(view)
        subscribe()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val application = activity.applicationContext as AppApplication
        application.appComponent.inject(this)
        if (activity !is AccountLinkDialogListener) throw ClassCastException()
        listener = activity
    }

    /**
     * The host activity implements this to hear that the user chose email linking or that social
     * linking succeeded.
     */
    interface AccountLinkDialogListener {
        fun onEmailLinkClick()
        fun onAccountsLinkedSuccessfully()
    }
}
