/*
 * Renders a read-only dropdown field built on the Material 3 exposed dropdown menu: an InputField
 * acts as the anchor and a menu lists the options below it. Two pieces of remembered state drive
 * it, whether the menu is open and the text of the current choice. That text starts from the
 * caller's value and changes again only when the caller passes a new value or the user picks an
 * item. Accessibility text is assembled for the whole box and for each item so screen readers hear
 * the label, position and selection. A preview composable shows the default, error, disabled and
 * helper variants.
 */
package com.ibm.events.android.wimbledon.designsystem.components.inputfield

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.DividerHorizontal
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropDownInputField(
    modifier: Modifier = Modifier,
    value: String = "",
    label: String,
    placeholder: String,
    options: List<Any>,
    helperText: String? = null,
    errorMessage: String? = null,
    maxLength: Int = 0,
    expandable: Boolean = true,
    enabled: Boolean = true,
    isError: Boolean = false,
    testTag: String? = "custom input field test tag",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onSelected: (Any) -> Unit = { }
) {
    // Opening and closing go through this one flag from three places: the box's expand callback,
    // the field's click and item selection or dismissal.
    var expanded by remember { mutableStateOf(false) }
    // Keying remember on value makes a new state from the new value whenever the caller changes
    // it, so a user's pick lasts only until the caller passes a different value.
    var selectedOptionText by remember(value) { mutableStateOf(value) }

    // Runs after composition each time value changes and copies it into the local text only when
    // the two differ.
    LaunchedEffect(value) {
        if (value != selectedOptionText) {
            selectedOptionText = value
        }
    }

    // For label "Country", helperText "Optional", a chosen "France", isError false and
    // errorMessage "Required", this yields "Country Optional, Dropdown, Selected: France,
    // Required"; the "Error:" prefix appears only when isError is true.
    val contentDescriptionText = buildString {
        append(label)
        if (helperText != null) {
            append(" $helperText")
        }
        append(", Dropdown")
        if (selectedOptionText.isNotEmpty()) {
            append(", Selected: $selectedOptionText")
        }
        if (isError && errorMessage != null) {
            append(", Error: $errorMessage")
        } else if (errorMessage != null) {
            append(", $errorMessage")
        }
    }

    // Passing expanded && enabled keeps the menu hidden once the field is disabled, even if the
    // flag was left true.
    ExposedDropdownMenuBox(
        expanded = expanded && enabled,
        onExpandedChange = {
            if (enabled) {
                expanded = expanded.not()
            }
        },
        modifier = Modifier
            .semantics {
                contentDescription = contentDescriptionText
            }
    ) {
        // The caller's modifier is applied here on the anchor, not on the box; with isReadOnly, a
        // no-op onValueTextChange and a non-editable anchor type, the shown text changes only
        // through item clicks or a new value.
        InputField(
            modifier = modifier.menuAnchor(type = MenuAnchorType.PrimaryNotEditable),
            value = selectedOptionText,
            label = label,
            inputType = InputFieldType.DROPDOWN,
            placeholder = placeholder,
            helperText = helperText,
            maxLength = maxLength,
            isEnabled = enabled,
            isError = isError,
            isReadOnly = true,
            isFocusedBorder = expanded && enabled,
            supportText = errorMessage,
            testTag = testTag ?: CUSTOM_INPUT_FIELD_TEST_TAG,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueTextChange = { },
            onClick = {
                if (enabled) {
                    expanded = expanded.not()
                }
            }
        )

        ExposedDropdownMenu(
            expanded = expanded && enabled,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .semantics {
                    // Announces the list as one column with a row per option, matching the
                    // rowIndex given to each item below.
                    collectionInfo = CollectionInfo(rowCount = options.size, columnCount = 1)
                },
            shape = ShapeTokens.roundedMedium,
            shadowElevation = ShadowTokens.elevation,
            border = BorderStroke(
                width = SizeTokens.size1,
                color = AppColorTokens.Border.strong
            )
        ) {
            // Options are matched to the selection by toString text, so two options with equal
            // text are both marked selected.
            options.forEachIndexed { index, selectionOption ->
                val totalOptions = options.size
                val itemNumberCurrent = index + 1
                val optionText = selectionOption.toString()
                val isSelected = optionText == selectedOptionText

                // For the third of five options, "Option 3", this gives "Option 3, 3 of 5", plus
                // ", selected" when it matches the current text.
                val contentDescriptionTextSelectionOption = buildString {
                    append(optionText)
                    append(", $itemNumberCurrent of $totalOptions")
                    if (isSelected) {
                        append(", selected")
                    }
                }

                DropdownMenuItem(
                    contentPadding = PaddingValues(SpacingTokens.spacing05),
                    text = {
                        Text(
                            text = optionText,
                            color = AppColorTokens.TextColor.primary,
                            style = TypographyTokens.Heading.Medium.heading11,
                        )
                    },
                    onClick = {
                        if (enabled) {
                            // The text is stored before the menu closes and the callback runs, and
                            // onSelected receives this String rather than the original option
                            // object.
                            selectedOptionText = optionText
                            expanded = false
                            onSelected(selectedOptionText)
                        }
                    },
                    modifier = Modifier
                        .semantics {
                            collectionItemInfo = CollectionItemInfo(
                                rowIndex = index,
                                rowSpan = 1,
                                columnIndex = 0,
                                columnSpan = 1
                            )
                            contentDescription = contentDescriptionTextSelectionOption
                        }
                )

                // A divider follows every item, including the last one.
                DividerHorizontal(color = AppColorTokens.Border.light)
            }
        }
    }
}


// Previews here
@StandardPreviews
@Composable
fun DropDownInputFieldPreview() {
    val options = listOf("Option 1", "Option 2", "Option 3", "Option 4", "Option Five")

    Column(
        modifier = Modifier.padding(SpacingTokens.spacing05),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Uses only the required parameters, so the field starts empty and shows the placeholder.
        DropDownInputField(
            label = "Default Dropdown",
            placeholder = "Select an option",
            options = options

        )
        Spacer(modifier = Modifier.height(SpacingTokens.spacing05))

        DropDownInputField(
            label = "Dropdown with Error",
            placeholder = "Select an option",
            options = options,
            errorMessage = "This field has an error",
            isError = true
        )
        Spacer(modifier = Modifier.height(SpacingTokens.spacing05))

        // With enabled false the menu never opens and item clicks are ignored.
        DropDownInputField(
            label = "Disabled Dropdown",
            placeholder = "Select an option",
            options = options,
            enabled = false
        )
        Spacer(modifier = Modifier.height(SpacingTokens.spacing05))

        // errorMessage is set while isError stays false, so the text is still passed as
        // supportText and is read without the "Error:" prefix.
        DropDownInputField(
            label = "Dropdown with Helper",
            placeholder = "Select an option",
            options = options,
            helperText = "Optional",
            errorMessage = "This is some helpful text."
        )
    }
}
