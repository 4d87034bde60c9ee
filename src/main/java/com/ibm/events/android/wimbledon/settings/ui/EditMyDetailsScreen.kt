/*
 * Shows the account-details form for the view model's current state. A Loading state gets only the
 * top bar and a loading body, while an Editing state gets the full form, a grey background and a
 * docked save button. Each field edit travels back through onUpdate as a lambda that copies the
 * form with the new value and clears that field's error. The view model applies it and emits the
 * result through its state flow. The form's isLocked flag disables or ignores every editable
 * field.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.designsystem.components.button.DockButton
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DobPickerField
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropDownInputField
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.TextInputField
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageError
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageSuccess
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.onboarding.util.sanitizeZipInput
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.settings.R

/**
 * The signed-in user's details (title, names, date of birth, postcode, country), saved back to
 * the account; read-only with the lock text while the account's role locks the profile.
 */
@Composable
fun EditMyDetailsScreen(
    backPressed: () -> Unit,
    viewModel: EditMyDetailsViewModel = hiltViewModel(),
) {
    // Reports the screen view under Manage Account, tagged Edit My Details.
    TrackScreenView(
        "Manage Account",
        "Manage Account".appendTag("Edit My Details")
    )
    val uiState by viewModel.uiState.collectAsState()

    // The when covers both states, so a new UiState subtype forces a new branch here.
    when (val state = uiState) {
        // While loading there is no save dock and no grey background, and the top bar gets the
        // loading set of actions.
        EditMyDetailsViewModel.UiState.Loading -> Scaffold(
            topBar = { EditMyDetailsTopBar(backPressed, ComposableSingletonsEditMyDetailsScreenKt.loadingTopBarActions) },
            content = ComposableSingletonsEditMyDetailsScreenKt.loadingContent,
        )
        is EditMyDetailsViewModel.UiState.Editing -> Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColorTokens.Background.grey),
            topBar = { EditMyDetailsTopBar(backPressed, ComposableSingletonsEditMyDetailsScreenKt.topBarActions) },
            bottomBar = {
                DockButton {
                    // Save sends no arguments. The view model saves whatever form it currently
                    // holds, so edits must already have gone through onUpdate.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SpacingTokens.spacing05)
                            .padding(bottom = SpacingTokens.spacing06),
                        text = stringResource(R.string.feature_settings_save_details),
                        onClick = viewModel::onSave,
                    )
                }
            },
        ) { padding ->
            EditMyDetailsForm(
                modifier = Modifier.padding(padding),
                form = state.form,
                salutations = viewModel.getSalutations(),
                countries = viewModel.getCountries(),
                minYear = viewModel.getMinYear(),
                lockText = viewModel.getEditProfileLockText(),
                onUpdate = viewModel::updateForm,
                onDismissSuccess = viewModel::dismissSuccess,
                onDismissError = viewModel::dismissError,
            )
        }
    }
}

/**
 * The top bar is shared by the loading and editing states, which differ only in the actions passed
 * in.
 */
@Composable
private fun EditMyDetailsTopBar(
    backPressed: () -> Unit,
    actions: @Composable RowScope.(AppTopBarActions) -> Unit,
) {
    WimTopBar(
        title = stringResource(R.string.feature_settings_edit_my_details),
        icons = NavIcons.Back,
        theme = AppTopBarTheme.Transparent,
        onNavigationClick = backPressed,
        type = TopBarType.Medium,
        actions = actions,
    )
}

/**
 * The form is stateless. Every value and error comes from form, and every change is handed to
 * onUpdate or to one of the dismiss callbacks.
 */
