/*
 * Drives login from the single UiState flow of WimLoginViewModel: Editing draws the form and
 * stacks whichever dialogs the state's flags ask for, while each LoggedIn state shows the
 * change-password flow or fires one navigation callback. Every edit and tap goes straight to
 * view-model methods, and the form keeps no copy of email or password. ModificationField routes
 * edits in the email-linking dialog to the right field, and linkingProviders fixes both the
 * provider ids sent to the model and the order of the options. Navigation runs inside
 * LaunchedEffect, so each callback fires once per entry into its state rather than on every
 * recomposition.
 */
package com.ibm.events.android.wimbledon.onboarding.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.designsystem.components.WimAppConfirmationDialog
import com.ibm.events.android.wimbledon.designsystem.components.button.IconConfig
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.SocialButton
import com.ibm.events.android.wimbledon.designsystem.components.button.TertiaryButton
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.PasswordInputField
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.TextInputField
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageError
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.onboarding.R
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium

/** The field of a form that an edit changes. */
enum class ModificationField { EMAIL, PASSWORD }

/** The providers an account can be linked with, in the order the linking dialog lists them. */
private val linkingProviders = listOf("site" to "Email", "facebook" to "Facebook", "googleplus" to "Google", "apple" to "Apple")

/**
 * Log in with email and password or a social provider; on success hands on to the step the
 * account still needs (details, email consent, notifications), or to the host's change-password
 * screen when the password has expired.
 */
