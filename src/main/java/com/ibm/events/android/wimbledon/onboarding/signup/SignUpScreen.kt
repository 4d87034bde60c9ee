/*
 * Builds the sign-up screen in Jetpack Compose. SignUpScreen collects the view model's UiState and
 * picks one of three things to show: the editable form, a centred loader, or, for each signed-up
 * variant, a one-time effect that passes the account to the matching navigation callback.
 * SignUpFormContent holds no form data of its own. It renders the FormState it is given and sends
 * each edit back as a transform through onFormChange, which SignUpScreen wires to
 * model::updateForm. Submit and social actions log an analytics action before they call the model.
 * A social choice goes through a confirmation dialog, driven by showSocialConfirmation, before
 * confirmSocialSignUp runs.
 */
package com.ibm.events.android.wimbledon.onboarding.signup

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.designsystem.components.button.IconConfig
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.SocialButton
import com.ibm.events.android.wimbledon.designsystem.components.button.TertiaryButton
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.PasswordInputField
import com.ibm.events.android.wimbledon.designsystem.components.list.OnBoardingCheckBox
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.onboarding.util.extractLinksFromHtml
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageError
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.TextInputField
import com.ibm.events.android.wimbledon.designsystem.components.WimAppConfirmationDialog
import com.ibm.events.android.wimbledon.onboarding.util.PrivacyPolicyText

/**
 * Renders one FormState snapshot. Each edit is sent as a function from the old state to a new one,
 * such as it.copy(email = value), so the receiver applies it to the state it currently holds. Only
 * password visibility and focus objects live in this composable.
 */
