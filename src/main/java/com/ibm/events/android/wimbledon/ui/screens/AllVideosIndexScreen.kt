/*
 * Renders a video index screen: a top app bar over either a small green spinner, while the view
 * model's category list is null or empty, or a white column with an option field above a
 * vertically scrolling stack of horizontal video rows. FormScreen wraps BuildScreen in the theme
 * and a Scaffold. BuildScreen observes viewModel.videoContentItems and hands that State to
 * AllVideoContentCategoriesView, which filters categories and draws one
 * VideoContentCategoryRowByLazy for each. Each row caps its items at the view model's per-row
 * count and skips items that lack a url, images or a title. Taps leave the screen only through the
 * constructor callbacks.
 */
package com.ibm.events.android.wimbledon.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.http.response.VideoContentCategory
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.theme.green
import com.ibm.events.android.wimbledon.theme.white
import com.ibm.events.android.wimbledon.theme.wimTypography
import com.ibm.events.android.wimbledon.ui.composables.UiField
import com.ibm.events.android.wimbledon.ui.composables.VideoScreen
import com.ibm.events.android.wimbledon.viewmodel.AllVideosIndexViewModel

/**
 * All behaviour outside layout comes in through these constructor values. shouldShowNewTag
 * receives an item's cmsId and its displayDate as a Long.
 */
