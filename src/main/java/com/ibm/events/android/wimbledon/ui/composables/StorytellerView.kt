/*
 * Renders a Storyteller content strip from a StorytellerItem. StorytellerView checks the item's
 * content key and routes it either to a stories row with round cells or to a titled clips row with
 * square cells and a "view all" action. Both branches build a data model from the item's
 * categories string, pass displayLimit only when it is positive, and hand the model to the library
 * row composable along with the caller's delegate and row state. The stories branch styles its
 * tiles with the theme from getSquareTheme. The previews wrap each view in the app theme with
 * do-nothing delegates.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ibm.events.android.tennis.shared.http.response.StorytellerItem
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.designsystem.R as DesignSystemR
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.entities.theme.builders.ofHexCode
import com.torsano.ui.compose.components.lists.row.StorytellerClipsRow
import com.torsano.ui.compose.components.lists.row.StorytellerRowState
import com.torsano.ui.compose.components.lists.row.StorytellerStoriesRow
import com.torsano.ui.list.StorytellerListViewDelegate

/**
 * Lays out a fixed 240dp column with a header row on top and the clips row below it, where the row
 * takes the height the header leaves.
 */
@Composable
fun StorytellerClipsView(
    modifier: Modifier = Modifier,
    item: StorytellerItem? = null,
    delegate: StorytellerListViewDelegate,
    state: StorytellerRowState,
    displayLimit: Int,
    onStoriesViewAllClick: (title: String?, categories: String?) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().height(240.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the item or its title is null, the title falls back to the localized string;
            // otherwise the item's title is shown uppercased.
            Text(
                text = item?.title?.uppercase() ?: stringResource(R.string.storyteller_moments),
                modifier = Modifier,
                style = MaterialTheme.typography.h4.copy(fontSize = 16.sp)
            )
            Text(
                text = stringResource(R.string.storyteller_view_all),
                modifier = Modifier.clickable {
                    // Passes the raw title, not the uppercased one, and the raw categories string;
                    // both are null when item is null.
                    onStoriesViewAllClick(item?.title, item?.categories)
                },
                style = MaterialTheme.typography.h4.copy(fontSize = 12.sp)
            )
        }

        // The limit is passed only when it is positive, so zero or a negative value leaves the
        // data model's own default in place. For example, 5 gives a limit of 5, while 0 omits the
        // argument.
        val dataModel = if (displayLimit > 0) {
            // The whole categories string is used as the collection, and it becomes an empty
            // string when the item or its categories is null.
            StorytellerClipsDataModel(
                collection = item?.categories ?: "",
                uiStyle = StorytellerListViewStyle.LIGHT,
                displayLimit = displayLimit,
                cellType = StorytellerListViewCellType.SQUARE,
            )
        } else {
            StorytellerClipsDataModel(
                collection = item?.categories ?: "",
                uiStyle = StorytellerListViewStyle.LIGHT,
                cellType = StorytellerListViewCellType.SQUARE,
            )
        }

        // fillMaxSize fills whatever height remains in the 240dp column after the header and its
        // 40dp of vertical padding.
        StorytellerClipsRow(
            modifier = Modifier.fillMaxSize().padding(bottom = 20.dp),
            dataModel = dataModel,
            delegate = delegate,
            state = state
        )
    }
}

/**
 * With item left null and displayLimit at 0, this preview shows the fallback title and takes the
 * branch that passes no limit.
 */
@Preview(showBackground = true, backgroundColor = 0xFF333333)
@Composable
private fun StorytellerClipsViewPreview() {
    com.ibm.events.android.wimbledon.theme.WimbledonTheme {
        StorytellerClipsView(
            delegate = object : com.torsano.ui.list.StorytellerListViewDelegate {
                override fun onDataLoadStarted() {}
                override fun onDataLoadComplete(success: Boolean, error: com.torsano.domain.entities.StorytellerError?, dataCount: Int) {}
                override fun onTileTapped(tileType: com.torsano.ui.compose.StorytellerTileType) {}
                override fun onPlayerDismissed() {}
            },
            state = StorytellerRowState(),
            displayLimit = 0,
            onStoriesViewAllClick = { title, categories -> }
        )
    }
}

/**
 * Draws only the row, with no header. The 130dp height includes 10dp of padding above and below.
 * The displayLimit default of 0 means no limit is passed.
 */
