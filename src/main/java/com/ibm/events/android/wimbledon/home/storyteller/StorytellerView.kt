/*
 * Displays Storyteller SDK content in Compose. StorytellerView builds one remembered list delegate
 * and one row state keyed on the feed's categories, then shows either a round-tile stories row or
 * a square-tile clips row with a header. The choice depends on whether the feed's content equals
 * the STORIES key. Both row views build their SDK data model with getStorytellerTheme, which
 * mutates a single UiThemeBuilder with the same font, tile, inset and instruction settings for
 * light and dark and builds it for both. The previews render each view with a null feed and a
 * delegate that does nothing.
 */
package com.ibm.events.android.wimbledon.home.storyteller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.components.Link
import com.ibm.events.android.wimbledon.designsystem.components.LinkVariant
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.home.R
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.ofHexCode
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.compose.components.lists.row.StorytellerClipsRow
import com.torsano.ui.compose.components.lists.row.StorytellerRowState
import com.torsano.ui.compose.components.lists.row.rememberStorytellerRowState
import com.torsano.ui.compose.components.lists.row.StorytellerStoriesRow
import com.torsano.ui.list.StorytellerListViewDelegate
import timber.log.Timber

/**
 * Composable function for displaying UI components from
 * the Storyteller SDK.
 */
@Composable
fun StorytellerView(
    feedData: StorytellerItem?,
    modifier: Modifier = Modifier,
    feedVisibility: Boolean = true,
    dataCount: Int = 10,
    navigationCallback: (title: String?, categories: String?) -> Unit = { _, _ ->},
    onStorytellerDismissed: () -> Unit
) {
    // Create the delegate
    val delegate = remember {
        // Because remember has no keys, this object is created once for the composable's lifetime
        // and keeps the onStorytellerDismissed lambda captured at first composition; a different
        // lambda passed on recomposition is not seen here.
        object : StorytellerListViewDelegate {

            /**
             * Callback for when data load is complete
             */
            override fun onDataLoadComplete(
                success: Boolean,
                error: StorytellerError?,
                dataCount: Int
            ) {
                // Load results are only logged; the dataCount parameter here is the count reported
                // by the SDK and shadows the outer dataCount argument, which is a display limit
                // instead.
                Timber.d("[onDataLoadComplete] success: $success error: $error dataCount: $dataCount")

            }

            /**
             * Callback for when data load has started
             */
            override fun onDataLoadStarted() {
                // Only logged; no loading state is exposed to the caller.
                Timber.d("[onDataLoadStarted]")
            }

            /**
             * Callback for the player being dismissed
             */
            override fun onPlayerDismissed() {
                Timber.d("[onPlayerDismissed]")
                // Player dismissal is the only delegate event forwarded to the caller.
                onStorytellerDismissed()
            }

            /**
             * Callback for when the user taps a tile
             */
            override fun onTileTapped(tileType: StorytellerTileType) {
                // Tile taps are only logged; the one navigation path out of this view is the "view
                // all" link, through navigationCallback.
                Timber.d("[onTileTapped]")
            }
        }
    }

    // State management
    val state = rememberStorytellerRowState(feedData?.categories)

    // The row state above is remembered before this branch, so it exists even when nothing is
    // shown; a false feedVisibility or a null feedData emits no UI at all.
    if (feedVisibility && feedData != null) {
        // Any content value other than the STORIES key falls through to the clips layout.
        if (feedData.content == StorytellerItem.Type.STORIES.key) {
            StorytellerStoriesView(
                feedData,
                delegate,
                state,
                modifier,
                dataCount
            )
        } else {
            // dataCount arrives as itemCount, so with the default of 10 the clips row gets
            // displayLimit = 10, while the stories row gets the same limit.
            StorytellerClipsView(
                feedData,
                delegate,
                state,
                { title, categories -> navigationCallback(title, categories) },
                modifier,
                dataCount
            )
        }
    }
}

/**
 * @param categoryFeed The category feed information.
 * @param delegate The delegate for handling list view callbacks.
 * @param state The state of the storyteller row.
 * @param onStoriesViewAllClick Called with the feed's title and categories when "view all" is tapped.
 * @param modifier The modifier for the UI components.
 * @param itemCount The number of items to display in the clips row. Default is 0.
 */