class AllVideosIndexScreen(
    val viewModel: AllVideosIndexViewModel,
    val onBackPressed: () -> Unit,
    val onActionButtonClicked: () -> Unit,
    val onVideoClick: (item: VideoContentItemTemp, categoryTitle: String) -> Unit,
    val onRightHeaderTextClick: (VideoContentCategory) -> Unit,
    val allVideosField: UiField<String>,
    val shouldShowNewTag: (cmsId: String?, currentTime: Long) -> Boolean,
) : VideoScreen() {

    @Composable
    private fun OptionFieldAdaptingView() {
        BoxWithConstraints() {
            // The 600dp width breakpoint picks the layout. For example, a 411dp-wide phone gets
            // OptionFieldView, while a 700dp tablet gets the centered variant. Both show the same
            // allVideosField.
            if (maxWidth < 600.dp) {
                OptionFieldView(allVideosField)
            } else {
                OptionFieldCenteredView(allVideosField)
            }
        }
    }

    /**
     * A null State value is treated as an empty list, so nothing is drawn. A category is shown
     * only when its title and feedUrl are non-blank and its videos are non-empty. Every row gets
     * the same "view all" string as its right header.
     */
    @Composable
    fun AllVideoContentCategoriesView(
        modifier: Modifier = Modifier,
        shouldShowNewTag: (cmsId: String?, currentTime: Long) -> Boolean,
        contentItemsAsState: State<List<VideoContentCategory>?>,
        onItemClick: (item: VideoContentItemTemp, categoryTitle: String) -> Unit,
        onRightHeaderTextClick: (VideoContentCategory) -> Unit,
        itemsPerRow: Int,
    ) {
        Column(modifier) {
            (contentItemsAsState.value ?: listOf()).forEach { it: VideoContentCategory ->
                if (!it.title.isNullOrBlank() && !it.feedUrl.isNullOrBlank() && !it.videos.isNullOrEmpty()) {
                    VideoContentCategoryRowByLazy(
                        shouldShowNewTag = shouldShowNewTag,
                        category = it,
                        titleText = it.title,
                        rightHeaderText = stringResource(R.string.video_index_page_view_all),
                        itemsPerRow = itemsPerRow,
                        onItemClick = onItemClick,
                        onRightHeaderTextClick = onRightHeaderTextClick
                    )
                }
            }
        }
    }

    @Composable
    override fun BuildScreen(inPadding: PaddingValues) {
        // observeAsState is called without an initial value, so the value is null until the
        // LiveData first emits, and the spinner branch shows first.
        val state = viewModel.videoContentItems.observeAsState()
        // An emitted empty list also keeps the spinner, so an index with no categories looks the
        // same as one that is still loading.
        if (state.value.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .size(25.dp)
                        .align(Alignment.CenterHorizontally),
                    color = green,
                    strokeWidth = 2.dp,
                )
            }
        } else {
            // The background comes before padding(inPadding) in the modifier chain, so the white
            // also covers the Scaffold padding area.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color = white)
                    .padding(inPadding)
            ) {
                // The option field sits outside the scrolling column, so it stays in place while
                // the categories scroll beneath it.
                OptionFieldAdaptingView()
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // The arguments are positional and must follow the parameter order: modifier,
                    // shouldShowNewTag, State, item click, header click, itemsPerRow. The lambda
                    // passes each tap straight on to onVideoClick.
                    AllVideoContentCategoriesView(
                        Modifier.padding(top = 5.dp),
                        shouldShowNewTag,
                        state,
                        { item, categoryTitle -> onVideoClick(item, categoryTitle) },
                        onRightHeaderTextClick,
                        viewModel.getNumberOfVideosPerRow
                    )
                }
            }
        }
    }

    /**
     * Entry point for the screen. The Scaffold's innerPadding is passed to BuildScreen so the
     * content starts below the top bar.
     */
    @Composable
    override fun FormScreen() {
        WimbledonTheme {
            Scaffold(
                topBar = {
                    TopAppBar(
                        stringResource(R.string.video_content_topbar_title),
                        onBackPressed,
                        onActionButtonClicked
                    )
                }
            ) { innerPadding ->
                BuildScreen(innerPadding)
            }
        }
    }

    /**
     * Draws one category as an optional header row above a horizontal lazy list. The title takes
     * weight 5 and the link weight 2, so the title gets 5/7 of the header width.
     */
    @Composable
    fun VideoContentCategoryRowByLazy(
        modifier: Modifier = Modifier,
        shouldShowNewTag: (cmsId: String?, currentTime: Long) -> Boolean,
        category: VideoContentCategory,
        titleText: String?,
        rightHeaderText: String?,
        itemsPerRow: Int,
        onItemClick: (item: VideoContentItemTemp, categoryTitle: String) -> Unit,
        onRightHeaderTextClick: (VideoContentCategory) -> Unit,
    ) {
        // The caller's modifier is chained after the white background, so any padding it adds
        // falls inside the white area.
        Column(
            Modifier
                .fillMaxWidth()
                .background(white)
                .then(modifier)
        ) {
            // The videos check is repeated here, so a direct call with no videos draws an empty
            // white column.
            if (!category.videos.isNullOrEmpty()) {
                // The header appears if either text is non-blank. A null text is shown as an empty
                // string.
                if (!titleText.isNullOrBlank() || !rightHeaderText.isNullOrBlank()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 0.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = titleText?.uppercase() ?: "",
                            modifier = Modifier.weight(5f),
                            style = wimTypography.h3
                        )
                        // This column is aligned to the row's bottom, so the link lines up with
                        // the lower edge of a title that wraps onto several lines.
                        Column(
                            modifier = Modifier
                                .weight(2f)
                                .wrapContentHeight()
                                .align(Alignment.Bottom)
                        ) {
                            // A tap passes the whole category, not just its title, to
                            // onRightHeaderTextClick.
                            Text(
                                text = rightHeaderText?.uppercase() ?: "",
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .clickable { onRightHeaderTextClick(category) },
                                style = wimTypography.h5.copy(fontSize = 12.sp)
                            )
                        }
                    }
                }
                LazyRow(
                    contentPadding = PaddingValues(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // count starts at 10 and is then set to itemsPerRow. For example, an
                    // itemsPerRow of 6 takes the first 6 videos. take requires a non-negative
                    // count, so a negative itemsPerRow would throw.
                    var count = 10
                    try {
                        count = itemsPerRow.toDouble().toInt()
                    } catch (e: NumberFormatException) {
                    }
                    // take caps the list but never pads it: a cap of 6 on 4 videos gives all 4. A
                    // null videos list gives an empty row.
                    val videoItems = category.videos?.take(count) ?: listOf()
                    // Items are addressed by index into the capped list. Invalid items still count
                    // toward the cap, so a cap of 6 with one invalid item shows 5 cards.
                    items(videoItems.size) { index ->
                        val item = videoItems[index]
                        if (!item.url.isNullOrBlank() && !item.images.isNullOrEmpty() && !item.title.isNullOrBlank()) {
                            // The category title, or "" if it is null, is attached to each tap.
                            // The new-tag check uses displayDate as a Long, or 0 when it is
                            // absent. Each card fills the row height, with its height set to
                            // IntrinsicSize.Min.
                            VideoContentItemView(
                                item = item,
                                images = item.images ?: listOf(),
                                title = item.title ?: "",
                                displayDate = item.displayDate,
                                duration = item.metadata?.duration,
                                showNewTag = shouldShowNewTag(item.cmsId, item.displayDate?.toLong() ?: 0),
                                showPlayIcon = true,
                                showLoading = false,
                                onItemClick = {
                                    onItemClick(it, category.title ?: "")
                                },
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .height(IntrinsicSize.Min)
                            )
                        }
                    }
                }
            }
        }
    }
}
