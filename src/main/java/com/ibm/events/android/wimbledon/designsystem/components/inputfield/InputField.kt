/*
 * Builds a design-system text input in Compose. InputField works out colors, password masking and
 * a spoken description from its flags, then stacks a header row, a BasicTextField drawn inside a
 * bordered box with a trailing icon, and an optional footer. The caller owns the text: edits
 * arrive through onValueTextChange and appear only once the caller passes them back as value,
 * which is how the maxLength limit takes effect. Focus is kept in a remembered flag that sets the
 * border color and is also handed to the trailing icon. TextInputField, PasswordInputField and
 * MultiLineTextInputField fix inputType and some defaults, then forward to InputField.
 */
package com.ibm.events.android.wimbledon.designsystem.components.inputfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Default test tag used by every wrapper here, so two fields on one screen share this tag unless
 * callers pass their own.
 */
const val CUSTOM_INPUT_FIELD_TEST_TAG = "custom input field test tag"

@Composable
fun InputField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    placeholder: String,
    inputType: InputFieldType? = InputFieldType.TEXT_INPUT,
    helperText: String? = null,
    supportText: String? = null,
    counterText: String? = null,
    maxLength: Int = 0,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    isSingleLine: Boolean = true,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    isReadOnly: Boolean = false,
    isPasswordVisible: Boolean = false,
    isFocusedBorder: Boolean = false,
    testTag: String = CUSTOM_INPUT_FIELD_TEST_TAG,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueTextChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onClick: () -> Unit = {},
    onIconClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    onSupportTextClick: () -> Unit = {},
) {
    // Set from onFocusChanged on the text field. Because it is state, a focus change recomposes
    // the field and the border switches to the focus color.
    val isFocused = remember { mutableStateOf(false) }
    // Remembered so the same source is handed to BasicTextField on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // Order sets priority: a disabled field uses the secondary color even when isError is true.
    // The result colors both the typed text and the cursor.
    val contentColor =
        when {
            !isEnabled -> AppColorTokens.TextColor.secondaryDark
            isError -> AppColorTokens.TextColor.error
            else -> AppColorTokens.TextColor.primary
        }
    val placeholderColor =
        when {
            !isEnabled -> AppColorTokens.TextColor.secondaryDark
            else -> AppColorTokens.TextColor.placeHolder
        }

    // Error takes priority over focus here, and isEnabled is not checked, so a disabled field in
    // error still gets the error border.
    val borderColor =
        when {
            isError -> AppColorTokens.Support.error
            isFocused.value -> AppColorTokens.Border.brand01
            else -> AppColorTokens.Border.strong
        }

    val backgroundColor =
        when {
            !isEnabled -> AppColorTokens.Field.disabled
            else -> AppColorTokens.Field.base
        }

    // Masking applies only when inputType is PASSWORD and isPasswordVisible is false. In every
    // other case, including a null inputType, the caller's visualTransformation is used.
    val inputFieldVisualTransformation =
        if (isPasswordVisible || inputType != InputFieldType.PASSWORD) {
            visualTransformation
        } else {
            PasswordVisualTransformation()
        }
    // Replaces what accessibility services read for the field. Example: label "Password", helper
    // "Optional", value "abc" masked, disabled gives "Password Optional, asterisk asterisk
    // asterisk, Edit box, disabled".
    val builtContentDescription =
        buildString {
            append(label)
            helperText?.let { append(" $it") }
            if (value.isNotEmpty()) {
                if (inputType == InputFieldType.PASSWORD && !isPasswordVisible) {
                    // Reads one "asterisk" per character so a hidden password is never spoken.
                    // trim drops the trailing space left by repeat.
                    append(", ${"asterisk ".repeat(value.length).trim()}")
                } else {
                    append(", $value")
                }
            } else {
                // An empty value is announced as "blank" instead of an empty slot.
                append(", blank")
            }
            append(", Edit box")
            supportText?.let { append(", $it") }
            when {
                !isEnabled -> append(", disabled")
                isError -> append(", error")
                isReadOnly -> append(", read only")
            }
        }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header carries the label and an optional helper text, with both laid out above the
        // box.
        FieldHeader(
            label = label,
            isError = isError,
            helperText = helperText,
        )

        // Fixed gap between the header and the bordered input box.
        Spacer(modifier = Modifier.height(SpacingTokens.spacing02))

        BasicTextField(
            value = value,
            onValueChange = { text ->
                // A maxLength of 0 means the length is not limited
                if (text.length <= maxLength || maxLength == 0) {
                    // A rejected edit is dropped whole, not cut short. With maxLength 5 and value
                    // "abcde", typing "f" gives length 6 and nothing is reported, so the field
                    // keeps showing "abcde". A negative maxLength passes neither test, so no edit
                    // is reported.
                    onValueTextChange(text)
                }
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag(testTag)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the semantics of the text field's children,
                        // so only the string built above is exposed.
                        contentDescription = builtContentDescription
                    }
                    .onFocusChanged { isFocused.value = it.isFocused },
            enabled = isEnabled,
            readOnly = isReadOnly,
            textStyle =
                TypographyTokens.Body.Regular.body03.copy(
                    color = contentColor,
                ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = inputFieldVisualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(contentColor),
            singleLine = isSingleLine,
            minLines = minLines,
            maxLines = maxLines,
            decorationBox = { innerTextField ->
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = SizeTokens.size44)
                            .border(
                                width = SizeTokens.size1,
                                color = borderColor,
                                shape = ShapeTokens.roundedMedium,
                            )
                            .background(
                                color = backgroundColor,
                                shape = ShapeTokens.roundedMedium,
                            ).padding(
                                horizontal = SpacingTokens.spacing05,
                                vertical = SpacingTokens.spacing03,
                            ),
                    verticalAlignment = if (isSingleLine) Alignment.CenterVertically else Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) gives the text area all the width the trailing icon leaves. The
                    // end padding keeps text clear of the icon.
                    Box(
                        modifier =
                            Modifier
                                .weight(1f)
                                .padding(end = SpacingTokens.spacing03),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The placeholder sits in the same Box, underneath the inner text field,
                        // and shows only while the value is empty.
                        if (value.isEmpty() && placeholder.isNotEmpty()) {
                            Text(
                                text = placeholder,
                                style = TypographyTokens.Body.Regular.body03,
                                color = placeholderColor,
                            )
                        }
                        innerTextField()
                    }
                    // A null inputType reaches the icon as TEXT_INPUT. Focus is passed both as the
                    // caller's isFocusedBorder flag and as the tracked focus state.
                    InputFieldTrailingIcon(
                        isError,
                        value.isNotEmpty(),
                        isPasswordVisible,
                        isFocusedBorder,
                        isFocused.value,
                        inputType ?: InputFieldType.TEXT_INPUT,
                        onClick,
                        onIconClick,
                        onActionClick,
                    )
                }
            },
        )

        // With no support or counter text, only the bottom spacing is added. Otherwise the footer
        // is placed between a small gap and that same bottom spacing.
        if (supportText == null && counterText == null) {
            Spacer(modifier = Modifier.height(SpacingTokens.spacing05))
        } else {
            Spacer(modifier = Modifier.height(SizeTokens.size7))
            // onSupportTextClick is passed to the footer's trailing slot, which holds counterText,
            // so that click fires from the counter text and not from supportText.
            FieldFooter(
                leading = supportText,
                trailing = counterText,
                isError = isError,
                onClick = onSupportTextClick,
            )
            Spacer(modifier = Modifier.height(SpacingTokens.spacing05))
        }
    }
}

