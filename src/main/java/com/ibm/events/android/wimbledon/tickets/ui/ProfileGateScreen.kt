/*
 * A login and profile gate in front of Tickets. The top-level ProfileGateScreen checks login,
 * collects the view model's UI state and picks what to show: a loader, an error message, an
 * editable form, or the caller's onProfileComplete content. Loading, error and editing content all
 * share the scaffold overload, which has a fixed title and a back icon. The form keeps day, month,
 * year and zip in local state, seeded from the Editing state or the profile. It validates on every
 * change and again on save, and calls submit only when both the date of birth and the zip pass;
 * validateDobIfPresent parses the date and enforces a minimum age of 13.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gigya.android.sdk.account.models.Profile
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DobPickerField
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.TextInputField
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageError
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.tickets.R
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateUiState
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateViewModel
import java.time.LocalDate
import java.time.Period
import timber.log.Timber

/**
 * Profile completion gate that validates/collects the user's **Date of Birth** and **ZIP/Postcode** before Tickets.
 */
@Composable
fun ProfileGateScreen(
    onNoUserLoggedIn: @Composable () -> Unit,
    onProfileComplete: @Composable () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    model: ProfileGateViewModel = hiltViewModel(),
) {
    // The login check runs before any state is collected, so a logged-out user never subscribes to
    // uiState and sees only onNoUserLoggedIn.
    val isLoggedIn = model.isUserLoggedIn()
    if (isLoggedIn) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // state emitted in the background is picked up on return.
        val state by model.uiState.collectAsStateWithLifecycle()
        // Binding the delegated state to a local val lets the is branches smart-cast and read
        // title, message and the Editing fields. Complete skips the scaffold entirely and renders
        // onProfileComplete in its place.
        when (val currentState = state) {
            // Each wrapped branch passes the scaffold padding on to its content, so the content
            // starts below the top bar.
            ProfileGateUiState.Loading -> ProfileGateScreen(
                content = { padding -> ProfileGateScreenLoading(Modifier.padding(padding)) },
                onBackPressed = onBackPressed,
                modifier = modifier,
            )

            is ProfileGateUiState.Error -> ProfileGateScreen(
                content = { padding ->
                    ProfileGateScreenError(
                        currentState.title,
                        currentState.message,
                        Modifier.padding(padding),
                    )
                },
                onBackPressed = onBackPressed,
                modifier = modifier,
            )

            is ProfileGateUiState.Editing -> ProfileGateScreen(
                content = { padding ->
                    ProfileGateScreenEditing(
                        currentState,
                        model::submit,
                        model::dismissError,
                        Modifier.padding(padding),
                    )
                },
                onBackPressed = onBackPressed,
                modifier = modifier,
            )

            is ProfileGateUiState.Complete -> onProfileComplete()
        }
    } else {
        // onNoUserLoggedIn is composable, so the caller decides what replaces the gate, such as a
        // login prompt.
        onNoUserLoggedIn()
    }
}

/**
 * Common scaffold wrapper for the Profile Gate screen with a top bar and back navigation.
 * @param content Composable content rendered within the scaffold using provided [PaddingValues].
 * @param onBackPressed Callback invoked when the back icon is pressed in the top bar.
 * @param modifier Optional [Modifier] applied to the scaffold container.
 */
@Composable
fun ProfileGateScreen(content: @Composable (PaddingValues) -> Unit, onBackPressed: () -> Unit, modifier: Modifier = Modifier) {
    // The title is a fixed literal rather than a string resource. The content lambda forwards the
    // scaffold padding unchanged, so every caller must apply it itself.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey),
        topBar = {
            WimTopBar(
                title = "Complete your profile",
                icons = NavIcons.Back,
                type = TopBarType.Medium,
                theme = AppTopBarTheme.Transparent,
                onNavigationClick = onBackPressed,
            ) {}
        },
        content = { padding -> content(padding) },
    )
}

/**
 * Loading content for the Profile Gate.
 * Displays a centered [ProgressLoader].
 * @param modifier Optional [Modifier] for the container.
 */
@Composable
fun ProfileGateScreenLoading(modifier: Modifier = Modifier) {
    // The box fills the padded area and centres the loader both ways.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ProgressLoader(
            color = AppColorTokens.Icon.interactive1,
        )
    }
}

/**
 * Error content for the Profile Gate.
 * Shows a centered [InPageInformationMessage] describing the error.
 * @param title Optional error title. Defaults to a localized string resource.
 * @param message Optional error message. Defaults to a localized string resource.
 * @param modifier Optional [Modifier] for the container.
 */
