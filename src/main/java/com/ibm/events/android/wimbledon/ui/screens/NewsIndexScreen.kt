/*
 * Renders a news index screen: a themed Scaffold whose top bar and body come from newsIndexTopBar
 * and newsIndexContent, and BuildScreen, which draws the body from the view model's
 * newsItemsFilterBySubType LiveData. The observed list feeds a category option field, followed by
 * either a single-column LazyColumn or a fixed-column LazyVerticalGrid. Available width picks
 * between the two, and orientation sets the grid's column count. Clicks and the new-tag check are
 * not decided here; they are forwarded to the constructor callbacks onNewsItemClick and
 * shouldShowNewTag. The two internal item views wrap the shared content-item composables so a
 * click reports the NewsIndexItem the view was built for.
 */
package com.ibm.events.android.wimbledon.ui.screens

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.tennis.shared.http.response.NewsIndexItem
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.white
import com.ibm.events.android.wimbledon.ui.composables.BaseScreen
import com.ibm.events.android.wimbledon.ui.composables.UiField
import com.ibm.events.android.wimbledon.viewmodel.NewsIndexViewModel

/**
 * Holds the view model and the callbacks the screen forwards to; allNewsCategoriesField goes to
 * whichever option field view OptionFieldAdaptingView picks.
 */
