/*
 * Renders one search-suggestion row with a search icon, the suggestion text and a fill-in icon.
 * The first case-insensitive match of the typed query inside the suggestion is drawn bold. A tap
 * on the row and a tap on the fill-in icon each send a different SearchAction through the same
 * callback. Both actions carry the current query and the suggestion. One theme-dependent color int
 * tints the text, the bold span and the icon. A preview shows a long suggestion at 360dp width.
 */
package com.torsano.ui.compose.search.suggestion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torsano.R
import com.torsano.Storyteller
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColors
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColors
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.compose.components.search.DrawableImage
import com.torsano.ui.compose.search.SearchAction

@Composable
internal fun SearchSuggestionItem(
    modifier: Modifier,
    theme: UiTheme.Theme,
    suggestion: String,
    searchEventCallback: (SearchAction) -> Unit,
    searchText: String,
) {
    // The palette is deliberately the opposite of the theme: a dark theme takes LightThemeColors
    // and a light theme takes DarkThemeColors. The int is turned into a Compose Color with
    // Color(Int) wherever it is used.
    val themeColor: Int = if (theme.isDark()) {
        LightThemeColors.colors(theme)
    } else {
        DarkThemeColors.colors(theme)
    }
    // Recomputed when searchText, suggestion or the span color captured here changes.
    val text = remember(searchText, suggestion, themeColor) {
        val builder = AnnotatedString.Builder()
        // The contains check ensures indexOf below finds a match, so the substring bounds stay
        // inside the suggestion. An empty query falls to the plain branch instead of bolding a
        // zero-length span.
        if (searchText.isNotEmpty() && suggestion.contains(searchText, ignoreCase = true)) {
            // Bold the searched text
            val startIndex = suggestion
                .indexOf(searchText, ignoreCase = true)
            // For example, suggestion "Search tips" with query "search" gives startIndex 0 and
            // endIndex 6. That bolds "Search" in the suggestion's own casing and leaves " tips"
            // plain.
            val endIndex = startIndex + searchText.length
            builder.append(suggestion.substring(0, startIndex))
            // pushStyle returns the index of the opened style, and pop(styleIndex) closes exactly
            // that style. The finally block closes it even if the append throws.
            val styleIndex = builder.pushStyle(SpanStyle(color = Color(themeColor), fontWeight = FontWeight.Bold))
            try {
                builder.append(suggestion.substring(startIndex, endIndex))
            } finally {
                builder.pop(styleIndex)
            }
            // Only the first occurrence is highlighted, and everything after it is appended
            // unstyled.
            builder.append(suggestion.substring(endIndex))
        } else {
            builder.append(suggestion)
        }

        builder.toAnnotatedString()
    }

    // With indication set to null the row shows no ripple on tap. A tap anywhere outside the
    // fill-in icon reports SuggestionSelected.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 38.dp)
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 8.dp
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    searchEventCallback.invoke(
                        SearchAction.SuggestionSelected(
                            searchText = searchText,
                            suggestion = suggestion
                        )
                    )
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DrawableImage(
            modifier = Modifier.size(36.dp),
            drawableId = R.drawable.storyteller_ic_search_round,
            theme = theme,
            size = 36.dp
        )
        // weight(1f) gives the text only the width left between the two 36dp icons. Long
        // suggestions therefore wrap to two lines and then ellipsize instead of pushing the
        // fill-in icon off the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 8.dp
                )
                .semantics {
                    contentDescription = "Perform search for item $text"
                },
            text = text,
            color = Color(themeColor),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // This icon has its own clickable, which handles taps on it ahead of the row's handler. A
        // tap here reports FillInSuggestion rather than SuggestionSelected.
        Icon(
            painter = painterResource(id = R.drawable.storyteller_ic_fill_in),
            contentDescription = "use suggestion ${text.text}",
            modifier = Modifier
                .size(36.dp)
                .padding(4.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        searchEventCallback.invoke(
                            SearchAction.FillInSuggestion(
                                searchText = searchText,
                                suggestion = suggestion
                            )
                        )
                    }
                ),
            tint = Color(themeColor),
        )
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun SearchSuggestionItemLongTextPreview() {
    // The preview uses the global Storyteller theme when one is set. Otherwise it builds a theme
    // named "default" with light and dark variants and takes the light one.
    SearchSuggestionItem(
        modifier = Modifier.width(width = 360.dp),
        theme = (Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }
            .build(themeType = ThemeType.LIGHT_AND_DARK)).light,
        suggestion = "A very long search suggestion title that should keep its icons visible and ellipsize cleanly on smaller phones",
        searchEventCallback = {},
        searchText = "search",
    )
}