/**
 * Header row above the box: the label turns to the error color when isError is set, and the helper
 * text, when given, sits at the end of the row. The label's weight(1f) takes the free width and
 * pushes the helper to the right edge. Bottom alignment lines up the two text sizes along their
 * lower edge.
 */
@Composable
@Suppress("kotlin:S109")
private fun FieldHeader(
    label: String,
    isError: Boolean,
    helperText: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = TypographyTokens.Heading.Medium.heading12,
            color =
                if (isError) {
                    AppColorTokens.TextColor.error
                } else {
                    AppColorTokens.TextColor.primary
                },
            textAlign = TextAlign.Start,
        )
        helperText?.let { helper ->
            Text(
                text = helper,
                style = TypographyTokens.Label.Regular.label03,
                color = AppColorTokens.TextColor.secondary,
                textAlign = TextAlign.End,
                modifier = Modifier.padding(start = SpacingTokens.spacing03),
            )
        }
    }
}

/**
 * Footer row under the box. The leading text is plain and turns red on error. The trailing text is
 * a link that takes the remaining width through weight(1f), is end-aligned and is the only
 * clickable part. If leading is null the trailing text fills the whole row.
 */
@Composable
private fun FieldFooter(
    leading: String?,
    trailing: String?,
    isError: Boolean,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing06),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading?.let { text ->
            Text(
                text = text,
                style = TypographyTokens.Label.Regular.label02,
                color =
                    if (isError) {
                        AppColorTokens.TextColor.error
                    } else {
                        AppColorTokens.TextColor.secondary
                    },
                textAlign = TextAlign.Start,
            )
        }
        trailing?.let { text ->
            Text(
                text = text,
                modifier =
                    Modifier
                        .weight(1f)
                        .clickable { onClick() },
                style = TypographyTokens.Link.Medium.link04,
                color = AppColorTokens.Link.primary,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Single-line text wrapper. It forwards only a subset of options, so counterText, read-only mode,
 * password visibility and all click handlers keep InputField's defaults.
 */
@Suppress("kotlin:S107")
@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    placeholder: String,
    helperText: String? = null,
    supportText: String? = null,
    maxLength: Int = 0,
    isSingleLine: Boolean = true,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    testTag: String = CUSTOM_INPUT_FIELD_TEST_TAG,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueTextChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    InputField(
        modifier = modifier,
        label = label,
        value = value,
        placeholder = placeholder,
        inputType = InputFieldType.TEXT_INPUT,
        helperText = helperText,
        supportText = supportText,
        maxLength = maxLength,
        isSingleLine = isSingleLine,
        isEnabled = isEnabled,
        isError = isError,
        testTag = testTag,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueTextChange = onValueTextChange,
        visualTransformation = visualTransformation,
    )
}

/**
 * Password wrapper. The default keyboard turns off capitalization, uses the password keyboard type
 * and shows a Done action. isPasswordVisible has no default, so the caller must keep the show/hide
 * state. onClick goes to the trailing icon, and supportTextAction is triggered from the
 * counterText link. No visualTransformation is passed, so a visible password is shown plainly.
 */
@Suppress("kotlin:S107")
@Composable
fun PasswordInputField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    placeholder: String,
    helperText: String? = null,
    supportText: String? = null,
    counterText: String? = null,
    maxLength: Int = 0,
    isSingleLine: Boolean = true,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    isPasswordVisible: Boolean,
    testTag: String = CUSTOM_INPUT_FIELD_TEST_TAG,
    keyboardOptions: KeyboardOptions =
        KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onClick: () -> Unit = {},
    onValueTextChange: (String) -> Unit,
    supportTextAction: () -> Unit,
) {
    InputField(
        modifier = modifier,
        label = label,
        value = value,
        placeholder = placeholder,
        inputType = InputFieldType.PASSWORD,
        helperText = helperText,
        supportText = supportText,
        counterText = counterText,
        maxLength = maxLength,
        isSingleLine = isSingleLine,
        isEnabled = isEnabled,
        isError = isError,
        isPasswordVisible = isPasswordVisible,
        testTag = testTag,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueTextChange = onValueTextChange,
        onClick = onClick,
        onSupportTextClick = supportTextAction,
    )
}