class NewsIndexScreen(
    val viewModel: NewsIndexViewModel,
    val onBackPressed: () -> Unit,
    val onActionButtonClicked: () -> Unit,
    val onNewsItemClick: (item: NewsIndexItem) -> Unit,
    val allNewsCategoriesField: UiField<String>,
    val shouldShowNewTag: (cmsId: String?, displayDate: Long?) -> Boolean,
) : BaseScreen() {

    @Composable
    private fun OptionFieldAdaptingView() {
        // BoxWithConstraints exposes the width this box is given by its parent, not the whole
        // display, so 599.dp counts as narrow and 600.dp as wide.
        BoxWithConstraints {
            // Narrow screens use the plain option field, wider ones the centered variant
            if (maxWidth < 600.dp) {
                OptionFieldView(allNewsCategoriesField)
            } else {
                OptionFieldCenteredView(allNewsCategoriesField)
            }
        }
    }

    /**
     * Wraps the scaffold in WimbledonTheme so the top bar and content composables read that theme.
     */
    @Composable
    override fun FormScreen() {
        WimbledonTheme {
            // Scaffold computes padding for its top bar and hands it, with this screen, to
            // newsIndexContent.
            Scaffold(
                topBar = {
                    newsIndexTopBar(formScreen = this)
                },
                content = { paddingValues ->
                    newsIndexContent(formScreen = this, paddingValues)
                },
            )
        }
    }

    @Composable
    override fun BuildScreen(inPadding: PaddingValues) {
        // observeAsState yields null until the LiveData emits and recomposes BuildScreen on each
        // new value, so the first frame can take the loader branch.
        val newsList = viewModel.newsItemsFilterBySubType.observeAsState()
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(white)
                .padding(inPadding)
        ) {
            OptionFieldAdaptingView()
            // A null list (nothing emitted yet) and an empty list are treated alike; both fall to
            // the loader branch.
            if (!newsList.value.isNullOrEmpty()) {
                BoxWithConstraints {
                    // Uses the same 600.dp cut as the option field: below it items stack in one
                    // column, otherwise NewsIndexItemGridView lays them out in 3 or 4 columns.
                    if (maxWidth < 600.dp) {
                        NewsIndexItemColumnView(
                            shouldShowNewTag = { year, newsIndex -> shouldShowNewTag(year, newsIndex) },
                            newsList = newsList,
                            onNewsItemClick = onNewsItemClick,
                        )
                    } else {
                        NewsIndexItemGridView(
                            shouldShowNewTag = { year, newsIndex -> shouldShowNewTag(year, newsIndex) },
                            newsList = newsList,
                            onNewsItemClick = onNewsItemClick,
                        )
                    }
                }
            } else {
                // Reached when the list is null or empty; the "No Items Found" text and a 3000 ms
                // delay go to TimedLoader.
                TimedLoader(text = "No Items Found", timedDelayInMillis = 3000L)
            }
        }
    }

    @Composable
    fun NewsIndexItemGridView(
        modifier: Modifier? = null,
        shouldShowNewTag: (cmsId: String?, displayDate: Long?) -> Boolean,
        newsList: State<List<NewsIndexItem>?>,
        onNewsItemClick: (item: NewsIndexItem) -> Unit,
    ) {
        // Repeats the emptiness check because this function is public and may be called outside
        // BuildScreen's guard; on a null or empty list it draws nothing.
        if (!newsList.value.isNullOrEmpty()) {
            Column(
                modifier = Modifier.then(modifier ?: Modifier)
            ) {
                val configuration = LocalConfiguration.current
                // Orientation comes from the current Configuration: landscape gets 4 columns, and
                // portrait or undefined gets 3, so a 700.dp-wide portrait tablet shows 3 items per
                // row.
                when (configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        LazyVerticalGridView(
                            gridCellSize = 4,
                            shouldShowNewTag = shouldShowNewTag,
                            newsList = newsList,
                            onNewsItemClick = { item -> onNewsItemClick(item) },
                        )
                    }
                    else -> {
                        LazyVerticalGridView(
                            gridCellSize = 3,
                            shouldShowNewTag = shouldShowNewTag,
                            newsList = newsList,
                            onNewsItemClick = { item -> onNewsItemClick(item) },
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun NewsIndexItemColumnView(
        modifier: Modifier? = null,
        shouldShowNewTag: (cmsId: String?, displayDate: Long?) -> Boolean,
        newsList: State<List<NewsIndexItem>?>,
        onNewsItemClick: (item: NewsIndexItem) -> Unit,
    ) {
        // The caller's modifier is chained after the 5.dp padding, so anything it adds applies
        // inside that padding and the white background.
        val modifierPassed = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(5.dp)
            .then(modifier ?: Modifier)
        LazyColumn(
            modifier = modifierPassed,
            contentPadding = PaddingValues(8.dp)
        ) {
            // Inside this lambda the receiver is the list's scope, so the screen has to be passed
            // explicitly as this@NewsIndexScreen.
            newsList.value?.let { items ->
                contentItems(
                    items = items,
                    formScreen = this@NewsIndexScreen,
                    shouldShowNewTag = shouldShowNewTag,
                    onNewsItemClick = onNewsItemClick,
                )
            }
        }
    }

    @Composable
    private fun LazyVerticalGridView(
        modifier: Modifier? = null,
        gridCellSize: Int,
        shouldShowNewTag: (cmsId: String?, displayDate: Long?) -> Boolean,
        newsList: State<List<NewsIndexItem>?>,
        onNewsItemClick: (item: NewsIndexItem) -> Unit,
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(gridCellSize),
            modifier = Modifier.then(modifier ?: Modifier),
            contentPadding = PaddingValues(all = 5.dp)
        ) {
            // A null list leaves the grid empty; otherwise gridContentItems emits the cells, again
            // with the screen passed explicitly.
            newsList.value?.let { items ->
                gridContentItems(
                    items = items,
                    formScreen = this@NewsIndexScreen,
                    shouldShowNewTag = shouldShowNewTag,
                    onNewsItemClick = onNewsItemClick,
                )
            }
        }
    }

    @Composable
    internal fun NewsItemFullWidthView(
        item: NewsIndexItem,
        images: List<ImageItemPhoto>,
        title: String,
        displayDate: String,
        showNewTag: Boolean,
        showPlayIcon: Boolean,
        showLoading: Boolean,
        onItemClick: (item: NewsIndexItem) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // duration is always null here, and the click is wrapped so the caller receives the item
        // this view was built from.
        ContentItemFullWidthView(
            modifier = Modifier.then(modifier),
            images= images,
            title = title,
            displayDate = displayDate,
            duration = null,
            showNewTag = showNewTag,
            showPlayIcon = showPlayIcon,
            showLoading = showLoading,
            onItemClick = { onItemClick(item) },
        )
    }

    @Composable
    internal fun NewsItemView(
        item: NewsIndexItem,
        images: List<ImageItemPhoto>,
        title: String,
        displayDate: String,
        showNewTag: Boolean,
        showPlayIcon: Boolean,
        showLoading: Boolean,
        onItemClick: (item: NewsIndexItem) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Wired the same way as NewsItemFullWidthView but through ContentItemView; item is used
        // only to build the click callback.
        ContentItemView(
            modifier = Modifier.then(modifier),
            images= images,
            title = title,
            displayDate = displayDate,
            duration = null,
            showNewTag = showNewTag,
            showPlayIcon = showPlayIcon,
            showLoading = showLoading,
            onItemClick = { onItemClick(item) },
        )
    }

}