@Composable
fun StorytellerStoriesView(
    modifier: Modifier = Modifier,
    item: StorytellerItem? = null,
    displayLimit: Int = 0,
    delegate: StorytellerListViewDelegate,
    state: StorytellerRowState
) {
    Column(
        modifier = modifier.fillMaxWidth().height(130.dp).padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Uses the same positive-only limit rule as the clips view.
        val dataModel = if (displayLimit > 0) {
            StorytellerStoriesDataModel(
                categories = item?.categories?.split(",") ?: listOf(),
                theme = getSquareTheme(),
                uiStyle = StorytellerListViewStyle.LIGHT,
                displayLimit = displayLimit,
                cellType = StorytellerListViewCellType.ROUND
            )
        } else {
            StorytellerStoriesDataModel(
                categories = item?.categories?.split(",") ?: listOf(),
                theme = getSquareTheme(),
                uiStyle = StorytellerListViewStyle.LIGHT,
                cellType = StorytellerListViewCellType.ROUND
            )
        }

        StorytellerStoriesRow(
            modifier = Modifier.fillMaxSize().padding(bottom = 0.dp),
            dataModel = dataModel,
            delegate = delegate,
            state = state
        )
    }
}

/**
 * Relies on the defaults, a null item and a displayLimit of 0, so the row gets an empty category
 * list.
 */
@Preview(showBackground = true, backgroundColor = 0xFF333333)
@Composable
private fun StorytellerStoriesViewPreview() {
    com.ibm.events.android.wimbledon.theme.WimbledonTheme {
        StorytellerStoriesView(
            delegate = object : com.torsano.ui.list.StorytellerListViewDelegate {
                override fun onDataLoadStarted() {}
                override fun onDataLoadComplete(success: Boolean, error: com.torsano.domain.entities.StorytellerError?, dataCount: Int) {}
                override fun onTileTapped(tileType: com.torsano.ui.compose.StorytellerTileType) {}
                override fun onPlayerDismissed() {}
            },
            state = StorytellerRowState()
        )
    }
}

/**
 * Picks the stories view only when content equals the STORIES key. A null item, or any other
 * content value, goes to the clips view. onStoriesViewAllClick is used only by the clips branch.
 */
@Composable
fun StorytellerView(
    modifier: Modifier = Modifier,
    item: StorytellerItem? = null,
    delegate: StorytellerListViewDelegate,
    state: StorytellerRowState,
    displayLimit: Int,
    onStoriesViewAllClick: (title: String?, categories: String?) -> Unit
) {
    if (item?.content == StorytellerItem.Type.STORIES.key) {
        // These positional arguments follow StorytellerStoriesView's parameter order (modifier,
        // item, displayLimit, delegate, state), which differs from the order used in the clips
        // call below.
        StorytellerStoriesView(modifier, item, displayLimit, delegate, state)
    } else {
        StorytellerClipsView(modifier, item, delegate, state, displayLimit, onStoriesViewAllClick)
    }
}

/**
 * Builds a UiTheme holding both a light and a dark palette by setting fields on a UiThemeBuilder
 * before a single build call. The rectangular-tile and circular-tile indicators and titles get
 * explicit colours, and instructions are turned off.
 */
private fun getSquareTheme(): UiTheme {
    val themeType = ThemeType.LIGHT_AND_DARK
    val builder = UiThemeBuilder()
    // A font resource id from the design-system module, turned into a Storyteller font below.
    val weight = DesignSystemR.font.gotham_medium

    // Only the light palette gets this font; the dark palette keeps the builder's own font.
    builder.light.font = ThemeBuilder.StorytellerResource.StorytellerFont.fontRes(weight)

    // Sets the tile title size to 11 for the light palette only.
    builder.light.tiles.title.textSize = 11
    builder.light.tiles
        .rectangularTile
        .unreadIndicator
        .textColor = ofHexCode("#FFFFFF")

    // Unread circular tiles get a white indicator and read tiles get a grey one, so the indicator
    // colour alone tells the read state apart.
    builder.light.tiles
        .circularTile
        .unreadIndicatorColor = ofHexCode("#FFFFFF")

    builder.light.tiles
        .circularTile
        .readIndicatorColor = ofHexCode("#999999")

    // Titles are white whether the tile has been read or not.
    builder.light.tiles
        .circularTile
        .title
        .readTextColor = ofHexCode("#FFFFFF")

    builder.light.tiles
        .circularTile
        .title
        .unreadTextColor = ofHexCode("#FFFFFF")

    // The dark palette repeats the light palette's indicator and title colours but not its font or
    // title size.
    builder.dark.tiles
        .rectangularTile
        .unreadIndicator
        .textColor = ofHexCode("#FFFFFF")

    builder.dark.tiles
        .circularTile
        .unreadIndicatorColor = ofHexCode("#FFFFFF")

    builder.dark.tiles
        .circularTile
        .readIndicatorColor = ofHexCode("#999999")

    builder.dark.tiles
        .circularTile
        .title
        .readTextColor = ofHexCode("#FFFFFF")

    builder.dark.tiles
        .circularTile
        .title
        .unreadTextColor = ofHexCode("#FFFFFF")

    // Instructions are hidden in both palettes.
    builder.light.instructions.show = false
    builder.dark.instructions.show = false

    // LIGHT_AND_DARK makes the built theme carry both palettes that were configured above.
    return builder.build(themeType)
}