@Composable
private fun EditMyDetailsForm(
    modifier: Modifier,
    form: EditMyDetailsViewModel.FormState,
    salutations: List<String>,
    countries: List<String>,
    minYear: Int,
    lockText: String?,
    onUpdate: (EditMyDetailsViewModel.FormState.() -> EditMyDetailsViewModel.FormState) -> Unit,
    onDismissSuccess: () -> Unit,
    onDismissError: () -> Unit,
) {
    // A single flag drives the text fields through isEnabled and guards the dropdown and date
    // callbacks, which get no enabled parameter here.
    val enabled = !form.isLocked
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = SpacingTokens.spacing05)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A success message shows with a close action that calls onDismissSuccess. It stays until
        // dismissed or until the view model clears it.
        form.successMessage?.let {
            InLineMessageSuccess(title = it, style = InLineMessageStyle.OUTLINED, action = InLineMessageAction.Close(onDismissSuccess))
        }
        // A generic error shows in the same way, with its own dismiss callback.
        form.genericError?.let {
            InLineMessageError(title = it, style = InLineMessageStyle.OUTLINED, action = InLineMessageAction.Close(onDismissError))
        }
        // The lock explanation appears only when the form is locked and the text is neither null
        // nor blank. A locked form with no text shows nothing here.
        if (form.isLocked && !lockText.isNullOrBlank()) {
            Text(text = lockText, style = TypographyTokens.Body.Regular.body02, color = AppColorTokens.TextColor.primary)
        }
        // Email is always read-only, and its change handler does nothing, whether or not the form
        // is locked.
        TextInputField(
            label = "Email",
            value = form.email,
            isEnabled = false,
            placeholder = "",
            onValueTextChange = {},
        )
        // Title takes half the width. A selection made while locked is dropped, and an accepted
        // one also clears titleError.
        DropDownInputField(
            modifier = Modifier.fillMaxWidth(0.5f),
            value = form.title,
            label = "Title",
            options = salutations,
            onSelected = { value -> if (enabled) onUpdate { copy(title = value.toString(), titleError = null) } },
            errorMessage = form.titleError,
            isError = form.titleError != null,
            placeholder = ""
        )
        // Typing clears the first-name error straight away, so the message disappears once the
        // user starts correcting it.
        TextInputField(
            label = "First name",
            value = form.first,
            supportText = form.firstNameError,
            isEnabled = enabled,
            onValueTextChange = { value -> onUpdate { copy(first = value, firstNameError = null) } },
            isError = form.firstNameError != null,
            placeholder = ""
        )
        // Surname behaves the same way, clearing lastNameError on each edit.
        TextInputField(
            label = "Surname",
            value = form.last,
            supportText = form.lastNameError,
            isEnabled = enabled,
            onValueTextChange = { value -> onUpdate { copy(last = value, lastNameError = null) } },
            isError = form.lastNameError != null,
            placeholder = ""
        )
        // The date of birth and the postcode share the row equally, each with weight 1f.
        Row(horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05), verticalAlignment = Alignment.Top) {
            // Day, month and year are replaced together and dobError is cleared, but only while
            // the form is editable. minYear comes from the view model.
            DobPickerField(
                modifier = Modifier.weight(1f),
                currentDobDay = form.dobDay,
                currentDobMonth = form.dobMonth,
                currentDobYear = form.dobYear,
                externalDobError = form.dobError,
                minYear = minYear,
                onDateChanged = { d, m, y -> if (enabled) onUpdate { copy(dobDay = d, dobMonth = m, dobYear = y, dobError = null) } }
            )
            // The stored postcode is what sanitizeZipInput returns for the typed text and 10, not
            // the raw text, and the edit clears zipError.
            TextInputField(
                modifier = Modifier.weight(1f),
                label = "Zip/Postcode",
                value = form.zip,
                supportText = form.zipError,
                isEnabled = enabled,
                isError = form.zipError != null,
                placeholder = "",
                onValueTextChange = { value -> onUpdate { copy(zip = sanitizeZipInput(value, 10), zipError = null) } }
            )
        }
        // Country takes the full width and follows the same locked guard and error clearing as
        // Title.
        DropDownInputField(
            value = form.country,
            label = "Country of residence",
            options = countries,
            onSelected = { value -> if (enabled) onUpdate { copy(country = value.toString(), countryError = null) } },
            errorMessage = form.countryError,
            isError = form.countryError != null,
            placeholder = ""
        )
    }
}
