/*
 * Draws a category page: a header bar with a back button, the category title and an optional
 * follow button, then a divider and the category results, with no-results and loading overlays
 * stacked above. Colours come from the theme in categoriesUiState, and text uses the opposite
 * palette to the background so it stays readable. For the follow button, getIconUrl picks a remote
 * icon URL from the settings theme for the current light or dark mode and follow state.
 * getAsyncPainter then loads that URL and shows a local follow or unfollow drawable as its
 * placeholder.
 */
package com.torsano.ui.compose.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.torsano.R
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColors
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColors
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.ui.common.conditional
import com.torsano.ui.compose.categories.results.CategoryResults
import com.torsano.ui.compose.categories.results.NoCategoriesFound

/**
 * The outer Box stacks its children in order, so the overlay Box declared after the Column paints
 * on top of the header and results.
 */
@Deprecated("This is not used, remove")
@Composable
internal fun CategoryScreen(
    categoriesUiState: CategoriesUiState,
    storiesDataModel: StorytellerStoriesDataModel,
    clipsDataModel: StorytellerClipsDataModel,
    isFollowable: Boolean,
    isFollowed: Boolean,
    clipCategory: StorytellerCategory,
    modifier: Modifier = Modifier,
    onClickBack: () -> Unit,
    onClickFollow: (isFollowed: Boolean) -> Unit
) {
    val theme = categoriesUiState.theme
    // Text takes the opposite palette to the theme, so a dark theme gets light-palette text over
    // the dark-palette background below.
    val textColor = if (theme.isDark()) {
        Color(LightThemeColors.color(theme))
    } else {
        Color(DarkThemeColors.color(theme))
    }
    // The background is kept as the raw palette value and wrapped in Color only where the header
    // row uses it.
    val backgroundColor = if (theme.isDark()) {
        DarkThemeColors.color(theme)
    } else {
        LightThemeColors.color(theme)
    }

    // The focus border contrasts with the theme: white on dark and black on light.
    val buttonFocusColor = if (theme.isDark()) Color.White else Color.Black

    // Each button keeps its own remembered flag, so its focus survives recomposition;
    // onFocusChanged writes the flag and conditional reads it to add or drop the border.
    val isBackFocused = remember { mutableStateOf(false) }
    val isFollowFocused = remember { mutableStateOf(false) }

    Box(modifier = modifier.fillMaxSize()) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(Color(backgroundColor)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onFocusChanged sits ahead of clickable so it sees the focus that clickable's
                // focus handling produces, which drives the 2dp border.
                Box(
                    modifier = Modifier
                        .onFocusChanged { isBackFocused.value = it.isFocused }
                        .conditional(isBackFocused.value) {
                            border(width = 2.dp, color = buttonFocusColor)
                        }
                        .clickable { onClickBack() }
                        .size(48.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.storyteller_ic_back),
                        contentDescription = stringResource(id = R.string.storyteller_accessibility_backBtn),
                        tint = textColor
                    )
                }

                // A null displayTitle shows as empty text rather than hiding the Text, so the row
                // keeps three children for SpaceBetween.
                Text(
                    text = clipCategory.displayTitle ?: "",
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = textColor,
                        fontWeight = FontWeight.Bold
                    )
                )

                // When the category can't be followed, the 48dp empty Box holds the third slot so
                // SpaceBetween doesn't push the title to the right edge.
                if (isFollowable) {
                    // The URL is null when the settings theme or any nested level under it is
                    // missing.
                    val iconUrl = getIconUrl(theme.isDark(), isFollowed, categoriesUiState.settingsTheme)
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(48.dp)
                            .wrapContentSize(Alignment.Center)
                            .onFocusChanged { isFollowFocused.value = it.isFocused }
                            .conditional(isFollowFocused.value) {
                                border(width = 2.dp, color = buttonFocusColor)
                            }
                            .clickable { onClickFollow(isFollowed) }
                            .semantics {
                                // The spoken label reflects the action a tap would take, e.g. a
                                // followed category reads "Unfollow " followed by its title.
                                contentDescription = (if (isFollowed) "Unfollow" else "Follow") + " ${clipCategory.displayTitle}"
                            }
                    ) {
                        // With a non-blank URL, the icon is 48dp and untinted so the remote image
                        // keeps its own colours; otherwise it keeps its default size and takes
                        // textColor as a tint.
                        Icon(
                            painter = getAsyncPainter(iconUrl, isFollowed),
                            contentDescription = null,
                            modifier = if (!iconUrl.isNullOrBlank()) Modifier.size(48.dp) else Modifier,
                            tint = if (!iconUrl.isNullOrBlank()) Color.Unspecified else textColor
                        )
                    }
                } else {
                    Box(modifier = Modifier.size(48.dp))
                }
            }

            // The divider colour is a resource picked by theme, separate from the palette used for
            // the header.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(
                    id = if (theme.isDark()) R.color.storyteller_categories_bottom_border_dark else R.color.storyteller_categories_bottom_border_light
                )
            )
            Box(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)
            ) {
                // CategoryResults receives the whole UI state plus both data models and renders
                // beneath the header.
                CategoryResults(
                    categoriesUiState = categoriesUiState,
                    storiesDataModel = storiesDataModel,
                    clipsDataModel = clipsDataModel
                )
            }
        }
        // Uses the same padding as the results box, so the overlays line up with the content they
        // cover.
        Box(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)
        ) {
            // If both flags are set, the no-results message and the spinner are drawn together,
            // with the spinner on top because it is declared later.
            if (categoriesUiState.hasSearchNoSearchResults) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    NoCategoriesFound(textColor)
                }
            }

            // Show progress indicator when searching
            if (categoriesUiState.searchInProgress) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.wrapContentSize(), color = textColor)
                }
            }
        }
    }
}

/**
 * Picks the opposite action's drawable as the placeholder: a followed category shows the unfollow
 * drawable, and an unfollowed one shows the follow drawable. The painter is remembered, so it
 * loads the URL and shows the placeholder meanwhile.
 */
@Composable
fun getAsyncPainter(url: String?, isFollowed: Boolean): AsyncImagePainter {
    val placeholderRes = if (isFollowed) {
        R.drawable.ic_storyteller_category_unfollow
    } else {
        R.drawable.ic_storyteller_category_follow
    }

    return rememberAsyncImagePainter(
        model = url,
        placeholder = painterResource(placeholderRes)
    )
}

/**
 * Chooses one of four settings paths by mode and follow state, e.g. dark and followed gives
 * settingsTheme.dark.categoryScreen.followIcons.unfollow; a null settingsTheme yields null.
 */
fun getIconUrl(isDarkTheme: Boolean, isFollowed: Boolean, settingsTheme: SettingsTheme?): String? {
    return if (isDarkTheme) {
        if (isFollowed) settingsTheme?.dark?.categoryScreen?.followIcons?.unfollow else settingsTheme?.dark?.categoryScreen?.followIcons?.follow
    } else {
        if (isFollowed) settingsTheme?.light?.categoryScreen?.followIcons?.unfollow else settingsTheme?.light?.categoryScreen?.followIcons?.follow
    }
}