@Composable
fun WimLoginScreen(
    onBack: () -> Unit,
    onNavigateToEnterDetails: (UserAccount) -> Unit,
    onDialogDismiss: () -> Unit,
    onNavigateToEmailConsent: () -> Unit,
    onNavigateToEnableNotifications: () -> Unit,
    onDismiss: () -> Unit,
    onNavigateToForgotPassword: () -> Unit,
    onNavigateToSignUp: () -> Unit,
    changePasswordScreen: @Composable (onBack: () -> Unit, onSaveSuccess: () -> Unit, errorMessage: String) -> Unit,
    initialEmail: String? = null,
    analyticsOrigin: String? = null,
    model: WimLoginViewModel = hiltViewModel(),
) {
    // Analytics labels for this screen are fixed strings, not taken from analyticsOrigin.
    TrackScreenView(
        section = "MyWimbledon",
        page = "Log In"
    )
    // Keyed on initialEmail, so a prefilled address is pushed into the model once and again only
    // if the caller passes a different one; a null or blank value leaves whatever the model
    // already holds.
    LaunchedEffect(initialEmail) {
        if (!initialEmail.isNullOrBlank()) model.onEmailChanged(initialEmail)
    }
    // collectAsStateWithLifecycle stops collecting below STARTED, so a state emitted while in the
    // background is picked up on return.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Binding uiState to a local val lets the when smart-cast it to each subtype, which a
    // delegated property cannot be.
    when (val state = uiState) {
        is WimLoginViewModel.UiState.Editing -> {
            // The spinner replaces the login button only for the LOGIN action, so a linking
            // request in flight leaves the main form's button in place; onLogin sends the email
            // and password held in the state.
            WimLoginFormContent(
                validation = state.validation,
                isLoading = state.isLoading && state.loadingAction == WimLoginViewModel.LoadingAction.LOGIN,
                isGoogleSignOnEnabled = state.isGoogleSignOnEnabled,
                onEmailChange = model::onEmailChanged,
                onPasswordChange = model::onPasswordChanged,
                onLogin = { model.login(state.validation.email, state.validation.password) },
                onSocialLogin = model::showSocialLoginConfirmation,
                onForgotPassword = onNavigateToForgotPassword,
                onSignUp = onNavigateToSignUp,
                onBack = onBack,
            )
            // accountLinking being set asks for the provider list, but it stays hidden while the
            // email-linking dialog or a social confirmation is up, so it never sits beneath either
            // of them.
            if (state.accountLinking != null && !state.showEmailLinkingDialog && state.showSocialConfirmation == null) {
                // Choosing "site" opens the email-linking dialog; every other id goes to the
                // social confirmation, e.g. the Apple row calls
                // showSocialLoginConfirmation("apple"). Its error text reuses the main form's
                // inlineError.
                AccountLinkingDialog(
                    options = linkingProviders.map { (id, title) ->
                        AccountLinkingOption(id = id, title = title, onClick = { provider ->
                            if (provider == "site") model.showEmailLinkingDialog() else model.showSocialLoginConfirmation(provider)
                        })
                    },
                    isLoading = state.isLoading && state.loadingAction == WimLoginViewModel.LoadingAction.ACCOUNT_LINK_SOCIAL,
                    errorMessage = state.validation.inlineError,
                    onDismiss = model::dismissAccountLinkingDialog,
                )
            }
            // Link sends the typed email with accountLinkingValidation.password, and edits are
            // routed by ModificationField to the linking fields, so the main form's email and
            // password are left untouched.
            if (state.showEmailLinkingDialog) {
                EmailLinkingDialog(
                    validation = state.accountLinkingValidation,
                    isLoading = state.isLoading && state.loadingAction == WimLoginViewModel.LoadingAction.ACCOUNT_LINK_EMAIL,
                    onLink = { email -> model.linkEmailAccount(email, state.accountLinkingValidation.password) },
                    onError = { model.dismissEmailLinkingDialog() },
                    onValueChange = { field, value ->
                        when (field) {
                            // Each field goes to its own linking setter, e.g. typing in the
                            // password box calls onAccountLinkingPasswordChanged.
                            ModificationField.EMAIL -> model.onAccountLinkingEmailChanged(value)
                            ModificationField.PASSWORD -> model.onAccountLinkingPasswordChanged(value)
                        }
                    },
                    onDismiss = model::dismissEmailLinkingDialog,
                )
            }
            // The provider id kept in the state is what confirmSocialLogin receives, so the button
            // tapped earlier decides which provider is used.
            state.showSocialConfirmation?.let { provider ->
                WimAppConfirmationDialog(
                    title = stringResource(R.string.feature_onboarding_social_confirmation_title),
                    message = stringResource(R.string.feature_onboarding_social_confirmation_message),
                    primaryActionText = stringResource(R.string.feature_onboarding_social_confirmation_primary_action),
                    onPrimaryAction = { model.confirmSocialLogin(provider) },
                    optionalActionText = stringResource(R.string.feature_onboarding_social_confirmation_secondary_action),
                    optionalAction = model::dismissSocialConfirmation,
                )
            }
            // Closing this dialog is handed to the host through onDialogDismiss rather than to the
            // model.
            if (state.showAccountLinkedConfirmation) {
                WimAppConfirmationDialog(
                    title = stringResource(R.string.feature_onboarding_accounts_linked_confirmation_title),
                    message = stringResource(R.string.feature_onboarding_accounts_linked_confirmation_message),
                    primaryActionText = stringResource(R.string.feature_onboarding_accounts_linked_confirmation_primary_action),
                    onPrimaryAction = onDialogDismiss,
                )
            }
        }
        is WimLoginViewModel.UiState.LoggedIn.ChangePassword -> {
            // rememberSaveable keeps the success flag across configuration changes, so a rotation
            // after saving still shows the confirmation instead of the change-password screen.
            var passwordUpdated by rememberSaveable { mutableStateOf(false) }
            if (passwordUpdated) {
                // Confirming returns the model to Editing, which removes this branch from
                // composition and discards passwordUpdated with it.
                WimAppConfirmationDialog(
                    title = stringResource(R.string.feature_onboarding_password_updated_title),
                    message = stringResource(R.string.feature_onboarding_password_updated_message),
                    primaryActionText = stringResource(R.string.feature_onboarding_password_updated_action),
                    onPrimaryAction = model::resetToEditing,
                )
            } else {
                // Back also calls resetToEditing; a null errorMessage is passed on as an empty
                // string.
                changePasswordScreen(model::resetToEditing, { passwordUpdated = true }, state.errorMessage.orEmpty())
            }
        }
        is WimLoginViewModel.UiState.LoggedIn.EnterDetails -> LaunchedEffect(Unit) { onNavigateToEnterDetails(state.account) }
        // EmailConsent, EnableNotifications and Home are objects, so these branches match by
        // equality without is.
        WimLoginViewModel.UiState.LoggedIn.EmailConsent -> LaunchedEffect(Unit) { onNavigateToEmailConsent() }
        WimLoginViewModel.UiState.LoggedIn.EnableNotifications -> LaunchedEffect(Unit) { onNavigateToEnableNotifications() }
        // Home ends the login flow through onDismiss instead of moving to another step.
        WimLoginViewModel.UiState.LoggedIn.Home -> LaunchedEffect(Unit) { onDismiss() }
    }
}

