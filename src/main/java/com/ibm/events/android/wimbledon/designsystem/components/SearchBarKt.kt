/*
 * Renders a search field built on BasicTextField. Its decoration box draws a rounded, tinted,
 * bordered row holding a search icon, the placeholder or the typed text, and a clear icon that
 * appears only while the field has focus. The caller owns the query: every edit and the clear
 * action go out through onSearchQueryChange, and the field shows whatever searchQuery is passed
 * back in. The only local state is focus, which onFocusChanged tracks and which drives both the
 * border colour and whether the clear icon shows. A private preview renders empty, disabled and
 * filled fields.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.extentions.noRippleClickable
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * UI tests find the text field by this tag, so tests must use this exact string.
 */
const val SEARCH_FIELD_TEST_TAG = "Search Field Test Tag"

/**
 * SearchBar composable that allows entering query text.
 * @param modifier Modifier
 * @param searchQuery String
 * @param placeholderText String
 * @param enabled Boolean
 * @param singleLine Boolean
 * @param tint Color
 * @param onSearchQueryChange Function
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    searchQuery: String,
    placeholderText: String,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    tint: Color = AppColorTokens.Field.base,
    onSearchQueryChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Remembered across recompositions and starting false, so the first frame uses the unfocused
    // look until onFocusChanged reports a focus state.
    val isFocused = remember { mutableStateOf(false) }

    val textStyle = TypographyTokens.Heading.Medium.heading12.copy(
        color = if (enabled) AppColorTokens.TextColor.primary else AppColorTokens.TextColor.disabled
    )

    // When disabled, the caller's tint is ignored, so tint only has an effect on enabled fields.
    val fieldTint = if (enabled) tint else AppColorTokens.Field.disabled

    // There are three cases: enabled and unfocused uses the strong border, enabled and focused
    // uses the brand border, and any disabled field falls through to Color.Unspecified rather than
    // a border token.
    val fieldOutline = if (enabled && isFocused.value.not()) {
        AppColorTokens.Border.strong
    } else if (enabled && isFocused.value) {
        AppColorTokens.Border.brand01
    } else Color.Unspecified

    val placeHolderTint = if (enabled) AppColorTokens.TextColor.placeHolder
    else AppColorTokens.TextColor.disabled

    val iconTint = if (enabled) {
        AppColorTokens.Icon.primary
    } else AppColorTokens.Icon.disabled

    // Resolved here, outside the semantics block, because stringResource is composable and the
    // semantics lambda is not.
    val searchContentDescription = stringResource(id = R.string.search_content_description)

    BasicTextField(
        value = searchQuery,
        onValueChange = {
            onSearchQueryChange(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .height(SizeTokens.size44)
            .testTag(SEARCH_FIELD_TEST_TAG)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            }
            .semantics(mergeDescendants = true) {
                // With a query of "tennis", a screen reader hears the search description, a comma,
                // then "tennis". With an empty query it hears only the placeholder. Because of
                // mergeDescendants, child nodes are folded into this single description.
                val description =
                    if (searchQuery.isNotEmpty()) "$searchContentDescription, $searchQuery" else placeholderText
                contentDescription = description
            },
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() }
        ),
        singleLine = singleLine,
        maxLines = 1,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = SizeTokens.size44)
                    .border(
                        width = SizeTokens.size1,
                        color = fieldOutline,
                        shape = ShapeTokens.rounded100
                    )
                    .background(shape = ShapeTokens.rounded100, color = fieldTint)
                    .padding(
                        start = SpacingTokens.spacing05, top = SpacingTokens.spacing03,
                        end = SpacingTokens.spacing04, bottom = SpacingTokens.spacing03
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Icon(
                    painter = painterResource(id = IconsLibrary.search),
                    contentDescription = null,
                    tint = iconTint
                )

                // weight(1f) gives this box all the width left between the two icons. The
                // placeholder and innerTextField share the box, so the placeholder sits where
                // typed text will start.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = SpacingTokens.spacing03, end = SpacingTokens.spacing03),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder is drawn only when the query is empty and there is
                    // placeholder text. innerTextField is composed after it in every case, so the
                    // editable text and cursor are always present.
                    if (searchQuery.isEmpty() && placeholderText.isNotEmpty()) Text(
                        text = placeholderText,
                        color = placeHolderTint,
                        style = TypographyTokens.Label.Regular.label01,
                    )
                    innerTextField()
                }
                if (isFocused.value) {
                    // This remember sits inside the focus check, so the interaction source is
                    // created when the icon appears and discarded when focus is lost. A fresh one
                    // is made each time the field regains focus.
                    val clearInteraction = remember {
                        MutableInteractionSource()
                    }
                    Icon(
                        painter = painterResource(id = IconsLibrary.close),
                        contentDescription = stringResource(id = R.string.clear_icon_content_description),
                        modifier = Modifier
                            .size(SizeTokens.size20)
                            .noRippleClickable(
                                interactionSource = clearInteraction,
                                enabled = enabled
                            ) {
                                // Clears the query, or drops focus when there is nothing to clear
                                if (searchQuery.isNotEmpty()) {
                                    // This only asks the caller for an empty query. The text
                                    // clears once "" comes back as searchQuery.
                                    onSearchQueryChange("")
                                } else {
                                    focusManager.clearFocus()
                                }
                            },
                        tint = AppColorTokens.Icon.primary
                    )
                }
            }
        },
    )
}

@StandardPreviews
@Composable
private fun SearchBarPreview() {
    // Stacks the three preview states down the screen with even spacing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
    ) {
        // An enabled, empty field, which shows the placeholder.
        SearchBar(
            searchQuery = "",
            placeholderText = "Search here",
            onSearchQueryChange = {},
        )

        // A disabled, empty field, which shows the disabled fill, text and icon colours with no
        // token border.
        SearchBar(
            searchQuery = "",
            placeholderText = "Search here",
            enabled = false,
            onSearchQueryChange = {},
        )

        // A non-empty query hides the placeholder. The clear icon still stays hidden because the
        // field is unfocused.
        SearchBar(
            searchQuery = "Wimbledon team",
            placeholderText = "Search",
            onSearchQueryChange = {},
        )
    }

}