@Composable
fun StorytellerClipsView(
    categoryFeed: StorytellerItem?,
    delegate: StorytellerListViewDelegate,
    state: StorytellerRowState,
    onStoriesViewAllClick: (title: String?, categories: String?) -> Unit,
    modifier: Modifier = Modifier,
    itemCount: Int = 0
) {

    // Fixed overall height holds a size35 header row above a size225 clips row; changing either
    // child height without this one can clip or leave a gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(SizeTokens.size308),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(SizeTokens.size35)
                .padding(
                    start = SpacingTokens.spacing05,
                    top = SpacingTokens.spacing02,
                    end = SpacingTokens.spacing05
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // A null feed or a null title falls back to the moments string resource, but the link
            // below still passes the raw, possibly null, title.
            Text(
                text = categoryFeed?.title
                    ?: stringResource(R.string.feature_home_storyteller_moments),
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Medium.heading11SentenceCase
            )
            // Tapping hands back the feed's title and categories exactly as held, so both are null
            // when categoryFeed is null.
            Link(
                text = stringResource(R.string.feature_home_storyteller_view_all),
                variant = LinkVariant.MEDIUM,
                color = AppColorTokens.Link.primary,
                onLinkClick = {
                    onStoriesViewAllClick(categoryFeed?.title, categoryFeed?.categories)
                }
            )
        }

        // video tiles
        StorytellerClipsRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(SizeTokens.size225),
            state = state,
            dataModel = if (itemCount > 0) {
                // A positive itemCount is set as displayLimit, e.g. itemCount 10 gives
                // displayLimit 10; zero or a negative value takes the else branch and leaves the
                // limit to the data model's default.
                StorytellerClipsDataModel(
                    collection = categoryFeed?.categories
                        ?: "",
                    theme = getStorytellerTheme(),
                    uiStyle = StorytellerListViewStyle.LIGHT,
                    displayLimit = itemCount,
                    cellType = StorytellerListViewCellType.SQUARE
                )
            } else {
                // The whole categories string is passed unchanged as the collection, and a null
                // feed or null categories becomes an empty string.
                StorytellerClipsDataModel(
                    collection = categoryFeed?.categories
                        ?: "",
                    theme = getStorytellerTheme(),
                    uiStyle = StorytellerListViewStyle.LIGHT,
                    cellType = StorytellerListViewCellType.SQUARE
                )
            },
            delegate = delegate,
        )
    }

}

/**
 * With a null feed, the header shows the fallback title and the clips row gets an empty
 * collection.
 */
@Preview(showBackground = true, backgroundColor = 0xFF333333)
@Composable
private fun StorytellerClipsViewPreview() {
    WimbledonTheme {
        // Every delegate method is empty and the default itemCount of 0 is used, so no
        // displayLimit is set.
        StorytellerClipsView(
            categoryFeed = null,
            delegate = object : StorytellerListViewDelegate {
                override fun onDataLoadComplete(
                    success: Boolean,
                    error: StorytellerError?,
                    dataCount: Int
                ) {
                }

                override fun onDataLoadStarted() {
                }

                override fun onPlayerDismissed() {
                }

                override fun onTileTapped(tileType: StorytellerTileType) {
                }
            },
            state = rememberStorytellerRowState(null),
            onStoriesViewAllClick = { _, _ -> }
        )
    }
}

/**
 * @param categoryFeed The category feed information.
 * @param delegate The delegate for handling list view callbacks.
 * @param state The state of the storyteller row.
 * @param modifier The modifier for the UI components.
 * @param itemCount The number of items to display in the stories row. Default is 0.
 */
@Composable
fun StorytellerStoriesView(
    categoryFeed: StorytellerItem?,
    delegate: StorytellerListViewDelegate,
    state: StorytellerRowState,
    modifier: Modifier = Modifier,
    itemCount: Int = 0
) {

    // The 10.dp top and bottom padding leaves 110.dp of the 130.dp height for the stories row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(130.dp)
            .padding(
                vertical = 10.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxSize takes the space left inside the padded column; the zero bottom padding adds
        // nothing.
        StorytellerStoriesRow(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = 0.dp
                ),
            state = state,
            dataModel = if (itemCount > 0) {
                // Categories are split on commas without trimming, e.g. "a,b" gives ["a","b"] and
                // "a, b" gives ["a"," b"]; an empty string gives a list holding one empty string,
                // while null gives an empty list.
                StorytellerStoriesDataModel(
                    categories = categoryFeed?.categories?.split(",") ?: emptyList(),
                    theme = getStorytellerTheme(),
                    uiStyle = StorytellerListViewStyle.LIGHT,
                    displayLimit = itemCount,
                    cellType = StorytellerListViewCellType.ROUND
                )
            } else {
                // Same model without displayLimit, used when itemCount is zero or negative.
                StorytellerStoriesDataModel(
                    categories = categoryFeed?.categories?.split(",") ?: emptyList(),
                    theme = getStorytellerTheme(),
                    uiStyle = StorytellerListViewStyle.LIGHT,
                    cellType = StorytellerListViewCellType.ROUND
                )
            },
            delegate = delegate,
        )
    }

}