/**
 * The email and password form with social and primary actions; it holds only the
 * password-visibility toggle and reports every edit and tap through its callbacks.
 */
@Composable
private fun WimLoginFormContent(
    validation: WimLoginViewModel.ValidationState,
    isLoading: Boolean,
    isGoogleSignOnEnabled: Boolean,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onLogin: () -> Unit,
    onSocialLogin: (provider: String) -> Unit,
    onForgotPassword: () -> Unit,
    onSignUp: () -> Unit,
    onBack: () -> Unit,
) {
    // Only the visibility choice is kept here, across configuration changes; the password text
    // itself comes from the model.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    Scaffold(
        topBar = {
            StandardTopBarMedium(
                topbarTitle = stringResource(R.string.feature_onboarding_login_title),
                theme = AppTopBarTheme.Transparent,
                onBack = onBack,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = SpacingTokens.spacing05)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // A form-wide error, when present, sits above the fields with extra space below it;
            // field errors show under their own inputs.
            validation.inlineError?.let {
                InLineMessageError(
                    title = it,
                    style = InLineMessageStyle.OUTLINED,
                    action = InLineMessageAction.NoAction
                )
                Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
            }
            // A non-null emailError both marks the field as in error and supplies its support
            // text, so the two never disagree.
            TextInputField(
                label = stringResource(R.string.feature_onboarding_form_email),
                value = validation.email,
                placeholder = "",
                supportText = validation.emailError,
                isError = validation.emailError != null,
                onValueTextChange = onEmailChange,
            )
            // The counter slot carries the forgot-password label and supportTextAction opens that
            // flow; tapping the eye flips passwordVisible.
            PasswordInputField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.feature_onboarding_form_password),
                value = validation.password,
                placeholder = "",
                supportText = validation.passwordError,
                counterText = stringResource(R.string.feature_onboarding_form_forgot_password),
                isError = validation.passwordError != null,
                isPasswordVisible = passwordVisible,
                onClick = { passwordVisible = !passwordVisible },
                onValueTextChange = onPasswordChange,
                supportTextAction = onForgotPassword,
            )
            // The weighted spacer takes all leftover height, pushing the buttons to the bottom of
            // the column.
            Spacer(modifier = Modifier.weight(1f))
            // Each social button has an equal weight, so two or three buttons share the row evenly
            // depending on whether Google is enabled.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            ) {
                // The provider ids passed here are the same strings linkingProviders sends to
                // showSocialLoginConfirmation.
                SocialButton(
                    modifier = Modifier.weight(1f),
                    iconConfig = IconConfig(IconsLibrary.facebook),
                    label = "Log in with Facebook",
                    onClick = { onSocialLogin("facebook") }
                )
                // Google appears only when the state enables it; its id is "googleplus".
                if (isGoogleSignOnEnabled) {
                    SocialButton(
                        modifier = Modifier.weight(1f),
                        iconConfig = IconConfig(IconsLibrary.google),
                        label = "Log in with Google",
                        onClick = { onSocialLogin("googleplus") }
                    )
                }
                SocialButton(
                    modifier = Modifier.weight(1f),
                    iconConfig = IconConfig(IconsLibrary.apple),
                    label = "Log in with Apple",
                    onClick = { onSocialLogin("apple") }
                )
            }
            Spacer(modifier = Modifier.height(SpacingTokens.spacing03))
            // While a login is running the primary button is swapped for a small loader, so it
            // cannot be tapped again.
            if (isLoading) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    ProgressLoader(type = LoaderType.SMALL)
                }
            } else {
                PrimaryButton(
                    text = stringResource(R.string.feature_onboarding_form_login),
                    onClick = onLogin,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Spacer(modifier = Modifier.height(SpacingTokens.spacing03))
            // Sign-up stays visible and tappable while loading.
            TertiaryButton(
                text = stringResource(R.string.feature_onboarding_form_signup),
                onClick = onSignUp,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/** Offers the providers the account can be linked with (the email already has an account). */
@Composable
fun AccountLinkingDialog(
    options: List<AccountLinkingOption>,
    isLoading: Boolean,
    errorMessage: String?,
    onDismiss: () -> Unit,
) {
    // confirmButton is empty: each provider row is its own action, and both the dismiss button and
    // a request to close from outside go to onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.feature_onboarding_account_linking_title)) },
        text = {
            Column {
                Text(stringResource(R.string.feature_onboarding_account_linking_message))
                // An error shows above the options and does not hide them.
                errorMessage?.let { InLineMessageError(title = it, style = InLineMessageStyle.OUTLINED, action = InLineMessageAction.NoAction) }
                // During a linking request the options give way to a loader, so no second provider
                // can be picked.
                if (isLoading) {
                    ProgressLoader(type = LoaderType.SMALL)
                } else {
                    // Each button passes its own id back to its onClick, e.g. the Facebook row
                    // calls onClick("facebook").
                    options.forEach { option ->
                        TertiaryButton(text = option.title, onClick = { option.onClick(option.id) }, modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = {
            TertiaryButton(text = stringResource(R.string.feature_onboarding_account_linking_dismiss), onClick = onDismiss)
        },
    )
}

/** Asks for the email and password of the existing account to link with. */
@Composable
fun EmailLinkingDialog(
    validation: WimLoginViewModel.ValidationState,
    isLoading: Boolean,
    onLink: (email: String) -> Unit,
    onError: (error: String) -> Unit,
    onValueChange: (ModificationField, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Password visibility is local to the dialog and survives configuration changes.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.feature_onboarding_email_linking_title)) },
        text = {
            Column {
                Text(stringResource(R.string.feature_onboarding_email_linking_message))
                // Errors here come from the linking validation passed in, not from the main form.
                validation.inlineError?.let {
                    InLineMessageError(title = it, style = InLineMessageStyle.OUTLINED, action = InLineMessageAction.NoAction)
                }
                // Edits are tagged EMAIL or PASSWORD so one callback can serve both fields.
                TextInputField(
                    label = stringResource(R.string.feature_onboarding_form_email),
                    value = validation.email,
                    placeholder = "",
                    supportText = validation.emailError,
                    isError = validation.emailError != null,
                    onValueTextChange = { onValueChange(ModificationField.EMAIL, it) },
                )
                // No forgot-password action here: supportTextAction does nothing and no counter
                // text is given.
                PasswordInputField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.feature_onboarding_form_password),
                    value = validation.password,
                    placeholder = "",
                    supportText = validation.passwordError,
                    isError = validation.passwordError != null,
                    isPasswordVisible = passwordVisible,
                    onClick = { passwordVisible = !passwordVisible },
                    onValueTextChange = { onValueChange(ModificationField.PASSWORD, it) },
                    supportTextAction = {},
                )
            }
        },
        confirmButton = {
            if (isLoading) {
                // While linking, the confirm slot shows a loader instead of the button, so the
                // request cannot be sent twice.
                ProgressLoader(type = LoaderType.SMALL)
            } else {
                // Only the email is passed to onLink; the caller supplies the password from its
                // own state.
                PrimaryButton(text = stringResource(R.string.feature_onboarding_form_login), onClick = { onLink(validation.email) })
            }
        },
        dismissButton = {
            TertiaryButton(text = stringResource(R.string.feature_onboarding_email_linking_dismiss), onClick = onDismiss)
        },
    )
}
