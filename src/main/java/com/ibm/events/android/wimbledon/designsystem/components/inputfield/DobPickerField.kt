/*
 * Shows a read-only date of birth field and, while a remembered flag is set, a Material date
 * picker dialog over it. Tapping the field or its icon sets the flag. Opening the dialog turns the
 * current day, month and year strings into a UTC millisecond value for the picker. Confirming
 * turns the picked millis back into strings through the same UTC calendar and hands them to
 * onDateChanged.
 */
package com.ibm.events.android.wimbledon.designsystem.components.inputfield

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.util.Calendar
import java.util.TimeZone

/**
 * Date of birth field: shows the given day, month and year as DD/MM/YYYY and opens a date picker
 * (years from minYear to this year) from its icon. A confirmed date is reported as zero-padded
 * day and month and a four-digit year.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DobPickerField(
    modifier: Modifier = Modifier,
    currentDobDay: String,
    currentDobMonth: String,
    currentDobYear: String,
    externalDobError: String? = null,
    minYear: Int,
    onDateChanged: (day: String, month: String, year: String) -> Unit
) {
    // remember keeps the flag across recompositions only; it is not saved across a configuration
    // change.
    val isPickerOpen = remember { mutableStateOf(false) }
    // All three parts must be non-blank. Otherwise the field shows the placeholder and the picker
    // opens with no date selected.
    val hasDate = currentDobDay.isNotBlank() && currentDobMonth.isNotBlank() && currentDobYear.isNotBlank()
    // The field is read-only and its text callback does nothing, so the dialog is the only way to
    // change the date.
    InputField(
        modifier = modifier,
        label = "Date of birth",
        value = if (hasDate) "$currentDobDay/$currentDobMonth/$currentDobYear" else "",
        placeholder = "DD/MM/YYYY",
        inputType = InputFieldType.DATE_PICKER,
        supportText = externalDobError,
        isError = externalDobError != null,
        isReadOnly = true,
        onValueTextChange = {},
        onClick = { isPickerOpen.value = true },
        onIconClick = { isPickerOpen.value = true }
    )
    if (isPickerOpen.value) {
        // The Material3 picker works in UTC-midnight millis, so one UTC calendar both builds the
        // initial value and decodes the selection. This keeps the picked day from shifting in
        // other time zones.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val initialMillis = if (hasDate) {
            // clear() zeroes the time fields, so "05", "07", "1990" gives 1990-07-05 00:00 UTC.
            utc.clear()
            // Calendar months are zero-based, hence the minus one ("07" becomes 6).
            utc.set(currentDobYear.toInt(), currentDobMonth.toInt() - 1, currentDobDay.toInt())
            utc.timeInMillis
        } else null
        // The state is remembered inside this branch, so it is dropped when the dialog closes and
        // rebuilt from the current date on each opening. The upper year comes from the device's
        // default-zone calendar.
        val state = rememberDatePickerState(
            initialSelectedDateMillis = initialMillis,
            yearRange = minYear..Calendar.getInstance().get(Calendar.YEAR)
        )
        // Dismissing or cancelling only closes the dialog. Confirming with nothing selected closes
        // it without calling onDateChanged.
        DatePickerDialog(
            onDismissRequest = { isPickerOpen.value = false },
            confirmButton = {
                TextButton(onClick = {
                    isPickerOpen.value = false
                    state.selectedDateMillis?.let { millis ->
                        utc.timeInMillis = millis
                        // A pick of 1990-07-05 is reported as "05", "07", "1990". %02d pads single
                        // digits, and the month is shifted back to one-based.
                        onDateChanged(
                            "%02d".format(utc.get(Calendar.DAY_OF_MONTH)),
                            "%02d".format(utc.get(Calendar.MONTH) + 1),
                            utc.get(Calendar.YEAR).toString()
                        )
                    }
                }) { renderOkButton() }
            },
            dismissButton = {
                TextButton(onClick = { isPickerOpen.value = false }) { renderCancelButton() }
            }
        ) {
            // With the mode toggle hidden, the picker stays in calendar mode and offers no typed
            // entry.
            DatePicker(state = state, showModeToggle = false)
        }
    }
}