@Preview(showBackground = true, backgroundColor = 0xFF333333)
@Composable
private fun StorytellerStoriesViewPreview() {
    WimbledonTheme {
        // The default itemCount of 0 applies here, so the unlimited branch is rendered.
        StorytellerStoriesView(
            categoryFeed = null,
            delegate = object : StorytellerListViewDelegate {
                override fun onDataLoadComplete(
                    success: Boolean,
                    error: StorytellerError?,
                    dataCount: Int
                ) {
                }

                override fun onDataLoadStarted() {
                }

                override fun onPlayerDismissed() {
                }

                override fun onTileTapped(tileType: StorytellerTileType) {
                }
            },
            state = rememberStorytellerRowState(null)
        )
    }
}


/**
 * Build a Storyteller UI theme
 */
fun getStorytellerTheme(): UiTheme {
    // The builder is mutated in place by every line below and only turned into a UiTheme by the
    // final build call.
    val theme =
        UiThemeBuilder()


    // Light and dark modes are given the same font resource from the design system.
    theme.light.font = ThemeBuilder.StorytellerResource.StorytellerFont.fontRes(
        com.ibm.events.android.wimbledon.designsystem.R.font.gotham_medium
    )
    // This size is applied to tile titles in both light and dark.
    val flatClipsTextSize = 10
    theme.light.tiles.title.textSize = flatClipsTextSize

    // Unread indicators on rectangular tiles take inverse text on a brand background.
    theme.light.tiles.rectangularTile.unreadIndicator.textColor =
        AppColorTokens.TextColor.inverse.toArgb()
    theme.light.tiles.rectangularTile.unreadIndicator.backgroundColor =
        AppColorTokens.Background.brand01.toArgb()

    //circular tile
    theme.light.tiles.circularTile.unreadIndicatorColor =
        AppColorTokens.Border.brand01.toArgb()
    // The read indicator colour is a fixed hex value, not a design token, and is repeated for dark
    // mode.
    theme.light.tiles.circularTile.readIndicatorColor = ofHexCode("#999999")
    // Read titles use the primary text colour and unread titles use the secondary one.
    theme.light.tiles.circularTile.title.readTextColor =
        AppColorTokens.TextColor.primary.toArgb()
    theme.light.tiles.circularTile.title.unreadTextColor =
        AppColorTokens.TextColor.secondary.toArgb()

    // Dark mode is assigned exactly the same font, sizes and tokens as light mode, so any change
    // to one block has to be made in the other as well.
    theme.dark.font = ThemeBuilder.StorytellerResource.StorytellerFont.fontRes(
        com.ibm.events.android.wimbledon.designsystem.R.font.gotham_medium
    )
    theme.dark.tiles.title.textSize = flatClipsTextSize
    theme.dark.tiles.rectangularTile.unreadIndicator.textColor =
        AppColorTokens.TextColor.inverse.toArgb()
    theme.dark.tiles.rectangularTile.unreadIndicator.backgroundColor =
        AppColorTokens.Background.brand01.toArgb()
    //circular tile
    theme.dark.tiles.circularTile.unreadIndicatorColor =
        AppColorTokens.Border.brand01.toArgb()
    theme.dark.tiles.circularTile.readIndicatorColor = ofHexCode("#999999")
    theme.dark.tiles.circularTile.title.readTextColor =
        AppColorTokens.TextColor.primary.toArgb()
    theme.dark.tiles.circularTile.title.unreadTextColor =
        AppColorTokens.TextColor.secondary.toArgb()

    // A single value of 16 is used for both start and end row insets in both modes.
    val spaceInset = 16
    theme.light.lists.row.startInset = spaceInset
    theme.light.lists.row.endInset = spaceInset
    theme.dark.lists.row.startInset = spaceInset
    theme.dark.lists.row.endInset = spaceInset

    // Instructions are turned off for both modes.
    theme.light.instructions.show = false
    theme.dark.instructions.show = false

    // LIGHT_AND_DARK builds both variants that were configured above.
    return theme.build(ThemeType.LIGHT_AND_DARK)
}
