/*
 * Renders the password reset flow from the view model's uiState, switching between a centred
 * loader, an email form and a success panel. User actions go back into ForgotPasswordViewModel
 * through method references: onEmailChanged, sendRecoveryEmail and resendEmail. The screen only
 * reacts to the new uiState values that follow. Leaving the screen happens only through the
 * backPressed and onContinueToLogin callbacks supplied by the caller. The form moves focus to the
 * email field and makes a screen reader announcement each time a new email error appears.
 */
package com.ibm.events.android.wimbledon.onboarding.forgotpassoword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.wimbledon.designsystem.components.InPageSuccessMessage
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.SecondaryButton
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.TextInputField
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium

/**
 * The view model defaults to the Hilt-provided instance, but a caller can pass its own model, so
 * the screen can run against a different source of state.
 */
@Composable
fun ForgotPasswordScreen(
    model: ForgotPasswordViewModel = hiltViewModel(),
    backPressed: () -> Unit,
    onContinueToLogin: () -> Unit
) {
    // The flow is collected only while the lifecycle is at least STARTED. Each lambda below that
    // reads state.value recomposes when a new state arrives.
    val state = model.uiState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            if (state.value !is ForgotPasswordViewModel.UiState.Success) {
                StandardTopBarMedium(
                    topbarTitle = "Password reset",
                    theme = AppTopBarTheme.Transparent,
                    onBack = backPressed
                )
            }
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Binding the state to a local val lets the Form branch smart-cast it and pass it
                // on typed.
                when (val currentState = state.value) {
                    // Loading is matched by equality, while Form and Success are matched by type.
                    // It fills the whole box, so the loader sits in the centre of the content
                    // area.
                    ForgotPasswordViewModel.UiState.Loading -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ProgressLoader(type = LoaderType.SMALL)
                    }
                    is ForgotPasswordViewModel.UiState.Form -> FormContent(
                        form = currentState,
                        onEmailChanged = model::onEmailChanged,
                        onSendRecoveryEmail = model::sendRecoveryEmail
                    )
                    is ForgotPasswordViewModel.UiState.Success -> SuccessContent(
                        onResend = model::resendEmail,
                        onContinue = onContinueToLogin
                    )
                }
            }
        }
    )
}

/**
 * Composable function for the forgot password form screen.
 *
 * @param form The form state containing the user's email and validation information.
 * @param onEmailChanged Callback triggered when the user's email changes.
 * @param onSendRecoveryEmail Callback triggered when the send recovery email button is clicked.
 */
@Composable
private fun FormContent(
    form: ForgotPasswordViewModel.UiState.Form,
    onEmailChanged: (String) -> Unit,
    onSendRecoveryEmail: () -> Unit
) {
    // The hosting Android view is needed to send the accessibility announcement below.
    val view = LocalView.current
    // The requester is remembered, so the effect and the field modifier share the same instance
    // across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Announce validation errors and move focus to the email field
    LaunchedEffect(form.emailError) {
        // The effect restarts only when emailError changes. Going from null to "Invalid" focuses
        // and announces, but "Invalid" followed by "Invalid" keeps the same key and does nothing.
        // Clearing the error to null restarts the effect without acting. The field's
        // focusRequester modifier is attached during composition, before this effect runs.
        form.emailError?.let { emailError ->
            focusRequester.requestFocus()
            view.announceForAccessibility("Email error: $emailError")
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = SpacingTokens.spacing05)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The explanatory text comes from the state rather than being fixed here.
        Text(
            text = form.description,
            modifier = Modifier.padding(top = SpacingTokens.spacing01),
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Body.Regular.body03
        )

        Spacer(modifier = Modifier.height(SpacingTokens.spacing05))

        // The error text takes precedence over the inline message. With emailError "Invalid" and
        // inlineMessage "Hint", the field shows "Invalid" in its error style. With no error it
        // shows "Hint".
        TextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.spacing01)
                .focusRequester(focusRequester),
            label = "Email",
            value = form.email,
            placeholder = "",
            isError = form.emailError != null,
            supportText = form.emailError ?: form.inlineMessage,
            onValueTextChange = onEmailChanged
        )

        // Push the primary button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // The button is enabled whatever the field holds. This composable does no validation, so
        // any error can only come back through a later Form state.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.spacing06),
            text = "Send recovery email",
            onClick = onSendRecoveryEmail
        )
    }
}

/**
 * Composable function for the success screen after sending recovery email.
 *
 * @param onContinue Callback triggered when the continue to login button is clicked.
 * @param onResend Callback triggered when the resend email button is clicked.
 */
@Composable
private fun SuccessContent(
    onContinue: () -> Unit,
    onResend: () -> Unit
) {
    // SpaceBetween over the full height pins the top spacer to the top and the button group to the
    // bottom. The success message sits in the space between them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Add top spacing to position the success message appropriately
        Spacer(modifier = Modifier.height(SpacingTokens.spacing10))
        
        // Top section with success message
        InPageSuccessMessage(
            title = "Email sent",
            message = "To reset your password click the link emailed to you.\nIf you don\u2019t see it, check spam or tap resend link.",
            onButtonClick = {}
        )
        
        // Bottom section with buttons
        Column(
            modifier = Modifier
                .padding(horizontal = SpacingTokens.spacing05)
                .padding(bottom = SpacingTokens.spacing06), // Additional bottom margin
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the caller's navigation callback runs here. The view model is not involved.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Continue to log in",
                onClick = onContinue
            )
            
            // A fixed gap separates the primary and secondary buttons.
            Spacer(modifier = Modifier.height(SpacingTokens.spacing03))
            
            // Resending goes through the view model, which may emit a new state such as Loading.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Resend recovery email",
                onClick = onResend
            )
        }
    }
}