@Composable
fun ProfileGateScreenError(title: String?, message: String?, modifier: Modifier = Modifier) {
    // Title and message fall back independently, so an Error state with only a title still shows
    // the default message text.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        InPageInformationMessage(
            title = title ?: stringResource(R.string.feature_tickets_gate_error_title),
            message = message ?: stringResource(R.string.feature_tickets_resale_error_message),
            showIcon = true,
        )
    }
}

/**
 * Editing content for the Profile Gate.
 * Collects DOB (DD/MM/YYYY) and ZIP/PostCode, displays inline errors, and invokes [onSaveClick] on success.
 */
@Composable
fun ProfileGateScreenEditing(
    uiState: ProfileGateUiState.Editing,
    onSaveClick: (String, String, String, String) -> Unit,
    onDismissError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The focus requesters are remembered, so each field keeps the same requester instance across
    // recompositions.
    val dobRequester = remember { FocusRequester() }
    val zipRequester = remember { FocusRequester() }
    // The profile may be null, in which case the fields fall back to empty strings.
    val profile = uiState.profile

    // DOB split fields with prefill from ui state/profile
    val day = remember(uiState.day) { mutableStateOf(uiState.day ?: profile?.birthDay?.toString()?.padStart(2, '0') ?: "") }
    // Each field is keyed on its uiState value, so it is rebuilt, dropping user edits, only when
    // the state brings a new value. The state value wins over the profile. Profile numbers are
    // zero-padded, so a birth month of 3 becomes "03" and passes the two-digit check in
    // validateDobIfPresent.
    val month = remember(uiState.month) { mutableStateOf(uiState.month ?: profile?.birthMonth?.toString()?.padStart(2, '0') ?: "") }
    // The year is not padded, so a stored year of 999 becomes "999" and fails the four-digit check
    // on save.
    val year = remember(uiState.year) { mutableStateOf(uiState.year ?: profile?.birthYear?.toString() ?: "") }
    // The error has no remember key, so it survives state changes; it starts null, so no error
    // shows before the first edit or save.
    val dobError = remember { mutableStateOf<String?>(null) }

    // ZIP input
    val zip = remember(uiState.zip) { mutableStateOf(uiState.zip ?: profile?.zip ?: "") }
    // The zip error likewise starts null and is set only by typing or by saving.
    val zipError = remember { mutableStateOf<String?>(null) }

    // The column fills the screen, so the weighted spacer below can push the Save button to the
    // bottom.
    Column(
        modifier.fillMaxSize().padding(horizontal = SpacingTokens.spacing05),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner shows only while the state carries an errorMessage. Close calls
        // onDismissError, and the banner goes away only when a new state arrives without one.
        uiState.errorMessage?.let { errorMessage ->
            InLineMessageError(
                modifier = Modifier.padding(vertical = SpacingTokens.spacing04),
                title = errorMessage,
                style = InLineMessageStyle.OUTLINED,
                action = InLineMessageAction.Close(onDismissError),
            )
        }
        Text(
            text = "To view this section, please fill out the fields below.",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Body.Regular.body03,
        )
        // Both children use weight(1f), so the date and zip fields split the row width equally.
        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            verticalAlignment = Alignment.Top,
        ) {
            // The picker reports all three parts together and receives minYear from the state.
            DobPickerField(
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(dobRequester),
                currentDobDay = day.value,
                currentDobMonth = month.value,
                currentDobYear = year.value,
                externalDobError = dobError.value,
                minYear = uiState.minYear,
            ) { d, m, y ->
                day.value = d
                month.value = m
                year.value = y
                // Validation runs on every change against the values just written. For example,
                // day "5", month "03" and year "2000" gives the format error, because the day
                // needs two digits.
                dobError.value = validateDobIfPresent(day.value, month.value, year.value)
            }
            // Input is upper-cased, reduced to letters and digits, then cut to 10 characters, so
            // "sw19 5af" becomes "SW195AF". Typing only "-" leaves it blank and sets the zip
            // error.
            TextInputField(
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(zipRequester),
                isError = zipError.value != null,
                supportText = zipError.value ?: "",
                label = "Zip/Postcode",
                placeholder = "",
                value = zip.value,
                onValueTextChange = { value ->
                    // Keep only upper-case letters and digits, at most 10 characters
                    val filtered = value.uppercase().filter { ch -> ch.isLetterOrDigit() }
                    zip.value = filtered.take(10)
                    zipError.value = if (zip.value.isBlank()) "Please enter a valid zip code" else null
                },
            )
        }
        // The weighted spacer takes all the remaining height, which places the button at the
        // bottom.
        Spacer(Modifier.weight(1f))
        // The keys are the MutableState holders, not their values, and the lambda reads .value at
        // click time. The handler therefore always sees the current input, and it is rebuilt only
        // when a field holder or onSaveClick is replaced.
        val onSaveClickState = remember(day, month, year, zip, onSaveClick) {
            {
                // Both fields are validated again on save, so fields the user never touched are
                // still checked; an empty prefilled date gives the format error here.
                dobError.value = validateDobIfPresent(day.value, month.value, year.value)
                // The zip check only rejects a blank value; any filtered content of 1 to 10
                // characters is accepted.
                zipError.value = if (zip.value.isBlank()) "Please enter a valid zip code" else null
                if (dobError.value.isNullOrBlank() && zipError.value.isNullOrBlank()) {
                    // Values go out as entered, in day, month, year, zip order, which matches the
                    // submit reference passed in by the top-level screen.
                    onSaveClick(day.value, month.value, year.value, zip.value)
                }
            }
        }
        // The button state is fixed at DEFAULT, so tapping it always runs the validation in
        // onSaveClickState.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SpacingTokens.spacing06),
            text = "Save changes",
            state = ButtonState.DEFAULT,
            onClick = onSaveClickState,
        )
    }
}