@Composable
fun SignUpFormContent(
    form: SignUpViewModel.FormState,
    inlineError: String? = null,
    onFormChange: ((SignUpViewModel.FormState) -> SignUpViewModel.FormState) -> Unit,
    legalConfig: SignupLegalConfig,
    onSubmit: () -> Unit,
    onSocialSignup: (provider: String) -> Unit,
    onLoginClick: () -> Unit,
    onBack: () -> Unit,
    isGoogleSignOnEnabled: Boolean = true,
) {
    // focusManager clears focus when the user taps an empty area, and view is the target for the
    // spoken error announcements below.
    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    // rememberSaveable keeps each toggle across configuration changes. The two fields toggle
    // independently, and both start hidden.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    var confirmPasswordVisible by rememberSaveable { mutableStateOf(false) }

    // Remembered so the same requester survives recomposition. Each one is attached to its field
    // through Modifier.focusRequester, which the error effect needs before it can call
    // requestFocus.
    val emailFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val confirmPasswordFocusRequester = remember { FocusRequester() }
    val termsFocusRequester = remember { FocusRequester() }

    // Move focus to the first invalid field and announce its error
    LaunchedEffect(form.hasErrors) {
        // The effect is keyed on hasErrors, so it runs again only when that flag changes. A new
        // error that appears while hasErrors stays true does not move focus.
        if (form.hasErrors) {
            // The first non-null error wins, in on-screen order. Example: if both the email and
            // password are invalid, only the email field gets focus and an announcement. If all
            // four are null, nothing happens.
            when {
                form.emailError != null -> {
                    emailFocusRequester.requestFocus()
                    // The spoken text joins a fixed field name with the error message, so a screen
                    // reader hears which field failed and why.
                    view.announceForAccessibility("Email field. Error: ${form.emailError}")
                }
                form.passwordError != null -> {
                    passwordFocusRequester.requestFocus()
                    view.announceForAccessibility("Password field. Error: ${form.passwordError}")
                }
                form.confirmPasswordError != null -> {
                    confirmPasswordFocusRequester.requestFocus()
                    view.announceForAccessibility("Confirm password field. Error: ${form.confirmPasswordError}")
                }
                form.termsError != null -> {
                    termsFocusRequester.requestFocus()
                    view.announceForAccessibility("Terms and conditions checkbox. Error: ${form.termsError}")
                }
            }
        }
    }

    // The Scaffold's content padding is applied before the horizontal padding, which keeps the
    // column below the transparent top bar.
    Scaffold(
        topBar = {
            StandardTopBarMedium(
                topbarTitle = "Sign up",
                theme = AppTopBarTheme.Transparent,
                onBack = onBack,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = SpacingTokens.spacing05)
                .fillMaxSize()
                .pointerInput(Unit) {
                    // The pointerInput key is Unit, so the detector is installed once and not
                    // restarted on recomposition.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
             // The banner and its spacer appear only when inlineError is non-null. An empty string
             // would still show a banner.
             inlineError?.let {

                 InLineMessageError(
                     title = it,
                     style = InLineMessageStyle.OUTLINED,
                     action = InLineMessageAction.NoAction
                 )
                 Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
             }

            // Each field shows its error in two ways: visually through supportText and isError,
            // and to accessibility services through the semantics error property.
            TextInputField(
                modifier = Modifier
                    .focusRequester(emailFocusRequester)
                    .semantics {
                        // The error semantics property is set only when there is a message, so a
                        // valid field reports no error state.
                        if (form.emailError != null) error(form.emailError)
                    },
                label = "Email",
                value = form.email,
                placeholder = "",
                supportText = form.emailError,
                isError = form.emailError != null,
                onValueTextChange = { value ->
                    onFormChange { it.copy(email = value) }
                },
            )

            // Tapping the visibility icon flips the local flag. supportTextAction is an empty
            // lambda, so the support text has no action.
            PasswordInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(passwordFocusRequester)
                    .semantics {
                        if (form.passwordError != null) error(form.passwordError)
                    },
                label = "Password",
                value = form.password,
                placeholder = "",
                supportText = form.passwordError,
                isError = form.passwordError != null,
                isPasswordVisible = passwordVisible,
                onClick = { passwordVisible = !passwordVisible },
                onValueTextChange = { value ->
                    onFormChange { it.copy(password = value) }
                },
                supportTextAction = {},
            )

            // This field has its own visibility flag. Its error text comes only from FormState;
            // nothing here compares it with the password.
            PasswordInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(confirmPasswordFocusRequester)
                    .semantics {
                        if (form.confirmPasswordError != null) error(form.confirmPasswordError)
                    },
                label = "Confirm password",
                value = form.confirmPassword,
                placeholder = "",
                supportText = form.confirmPasswordError,
                isError = form.confirmPasswordError != null,
                isPasswordVisible = confirmPasswordVisible,
                onClick = { confirmPasswordVisible = !confirmPasswordVisible },
                onValueTextChange = { value ->
                    onFormChange { it.copy(confirmPassword = value) }
                },
                supportTextAction = {},
            )

            // The terms HTML is split into plain text and a list of links for the checkbox. The
            // call is not remembered, so it runs on every recomposition.
            val (cleanText, links) = extractLinksFromHtml(legalConfig.termsText)
            // The checkbox shows On only when acceptTerms is true. When it changes, only
            // ToggleableState.On counts as accepted, so any other state, Indeterminate included,
            // stores false.
            OnBoardingCheckBox(
                modifier = Modifier
                    .focusRequester(termsFocusRequester)
                    .semantics {
                        if (form.termsError != null) error(form.termsError)
                    },
                cleanText,
                links,
                if (form.acceptTerms) ToggleableState.On else ToggleableState.Off,
                errorText = form.termsError,
                backgroundColor = AppColorTokens.Background.transparent,
                onCheckChanged = { accepted ->
                    onFormChange { it.copy(acceptTerms = accepted == ToggleableState.On) }
                },
            )

            Spacer(modifier = Modifier.height(SpacingTokens.spacing03))

            // Renders the privacy text from legalConfig below the terms checkbox.
            PrivacyPolicyText(legalConfig.privacyText)

            // Bottom section
            Spacer(modifier = Modifier.weight(1f))
            // The weighted spacer above takes the column's spare height, so this row and the
            // buttons sit at the bottom. When isGoogleSignOnEnabled is false, the Google button is
            // left out.
            SocialSignupRow(onSocialSignup = onSocialSignup, showGoogle = isGoogleSignOnEnabled)
            Spacer(modifier = Modifier.height(SpacingTokens.spacing03))
            // onSubmit does no checking here. In SignUpScreen it logs analytics and calls
            // model.submit, and the result comes back through uiState.
            PrimaryButton(
                text = "Sign up",
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(SpacingTokens.spacing03))
            TertiaryButton(
                text = "Already have an account? Log in",
                onClick = onLoginClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

// Shows the form, a loader, or hands the signed-up account to the next step
@Composable
fun SignUpScreen(
    backPressed: () -> Unit,
    onSignedUpToEnterDetails: (UserAccount) -> Unit,
    onSignedUpToEmailConsent: (UserAccount) -> Unit,
    onSignedUpToEnableNotifications: (UserAccount) -> Unit,
    onLoginClick: () -> Unit,
    analyticsOrigin: String? = null,
    initialEmail: String? = null,
    model: SignUpViewModel = hiltViewModel(),
) {
    // Reports this screen to analytics with a fixed section and page name.
    TrackScreenView(
        section = "MyWimbledon",
        page = "Sign Up"
    )
    val analytics = LocalAnalyticsManager.current
    // The flow is collected only while the lifecycle is at least STARTED. Each new state
    // recomposes the when below.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Keyed on initialEmail, so the effect runs on first composition and whenever the argument
    // changes. A null or blank value leaves the form alone; any other value replaces the form's
    // email.
    LaunchedEffect(initialEmail) {
        if (!initialEmail.isNullOrBlank()) model.updateForm { copy(email = initialEmail) }
    }

    // uiState is copied into a local val so that the is-checks smart-cast it inside each branch.
    when (val state = uiState) {
        is SignUpViewModel.UiState.Editing -> {
            val form = state.form

            // The banner text comes from the form state. The analytics tags below use the screen's
            // own analyticsOrigin parameter, sent as an empty string when it is null.
            val inlineErrorLocal = state.form.inlineError

            // Both action lambdas send the same context tag. Standard submit sends "Standard" as
            // the interaction value, and social submit sends the provider string.
            SignUpFormContent(
                form = form,
                inlineError = inlineErrorLocal,
                onFormChange = model::updateForm,
                legalConfig = model.legalConfig,
                onSubmit = {
                    analytics.trackAction(
                        interactionType = "Sign Up Submit",
                        interactionValue = "Standard",
                        extras = listOf(CustomTagGroup("context", mapOf("registrationorigin" to analyticsOrigin.orEmpty(),)))
                    )
                    model.submit()
                           },
                onSocialSignup = { provider ->
                    analytics.trackAction(
                        interactionType = "Sign Up Submit",
                        interactionValue = provider,
                        extras = listOf(CustomTagGroup("context", mapOf("registrationorigin" to analyticsOrigin.orEmpty(),)))
                    )
                    model.showSocialSignUpConfirmation(provider)
                               },
                onLoginClick = onLoginClick,
                onBack = backPressed,
                isGoogleSignOnEnabled = state.isGoogleSignOnEnabled,
            )

            // The dialog is drawn on top of the form while showSocialConfirmation holds a
            // provider. For example, "apple" gives the title "Wimbledon" Wants to Use "apple" to
            // Sign In. Continue passes that provider to confirmSocialSignUp, and Cancel dismisses
            // the dialog.
            state.showSocialConfirmation?.let { portal ->
                val title = "\"Wimbledon\" Wants to Use \"$portal\" to Sign In"
                val description =
                    "This allows the app and website to share information about you"
                WimAppConfirmationDialog(
                    title = title,
                    message = description,
                    primaryActionText = "Continue",
                    onPrimaryAction = { model.confirmSocialSignUp(portal) },
                    optionalActionText = "Cancel",
                    optionalAction = model::dismissSocialConfirmation,
                )
            }
        }
        // Loading replaces the whole form. SignUpFormContent leaves composition, so its saveable
        // password-visibility flags are dropped, and both fields are hidden again when Editing
        // returns.
        SignUpViewModel.UiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(type = LoaderType.SMALL)
            }
        }

        is SignUpViewModel.UiState.SignedUp.EnterDetails -> {
            // LaunchedEffect(Unit) runs the callback once each time this branch enters
            // composition, from a coroutine rather than during composition. This keeps navigation
            // from firing on every recomposition. The branch draws nothing.
            LaunchedEffect(Unit) {
                val account = state.account
                onSignedUpToEnterDetails(account)
            }
        }
        is SignUpViewModel.UiState.SignedUp.EmailConsent -> {
            // Same one-time hand-off as above, routed to the email consent step.
            LaunchedEffect(Unit) {
                val account = state.account
                onSignedUpToEmailConsent(account)
            }
        }
        is SignUpViewModel.UiState.SignedUp.EnableNotifications -> {
            // Same one-time hand-off as above, routed to the enable-notifications step.
            LaunchedEffect(Unit) {
                val account = state.account
                onSignedUpToEnableNotifications(account)
            }
        }
    }
}

/**
 * Every button has weight 1f, so they share the row's width equally: thirds with Google shown,
 * halves without it. Each button passes a fixed provider string that becomes the analytics value
 * and the dialog's provider name.
 */
@Composable
private fun SocialSignupRow(
    onSocialSignup: (provider: String) -> Unit,
    showGoogle: Boolean = true,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
        verticalAlignment = Alignment.Top,
    ) {
        SocialButton(
            modifier = Modifier.weight(1f),
            iconConfig = IconConfig(IconsLibrary.facebook),
            label = "Sign up with Facebook",
            onClick = { onSocialSignup("facebook") }
        )
        // The Google button is composed only when showGoogle is true, and its provider string is
        // "googleplus", not "google".
        if (showGoogle) {
            SocialButton(
                modifier = Modifier.weight(1f),
                iconConfig = IconConfig(IconsLibrary.google),
                label = "Sign up with Google",
                onClick = { onSocialSignup("googleplus") }
            )
        }
        SocialButton(
            modifier = Modifier.weight(1f),
            iconConfig = IconConfig(IconsLibrary.apple),
            label = "Sign up with Apple",
            onClick = { onSocialSignup("apple") }
        )
    }
}
