/*
 * Shows the onboarding form where a signed-in user enters personal details, driven by an
 * EnterDetailsViewModel. EnterDetailsScreen collects the view model's UI state and privacy-consent
 * flag, starts the consent check and form prefill once, then shows a loader, the editable form, or
 * fires the success callback, depending on state. EnterDetailsForm holds no state of its own: it
 * draws each field from FormState and sends every edit back through onUpdate as a function that
 * copies the current form. Each edit clears that field's error. Whenever the set of field errors
 * changes, the form focuses and announces the first field in error.
 */
package com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.state.ToggleableState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.wimbledon.designsystem.components.button.DockButton
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DobPickerField
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropDownInputField
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.TextInputField
import com.ibm.events.android.wimbledon.designsystem.components.list.OnBoardingCheckBox
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.onboarding.util.PrivacyPolicyText
import com.ibm.events.android.wimbledon.onboarding.util.extractLinksFromHtml
import com.ibm.events.android.wimbledon.onboarding.util.sanitizeZipInput
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarActionItem
import timber.log.Timber
import unnamed.InteropHelpers

/**
 * Entry point for the details step, with the view model supplied by Hilt unless a caller passes
 * one.
 */
@Composable
fun EnterDetailsScreen(
    account: UserAccount,
    onDismiss: () -> Unit,
    onSubmitSuccess: () -> Unit,
    viewModel: EnterDetailsViewModel = hiltViewModel()
) {
    // Both flows are collected as Compose state, so each new emission recomposes the screen with
    // the latest form or consent flag.
    val state by viewModel.uiState.collectAsState()
    val needsPrivacyConsent by viewModel.needsPrivacyConsent.collectAsState()
    val context = LocalContext.current

    // System back only calls onDismiss, unlike the close button in the top bar, which also calls
    // logout first.
    BackHandler { onDismiss() }

    // Keyed on Unit, so this runs once when the screen enters composition and not on
    // recomposition; the consent check is called before the form is filled from the account.
    LaunchedEffect(Unit) {
        viewModel.checkConsentStatus(account)
        viewModel.initializeFormWithAccountData(account)
    }

    // Binding state to a local val lets the branches smart-cast it, which a delegated `by`
    // property does not allow.
    when (val uiState = state) {
        is EnterDetailsViewModel.UiState.Editing -> {
            // Handle errors with Timber logging
            LaunchedEffect(uiState.form.genericError) {
                // Keyed on genericError, so the same message showing twice in a row is logged only
                // once, and a null error logs nothing.
                uiState.form.genericError?.let { error ->
                    Timber.e("EnterDetails Error: $error")
                }
            }

            // onClose logs out before dismissing, so leaving through the close action also ends
            // the session.
            EnterDetailsForm(
                modifier = Modifier,
                form = uiState.form,
                salutations = viewModel.salutations,
                countries = viewModel.countries,
                legalConfig = viewModel.legalConfig,
                isPrivacyConsentNeeded = needsPrivacyConsent,
                minYear = viewModel.minYear,
                onUpdate = viewModel::updateForm,
                onSubmit = { viewModel.onSubmit(account) },
                onClose = { viewModel.logout(); onDismiss() }
            )
        }
        // While loading, only a small centered spinner is drawn, with no top bar or submit button.
        EnterDetailsViewModel.UiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(type = LoaderType.SMALL)
            }
        }
        // Success draws nothing and just hands control back to the caller.
        EnterDetailsViewModel.UiState.Success -> {
            // Fires once each time the state enters Success; if the state left Success and came
            // back, the callback would run again.
            LaunchedEffect(Unit) {
                onSubmitSuccess()
            }
        }
    }
}

/**
 * Stateless form: every value and error comes from form, and every change goes through onUpdate as
 * a FormState-to-FormState transform.
 */