/**
 * Validates a DOB given as DD, MM and YYYY parts.
 * Returns an error message, or null if the date is valid and the user is at least 13.
 */
private fun validateDobIfPresent(dayStr: String, monthStr: String, yearStr: String): String? {
    // matches needs the whole string to fit, so "05" passes and "5" or "005" fails.
    val dayOk = dayStr.matches(Regex("\\d{2}"))
    val monthOk = monthStr.matches(Regex("\\d{2}"))
    val yearOk = yearStr.matches(Regex("\\d{4}"))
    // Every format failure gives the same single message, whichever part is wrong.
    if (!dayOk || !monthOk || !yearOk) return "Enter date in DD/MM/YYYY format"
    return try {
        // toInt cannot fail here, because the regexes already guarantee digits only.
        val d = dayStr.toInt()
        val m = monthStr.toInt()
        val y = yearStr.toInt()
        // LocalDate.of throws for impossible dates, such as 31/02/2001 or month 13. The catch
        // below turns that into "Enter a valid date of birth".
        val date = LocalDate.of(y, m, d)
        val today = LocalDate.now()
        // A future date gets the age message, because Period.between would otherwise give a
        // negative age.
        if (date.isAfter(today)) return "You must be older than 13"
        // Only full years count. Born 15/06/2010 and checked on 14/06/2023 gives 12, an error; on
        // 15/06/2023 it gives 13, which passes.
        val age = Period.between(date, today).years
        if (age < 13) "You must be older than 13" else null
    } catch (e: Exception) {
        // The exception is logged before the message is returned, so only the message reaches the
        // form.
        Timber.Forest.e(e)
        "Enter a valid date of birth"
    }
}

/**
 * Simple light preview to render the Loading content for quick UI verification.
 */
@Preview
@Composable
private fun ProfileGateScreenPreviewLoading() {
    // false selects the light theme.
    WimbledonTheme(false) {
        ProfileGateScreenLoading()
    }
}

/**
 * Light theme preview with seeded [ProfileGateUiState.Editing] to visually inspect editing UI.
 */
@Preview
@Composable
private fun ProfileGateScreenPreviewEditing() {
    // The seeded state passes a default Profile and a minYear of 2021 to the date picker.
    val fakeState = ProfileGateUiState.Editing(profile = Profile(), minYear = 2021)
    WimbledonTheme(false) {
        // The preview calls the scaffold overload directly, skipping the login check and
        // hiltViewModel, so it needs no injected view model.
        ProfileGateScreen(
            content = { padding ->
                ProfileGateScreenEditing(
                    uiState = fakeState,
                    onSaveClick = { _, _, _, _ -> },
                    onDismissError = {},
                    modifier = Modifier.padding(padding),
                )
            },
            onBackPressed = {},
        )
    }
}

/**
 * Light theme preview with seeded [ProfileGateUiState.Error] to visually inspect error UI.
 */
@Preview
@Composable
private fun ProfileGateScreenPreviewError() {
    // Both strings are set, so the preview never shows the string resource fallbacks.
    val fakeState = ProfileGateUiState.Error(
        title = "Something went wrong",
        message = "Please try again later.",
    )
    // The preview uses the same light theme and scaffold as the other previews, with a no-op back
    // action.
    WimbledonTheme(false) {
        ProfileGateScreen(
            content = { padding ->
                ProfileGateScreenError(
                    title = fakeState.title,
                    message = fakeState.message,
                    modifier = Modifier.padding(padding),
                )
            },
            onBackPressed = {},
        )
    }
}
