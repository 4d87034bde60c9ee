/*
 * Renders a change-password form and reacts to the view model's UiState flow, showing the form
 * while Editing and a centred loader while Loading or after Success. ChangePasswordScreen owns the
 * banner flags and the error text, and passes them with the model's callbacks into the stateless
 * ChangePasswordContent. Every keystroke goes back to the model through updateForm, and the model
 * emits a new FormState that is drawn again. On Success a one-shot effect raises the success
 * banner, calls onSuccess and then asks the model to reset. Field errors in the form move focus to
 * the first failing field in a fixed order.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.PasswordInputField
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageError
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageSuccess
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.settings.R
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordViewModel.FormState
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordViewModel.UiState
import unnamed.InteropHelpers

@Composable
fun ChangePasswordScreen(modifier: Modifier = Modifier,
                         model : ChangePasswordViewModel = hiltViewModel(),
                         backPressed: () -> Unit,
                         onSuccess: (() -> Unit)? = null,
                         errorMessage: String? = null) {

     TrackScreenView("Manage Account", "Change Password")

     // collectAsState subscribes to the model's state flow, so each new UiState the model emits
     // recomposes this function and picks a branch in the when below.
     val uiState by model.uiState.collectAsState()
     // These flags are remembered above the when, so they survive a switch between UiState
     // branches. The form reads them again whenever it returns to Editing. Because remember has no
     // key, a later change to the errorMessage parameter is ignored after the first composition.
     val showSuccessMessage = remember { mutableStateOf(false) }
     // A non-null errorMessage passed in by the caller opens the screen with the error banner
     // already visible, showing that text.
     val showErrorMessage = remember { mutableStateOf(errorMessage != null) }
     val errorMessageState = remember { mutableStateOf(errorMessage ?: "") }

     // Binding uiState to a local val lets the is-check smart-cast it, so form can be read without
     // a cast.
     when (val currentState = uiState) {
          is UiState.Editing -> {
               // This effect is keyed on the error text, so it runs again only when genericError
               // changes value. A null error does nothing, so whatever banner is showing stays. A
               // non-null one replaces the text, shows the error banner and hides the success
               // banner, so only one banner is raised at a time.
               LaunchedEffect(currentState.form.genericError) {
                    currentState.form.genericError?.let {
                         errorMessageState.value = it
                         showErrorMessage.value = true
                         showSuccessMessage.value = false
                    }
               }
               // The model's methods are passed as references, so the content never holds the
               // model and can be driven by any set of callbacks.
               ChangePasswordContent(
                    modifier = modifier,
                    state = currentState.form,
                    showSuccessMessage = showSuccessMessage.value,
                    showErrorMessage = showErrorMessage.value,
                    errorMessage = errorMessageState.value,
                    hideSuccess = { showSuccessMessage.value = false },
                    hideError = { showErrorMessage.value = false },
                    updateForm = model::updateForm,
                    toggleCurrent= model::toggleCurrentPasswordVisibility,
                    toggleNew= model::toggleNewPasswordVisibility,
                    toggleConfirm= model::toggleConfirmPasswordVisibility,
                    submit= model::submit,
                    onBack = backPressed
               )
          }

          // While loading, the whole form is replaced by the loader, so the fields and their focus
          // requesters are not in the tree during this state.
          UiState.Loading ->
               Box(Modifier.fillMaxSize(), Alignment.Center) {
                    ProgressLoader(type = LoaderType.SMALL)
               }

          UiState.Success -> {
               // Keyed on Unit, this runs once each time the Success branch enters composition.
               // The banner flags are set before resetAfterSuccess, so they are already in place
               // when the form is drawn again. onSuccess is optional and is skipped when null.
               LaunchedEffect(Unit) {
                    showSuccessMessage.value = true
                    showErrorMessage.value = false
                    onSuccess?.invoke()
                    model.resetAfterSuccess()
               }
               // The same loader as Loading is shown while the effect above runs, so the form does
               // not flash between states.
               Box(Modifier.fillMaxSize(), Alignment.Center) {
                    ProgressLoader(type = LoaderType.SMALL)
               }
          }
     }
}

/**
 * Draws the form from the FormState it is given and holds no form data of its own. Every edit,
 * visibility toggle and submit goes out through the callbacks. Its only local state is the focus
 * requesters and the last-seen error array used by the focus effect.
 */