@Composable
fun EnterDetailsForm(
    modifier: Modifier = Modifier,
    form: EnterDetailsViewModel.FormState,
    salutations: List<String>,
    countries: List<String>,
    legalConfig: EnterDetailsLegalConfig,
    isPrivacyConsentNeeded: Boolean,
    minYear: Int,
    onUpdate: ((EnterDetailsViewModel.FormState) -> EnterDetailsViewModel.FormState) -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit
) {
    val view = LocalView.current
    // Remembered so each field keeps the same requester across recompositions; each requester is
    // attached to exactly one field below.
    val titleFocusRequester = remember { FocusRequester() }
    val firstNameFocusRequester = remember { FocusRequester() }
    val lastNameFocusRequester = remember { FocusRequester() }
    val dobFocusRequester = remember { FocusRequester() }
    val zipFocusRequester = remember { FocusRequester() }
    val countryFocusRequester = remember { FocusRequester() }
    val ageConsentFocusRequester = remember { FocusRequester() }
    val termsFocusRequester = remember { FocusRequester() }

    // Focus and announce the first field that has an error
    LaunchedEffect(form.titleError, form.firstNameError, form.lastNameError, form.dobError, form.zipError, form.countryError,
        form.ageConsentError, form.termsError) {
        // Only the first error in this fixed order is focused and announced, in the order title,
        // first name, surname, date of birth, zip, country, age consent, then terms. For example,
        // with both lastNameError and zipError set, the surname field gets focus. Because every
        // error is a key, clearing one error by editing restarts the effect, and focus moves to
        // the next field still in error.
        when {
            form.titleError != null -> {
                titleFocusRequester.requestFocus()
                InteropHelpers.announceText("Title error: ", form.titleError, view)
            }
            form.firstNameError != null -> {
                firstNameFocusRequester.requestFocus()
                InteropHelpers.announceText("First name error: ", form.firstNameError, view)
            }
            form.lastNameError != null -> {
                lastNameFocusRequester.requestFocus()
                InteropHelpers.announceText("Surname error: ", form.lastNameError, view)
            }
            form.dobError != null -> {
                dobFocusRequester.requestFocus()
                InteropHelpers.announceText("Date of birth error: ", form.dobError, view)
            }
            form.zipError != null -> {
                zipFocusRequester.requestFocus()
                InteropHelpers.announceText("Zip/Postcode error: ", form.zipError, view)
            }
            form.countryError != null -> {
                countryFocusRequester.requestFocus()
                InteropHelpers.announceText("Country of residence error: ", form.countryError, view)
            }
            form.ageConsentError != null -> {
                ageConsentFocusRequester.requestFocus()
                InteropHelpers.announceText("Age consent error: ", form.ageConsentError, view)
            }
            form.termsError != null -> {
                termsFocusRequester.requestFocus()
                InteropHelpers.announceText("Terms and conditions error: ", form.termsError, view)
            }
        }
    }

    // The top bar carries the close-and-logout action, and the bottom bar keeps the submit button
    // docked while the column above scrolls.
    Scaffold(
        topBar = {
            StandardTopBarMedium(
                topbarTitle = "Enter your details",
                theme = AppTopBarTheme.Transparent,
                actions = {
                    AppTopBarActions.Actions(
                        TopBarActionItem(
                            contentDescription = "Close and logout",
                            icon = IconsLibrary.close,
                            theme = UtilityButtonTheme.DEFAULT,
                            onClick = onClose
                        )
                    )
                }
            )
        },
        bottomBar = {
            DockButton(
                modifier = Modifier.padding(
                    start = SpacingTokens.spacing05,
                    top = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing06
                )
            ) {
                // Submit is not disabled for incomplete input; validation and the error fields it
                // sets are left to onSubmit in the view model.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Submit",
                    onClick = onSubmit
                )
            }
        }
    ) { padding ->
        Column(modifier = modifier.padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = SpacingTokens.spacing05)
            .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The title picker takes half the width, and the selection is stored through
            // toString() with titleError cleared.
            DropDownInputField(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .focusRequester(titleFocusRequester),
                value = form.title,
                label = "Title",
                options = salutations,
                onSelected = { value -> onUpdate { it.copy(title = value.toString(), titleError = null) } },
                errorMessage = form.titleError,
                isError = form.titleError != null,
                placeholder = ""
            )

            // Typed text is filtered before it reaches the state, so rejected characters silently
            // vanish from the field.
            TextInputField(
                modifier = Modifier.focusRequester(firstNameFocusRequester),
                label = "First name",
                value = form.first,
                supportText = form.firstNameError,
                onValueTextChange = { value ->
                    val filtered = value.filter { it.isLetterOrDigit() || it in " '-" }
                    onUpdate { it.copy(first = filtered, firstNameError = null) }
                },
                isError = form.firstNameError != null,
                placeholder = ""
            )

            // Surname uses the same character filter as first name and clears only lastNameError.
            TextInputField(
                modifier = Modifier.focusRequester(lastNameFocusRequester),
                label = "Surname",
                value = form.last,
                supportText = form.lastNameError,
                onValueTextChange = { value ->
                    val filtered = value.filter { it.isLetterOrDigit() || it in " '-" }
                    onUpdate { it.copy(last = filtered, lastNameError = null) }
                },
                isError = form.lastNameError != null,
                placeholder = ""
            )

            // Date of birth and zip share one row, each given weight 1f, so they split the width
            // equally.
            Row(horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
                verticalAlignment = Alignment.Top) {
                // The picker reports day, month and year together, so all three are replaced in
                // one update and dobError is cleared.
                DobPickerField(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(dobFocusRequester),
                    currentDobDay = form.dobDay,
                    currentDobMonth = form.dobMonth,
                    currentDobYear = form.dobYear,
                    externalDobError = form.dobError,
                    minYear = minYear,
                    onDateChanged = { d, m, y ->
                        onUpdate { it.copy(dobDay = d, dobMonth = m, dobYear = y, dobError = null) }
                    }
                )

                // The raw text and a limit of 10 are passed to sanitizeZipInput, and only its
                // result is stored.
                TextInputField(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(zipFocusRequester),
                    label = "Zip/Postcode",
                    value = form.zip,
                    supportText = form.zipError,
                    isError = form.zipError != null,
                    placeholder = "",
                    onValueTextChange = { value ->
                        onUpdate { f -> f.copy(zip = sanitizeZipInput(value, 10), zipError = null) }
                    }
                )
            }

            // Country selection is stored through toString() and clears countryError, the same way
            // the title picker does.
            DropDownInputField(
                modifier = Modifier.focusRequester(countryFocusRequester),
                value = form.country,
                label = "Country of residence",
                options = countries,
                onSelected = { value -> onUpdate { it.copy(country = value.toString(), countryError = null) } },
                errorMessage = form.countryError,
                isError = form.countryError != null,
                placeholder = ""
            )

            // The age checkbox appears only when the form has no valid date of birth, and its
            // checked state comes from isOver13.
            if (!form.hasValidDob) {
                OnBoardingCheckBox(
                    modifier = Modifier.focusRequester(ageConsentFocusRequester),
                    text = legalConfig.ageConsentText,
                    links = emptyList(),
                    state = if (form.isOver13) ToggleableState.On else ToggleableState.Off,
                    errorText = form.ageConsentError,
                    backgroundColor = AppColorTokens.Background.transparent,
                    onCheckChanged = { toggleState ->
                        onUpdate { it.copy(isOver13 = toggleState == ToggleableState.On, ageConsentError = null) }
                    }
                )
            }

            // The terms checkbox and privacy text appear only when the view model reports that
            // privacy consent is still needed.
            if (isPrivacyConsentNeeded) {
                // The terms HTML is split into display text and a link list on every recomposition
                // of this block, and both are passed to the checkbox.
                val (legalText, termsLinks) = extractLinksFromHtml(legalConfig.termsText)
                OnBoardingCheckBox(
                    modifier = Modifier.focusRequester(termsFocusRequester),
                    text = legalText,
                    links = termsLinks,
                    state = if (form.acceptTerms) ToggleableState.On else ToggleableState.Off,
                    errorText = form.termsError,
                    backgroundColor = AppColorTokens.Background.transparent,
                    onCheckChanged = { toggleState ->
                        onUpdate { it.copy(acceptTerms = toggleState == ToggleableState.On, termsError = null) }
                    }
                )

                // Small gap between the terms checkbox and the privacy text.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing03))

                // Renders the privacy text from the legal config below the terms checkbox.
                PrivacyPolicyText(legalConfig.privacyText)

                // Larger gap after the privacy text so the last content clears the docked submit
                // button when scrolled to the end.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
            }
        }
    }
}