/**
 * Multi-line wrapper. isSingleLine is forced to false, which aligns the box content to the top,
 * and minLines defaults to 3.
 */
@Suppress("kotlin:S107")
@Composable
fun MultiLineTextInputField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    placeholder: String,
    helperText: String? = null,
    supportText: String? = null,
    maxLength: Int = 0,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 3,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    testTag: String = CUSTOM_INPUT_FIELD_TEST_TAG,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueTextChange: (String) -> Unit,
) {
    // The minimum height goes on the outer Column, so it covers the header and footer as well as
    // the box.
    InputField(
        modifier =
            modifier.heightIn(
                min = SizeTokens.size100,
                max = Dp.Infinity,
            ),
        label = label,
        value = value,
        placeholder = placeholder,
        inputType = InputFieldType.MULTI_LINE_TEXT_INPUT,
        helperText = helperText,
        supportText = supportText,
        maxLength = maxLength,
        maxLines = maxLines,
        minLines = minLines,
        isSingleLine = false,
        isEnabled = isEnabled,
        isError = isError,
        isReadOnly = false,
        testTag = testTag,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueTextChange = onValueTextChange,
    )
}

/**
 * Design preview that shows each variant with an empty value, so the placeholders appear.
 */
@StandardPreviews
@Suppress("kotlin:S107")
@Composable
private fun InputFieldPreview() {
    Column(
        modifier = Modifier.fillMaxSize().padding(SpacingTokens.spacing04),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each field type except multi-line is shown through InputField. For TEXT_INPUT the label
        // becomes "Text input" and the placeholder "Enter text_input", since only the label
        // replaces underscores. Only PASSWORD gets the "Forgot password?" counter link.
        InputFieldType.entries
            .filter { it != InputFieldType.MULTI_LINE_TEXT_INPUT }
            .forEach { inputFieldType ->
                InputField(
                    label = inputFieldType.name.replace("_", " ").lowercase().replaceFirstChar { it.uppercase() },
                    value = "",
                    placeholder = "Enter ${inputFieldType.name.lowercase()}",
                    inputType = inputFieldType,
                    helperText = "Optional",
                    counterText = if (inputFieldType == InputFieldType.PASSWORD) "Forgot password?" else null,
                    onValueTextChange = {},
                )
            }

        // The multi-line variant is shown through its own wrapper so that it gets the minimum
        // height and the default of three lines.
        MultiLineTextInputField(
            label = "Feedback",
            value = "",
            placeholder = "Share your thoughts...",
            onValueTextChange = {},
        )

        // With isError set, the text, label and border use the error colors.
        InputField(
            label = "Error Label",
            value = "",
            placeholder = "Placeholder text",
            inputType = InputFieldType.TEXT_INPUT,
            isError = true,
            onValueTextChange = {},
        )

        // With isEnabled false, the disabled background and text colors are used, while the border
        // keeps its normal color.
        InputField(
            label = "Disabled Label",
            value = "",
            placeholder = "Placeholder text",
            inputType = InputFieldType.TEXT_INPUT,
            isEnabled = false,
            onValueTextChange = {},
        )

        // Fills both footer slots, with the helper text on the left and the "Forgot password?"
        // link on the right.
        PasswordInputField(
            label = "Label",
            value = "",
            placeholder = "Placeholder",
            helperText = "Optional",
            supportText = "Helper text",
            counterText = "Forgot password?",
            isPasswordVisible = false,
            onValueTextChange = {},
            supportTextAction = { },
        )
    }
}