@Composable
private fun ChangePasswordContent(
     modifier: Modifier = Modifier,
     state: FormState,
     showSuccessMessage: Boolean,
     showErrorMessage: Boolean,
     errorMessage: String,
     hideSuccess: () -> Unit,
     hideError: () -> Unit,
     updateForm: ((FormState) -> FormState) -> Unit,
     toggleCurrent: () -> Unit,
     toggleNew: () -> Unit,
     toggleConfirm: () -> Unit,
     submit: () -> Unit,
     onBack: (() -> Unit)
) {
     // The focus manager is used by the tap handler to drop focus, and the view is handed to
     // InteropHelpers.announceText with each error.
     val focusManager = LocalFocusManager.current
     val view = LocalView.current

     // Focus Requesters
     val currentPasswordFocusRequester = remember { FocusRequester() }
     val newPasswordFocusRequester = remember { FocusRequester() }
     val confirmPasswordFocusRequester = remember { FocusRequester() }
     // Errors seen by the last run of the effect below.
     val lastErrors = remember { arrayOfNulls<String>(3) }

     // Monitor validation errors with LaunchedEffect + Priority Focus
     LaunchedEffect(state.currentPasswordError, state.newPasswordError, state.confirmPasswordError) {
          // Focus moves and announcements happen only when an error appears, not when one clears.
          val errors = arrayOf(state.currentPasswordError, state.newPasswordError, state.confirmPasswordError)
          // An error counts as new only if it is non-null and differs from the one seen last time.
          // For example, with lastErrors [null, "a", null] and errors [null, "a", "b"], index 2 is
          // new, so appeared is true. Going from ["x", null, null] to all nulls gives false, so
          // clearing an error moves no focus.
          val appeared = errors.indices.any { errors[it] != null && errors[it] != lastErrors[it] }
          // The snapshot is saved before the early return, so the next run compares against the
          // current errors even when nothing new appeared.
          errors.copyInto(lastErrors)
          if (!appeared) return@LaunchedEffect
          // Only the first non-null error in the order current, new, confirm is acted on. With the
          // example above, a new confirm error still sends focus to the new-password field,
          // because that field already has an error.
          when {
               // Priority 1: Current Password error gets focus first
               state.currentPasswordError != null -> {
                    currentPasswordFocusRequester.requestFocus()
                    InteropHelpers.announceText(
                         "Current password error: ",
                         state.currentPasswordError,
                         view
                    )
               }
               // Priority 2: New Password error gets focus if current password has no error
               state.newPasswordError != null -> {
                    newPasswordFocusRequester.requestFocus()
                    InteropHelpers.announceText(
                         "New password error: ",
                         state.newPasswordError,
                         view
                    )
               }
               // Priority 3: Confirm Password error gets focus last
               state.confirmPasswordError != null -> {
                    confirmPasswordFocusRequester.requestFocus()
                    InteropHelpers.announceText(
                         "Confirm password error: ",
                         state.confirmPasswordError,
                         view
                    )
               }
          }
     }

     // imePadding shrinks the content by the keyboard's height, so the button pinned at the bottom
     // stays above the soft keyboard. The background is applied before the padding, so it still
     // fills the full screen.
     Scaffold(
          modifier = modifier
               .fillMaxSize()
               .background(
                    AppColorTokens.Background.grey
               )
               .imePadding(),
          topBar = {
               WimTopBar(
                    title = stringResource(R.string.feature_settings_change_password_title),
                    icons = NavIcons.Back,
                    theme = AppTopBarTheme.Transparent,
                    type = TopBarType.Medium,
                    onNavigationClick = onBack
               ) { }
          }
     ) { padding ->
          Column(
               Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .pointerInput(Unit) {
                         // Tapping anywhere in the column that no child consumes clears focus from
                         // whichever field holds it.
                         detectTapGestures(onTap = {
                              focusManager.clearFocus()
                         })
                    }
          ) {
               // Both banners slide in from a full height above their own top, since the offset
               // lambda returns the negated height, and they fade at the same time.
               AnimatedVisibility(
                    visible = showSuccessMessage,
                    enter = slideInVertically(initialOffsetY = { -it }) + fadeIn(),
                    exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut()
               ) {
                    InLineMessageSuccess(
                         modifier = Modifier
                              .fillMaxWidth()
                              .padding(horizontal = SpacingTokens.spacing05)
                              .padding(bottom = SpacingTokens.spacing06),
                         title = stringResource(R.string.feature_settings_password_updated_success),
                         style = InLineMessageStyle.OUTLINED,
                         action = InLineMessageAction.Close(onClick = hideSuccess)
                    )
               }
               // The error banner shows errorMessage as passed down from the screen's remembered
               // text, whether that came from the caller or from genericError.
               AnimatedVisibility(
                    visible = showErrorMessage,
                    enter = slideInVertically(initialOffsetY = { -it }) + fadeIn(),
                    exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut()
               ) {
                    InLineMessageError(
                         modifier = Modifier
                              .fillMaxWidth()
                              .padding(horizontal = SpacingTokens.spacing05)
                              .padding(bottom = SpacingTokens.spacing06),
                         title = errorMessage,
                         style = InLineMessageStyle.OUTLINED,
                         action = InLineMessageAction.Close(onClick = hideError)
                    )
               }
               // weight(1f) gives the scrolling fields all the height left over after the banners
               // and the button. The button therefore stays fixed at the bottom while only the
               // fields scroll.
               Column(
                    Modifier
                         .fillMaxSize()
                         .weight(1f)
                         .verticalScroll(rememberScrollState())
                         .padding(horizontal = SpacingTokens.spacing05)
               ) {
                    // Editing a field also clears that field's error
                    PasswordInputField(
                         modifier = Modifier
                              .fillMaxWidth()
                              .focusRequester(currentPasswordFocusRequester),
                         label = stringResource(R.string.feature_settings_current_password),
                         value = state.currentPassword,
                         placeholder = "",
                         supportText = state.currentPasswordError,
                         isError = state.currentPasswordError != null,
                         isPasswordVisible = state.currentPasswordVisible,
                         keyboardOptions = KeyboardOptions(
                              imeAction = ImeAction.Next
                         ),
                         onClick = toggleCurrent,
                         onValueTextChange = { newValue ->
                              updateForm {
                                   // Clearing the error in the same copy as the new value removes
                                   // the field's error state on the first keystroke. The focus
                                   // effect then sees only a cleared error and does not move
                                   // focus.
                                   it.copy(currentPassword = newValue, currentPasswordError = null)
                              }
                         },
                         supportTextAction = { },
                    )
                    PasswordInputField(
                         modifier = Modifier
                              .fillMaxWidth()
                              .focusRequester(newPasswordFocusRequester),
                         label = stringResource(R.string.feature_settings_new_password),
                         value = state.newPassword,
                         placeholder = "",
                         supportText = state.newPasswordError,
                         isError = state.newPasswordError != null,
                         isPasswordVisible = state.newPasswordVisible,
                         keyboardOptions = KeyboardOptions(
                              imeAction = ImeAction.Next
                         ),
                         onClick = toggleNew,
                         onValueTextChange = { newValue ->
                              updateForm {
                                   // Same pattern as the current-password field: the new value and
                                   // a null error are written in one update.
                                   it.copy(newPassword = newValue, newPasswordError = null)
                              }
                         },
                         supportTextAction = { },
                    )
                    // This last field uses ImeAction.Done, and its onDone calls submit, so
                    // finishing the keyboard here does the same as pressing the save button.
                    PasswordInputField(
                         modifier = Modifier
                              .fillMaxWidth()
                              .focusRequester(confirmPasswordFocusRequester),
                         label = stringResource(R.string.feature_settings_confirm_new_password),
                         value = state.confirmPassword,
                         placeholder = "",
                         supportText = state.confirmPasswordError,
                         isError = state.confirmPasswordError != null,
                         isPasswordVisible = state.confirmPasswordVisible,
                         keyboardOptions = KeyboardOptions(
                              imeAction = ImeAction.Done
                         ),
                         keyboardActions = KeyboardActions(onDone = { submit() }),
                         onClick = toggleConfirm,
                         onValueTextChange = { newValue ->
                              updateForm {
                                   // Same pattern again, so retyping the confirmation clears only
                                   // its own error and leaves the others in place.
                                   it.copy(confirmPassword = newValue, confirmPasswordError = null)
                              }
                         },
                         supportTextAction = { },
                    )
                    // The bottom spacer leaves room below the last field inside the scroll area,
                    // so it can scroll clear of the bottom edge.
                    Spacer(Modifier.height(SpacingTokens.spacing09))
               }

               // The button sits outside the scrolling column, so it stays visible at any scroll
               // position, and it calls the same submit as the keyboard's Done action.
               PrimaryButton(
                    onClick = submit,
                    modifier = Modifier
                         .fillMaxWidth()
                         .padding(horizontal = SpacingTokens.spacing05)
                         .padding(bottom = SpacingTokens.spacing06),
                    text = stringResource(R.string.feature_settings_save_details)
               )
          }
     }
}
