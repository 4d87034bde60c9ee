/*
 * Provides a date entry field that shows a text input and opens a Material 3 date picker dialog
 * for choosing the value. The field's text is read from the shared date picker state, so whatever
 * date the picker holds is what the field displays. An icon click on the field flips a remembered
 * flag, and that flag alone controls whether the dialog is composed. A preview composable renders
 * four configurations of the field.
 */
package com.ibm.events.android.wimbledon.designsystem.components.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.KeyboardType

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.extentions.convertMillisToDate
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Composes InputField in date-picker mode and, while the open flag is set, a full-size dialog
 * around a DatePicker. onValueTextChange is a no-op, so typed input is never stored. The shown
 * text always comes from the picker state, even when readOnly is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateInputField(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String,
    supportText: String? = null,
    errorText: String? = null,
    maxLength: Int = 0,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    isError: Boolean = false,
    testTag: String = "custom input field test tag",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Kept in remember so the dialog's open or closed state survives recomposition; it starts
    // closed.
    val isDatePickerOpen = remember { mutableStateOf(false) }
    // No initial selection is passed, so selectedDateMillis starts null and the field starts
    // empty.
    val datePickerState = rememberDatePickerState(initialDisplayMode = DisplayMode.Picker)
    // Recomputed on every composition from the picker state, which makes the field follow the
    // picker's current selection. Null millis falls back to an empty string, so the placeholder
    // can show.
    var dateText = datePickerState.selectedDateMillis?.convertMillisToDate() ?: ""
    InputField(
        modifier = modifier,
        label = label,
        value = dateText,
        placeholder = placeholder,
        inputType = InputFieldType.DATE_PICKER,
        // While in error, the caller's error message takes the support text's place below the field.
        supportText = if (isError && errorText != null) errorText else supportText,
        maxLength = maxLength,
        isEnabled = enabled,
        isReadOnly = readOnly,
        isError = isError,
        testTag = testTag,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueTextChange = {},
        onIconClick = { isDatePickerOpen.value = !isDatePickerOpen.value }
    )

    // Back presses and taps outside trigger onDismissRequest, which clears the flag and removes
    // the dialog on the next composition.
    if (isDatePickerOpen.value) {
        DatePickerDialog(
            onDismissRequest = { isDatePickerOpen.value = false },
            confirmButton = {
                val spacingTokens = SpacingTokens
                TextButton(
                    onClick = {
                        isDatePickerOpen.value = false
                        dateText = datePickerState.selectedDateMillis?.convertMillisToDate() ?: ""
                    },
                    modifier = Modifier.padding(
                        top = spacingTokens.spacing03,
                        end = spacingTokens.spacing03,
                        bottom = spacingTokens.spacing03
                    )
                ) {
                    renderOkButton()
                }
            },
            modifier = Modifier.fillMaxSize(),
            dismissButton = {
                val spacingTokens = SpacingTokens
                TextButton(
                    onClick = { isDatePickerOpen.value = false },
                    modifier = Modifier.padding(
                        start = spacingTokens.spacing03,
                        top = spacingTokens.spacing03,
                        end = spacingTokens.spacing04,
                        bottom = spacingTokens.spacing03
                    )
                ) {
                    renderCancelButton()
                }
            }
        ) {
            // showModeToggle is false, so the user cannot leave the Picker display mode chosen
            // when the state was created.
            DatePicker(
                state = datePickerState,
                modifier = Modifier.semantics {
                    // Runs when semantics are built, so the spoken description reflects the
                    // current selection.
                    val millis = datePickerState.selectedDateMillis
                    if(millis != null) {
                        val date = Date(millis)
                        // Both formatters use the device locale, so the month name and year digits
                        // are spoken in the user's language.
                        val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                        val monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())
                        val year = yearFormat.format(date)
                        val month = monthFormat.format(date)
                        // Built from the full month name ("MMMM") and the four-digit year
                        // ("yyyy"), for example "Selected date: <month> <year>". The day is not
                        // included.
                        contentDescription = "Date picker. Selected date: $month $year. Year $year, selectable"
                        stateDescription = "Year $year, selectable"
                        role = Role.Button
                    } else {
                        // With no selection there is no date to format, so only a fixed message is
                        // set and stateDescription is left unset.
                        contentDescription = "Date picker. No date selected"
                        role = Role.Button
                    }
                },
                title = {
                    Text(
                        text = "Select $placeholder",
                        modifier = Modifier.padding(SpacingTokens.spacing05),
                        style = TypographyTokens.Heading.Expressive.heading05
                    )
                },
                showModeToggle = false
            )
        }
    }

}

/**
 * Shows four variants stacked vertically, each separated by a spacer whose height is spacing05.
 */
@StandardPreviews
@Composable
fun DateInputFieldPreview() {
    val spacingTokens = SpacingTokens
    Column(
        modifier = Modifier.padding(spacingTokens.spacing05),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses all defaults: readOnly, not in error, and no support text.
        DateInputField(
            label = "Date of Birth",
            placeholder = "Select Date",
        )
        Spacer(modifier = Modifier.height(spacingTokens.spacing05))
        // isError is true and errorText is non-null, so the error message is passed down as the
        // support text.
        DateInputField(
            label = "Start Date",
            placeholder = "Select Date",
            errorText = "This date is invalid",
            isError = true,
        )
        Spacer(modifier = Modifier.height(spacingTokens.spacing05))
        // The only editable variant. Typed text is still discarded because the value comes from
        // the picker.
        DateInputField(
            label = "End Date",
            placeholder = "Select Date",
            readOnly = false,
        )
        Spacer(modifier = Modifier.height(spacingTokens.spacing05))
        // isError defaults to false, so the supportText "(Optional)" is shown and the errorText is
        // ignored until the caller sets isError.
        DateInputField(
            label = "Appointment Date",
            placeholder = "Select Date",
            supportText = "(Optional)",
            errorText = "Please select a date for your appointment",
        )
    }
}
