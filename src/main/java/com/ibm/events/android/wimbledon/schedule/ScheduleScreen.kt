/*
 * Builds the order-of-play schedule screen in Compose. A route composable collects filters and
 * content state from the view model and holds local dropdown and favorites state. It hands these
 * to a stateless screen that picks a loading, empty or success layout from the content state. All
 * three layouts share one header made of a top bar, a filter toolbar and a horizontally scrolling
 * day chip row, and the day row's scroll state is hoisted so it survives switches between layouts.
 * In the success layout the header reports its measured heights upward, the match list waits for
 * those heights before it appears, and the day row slides out of view while the list scrolls down.
 */
package com.ibm.events.android.wimbledon.schedule

import android.content.pm.ActivityInfo
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.Dropdown
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItemType
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipDateItem
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreDateChipGroup
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardHeader
import com.ibm.events.android.wimbledon.domain.scorecard.previewMatchSingles
import com.ibm.events.android.wimbledon.domain.scorecard.rememberTextHeight
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.scores.CourtMatches
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbar
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sample filter set shared by the previews, holding ten day chips. Every other FilterParams field
 * keeps the default its class declares, because only dayFilter is passed here.
 */
private val previewFilters = FilterParams(
    dayFilter = DayFilter(
        listOf(
            ScoreChipDateItem("Q1", "1 JUL"),
            ScoreChipDateItem("Q2", "2 JUL"),
            ScoreChipDateItem("Q3", "3 JUL"),
            ScoreChipDateItem("Day 1", "4 JUL"),
            ScoreChipDateItem("Day 2", "5 JUL"),
            ScoreChipDateItem("Day 3", "6 JUL"),
            ScoreChipDateItem("Day 4", "7 JUL"),
            ScoreChipDateItem("Day 5", "8 JUL"),
            ScoreChipDateItem("Day 6", "9 JUL"),
            ScoreChipDateItem("Day 7", "10 JUL")
        ),
        1
    )
)

/**
 * No-op callbacks for the previews, one empty lambda for each of the four positional slots
 * FilterToolbarCallbacks takes.
 */
private val previewCallbacks = FilterToolbarCallbacks({}, {}, {}, {})

/**
 * Route-level composable that binds [ScheduleViewModel] to [ScheduleScreen].
 *
 * Responsibilities:
 * - Collects [ScheduleContentUiState] and [FilterParams] from the ViewModel.
 * - Manages local UI state for the court filter dropdown (open/closed).
 * - Handles favorites-only toggle (local state mirrors ViewModel).
 * - Provides [FilterToolbarCallbacks] to the filter toolbar UI layer.
 */
@Composable
fun ScheduleScreenRoute(
    onNavigationLinkClicked: (String) -> Unit,
    onSlamTrackerClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: ScheduleViewModel = hiltViewModel()
) {
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    // These flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below STARTED and resumes with the latest value.
    val filters by model.getFilters().collectAsStateWithLifecycle()
    val contentUiState by model.getContentUiState().collectAsStateWithLifecycle()
    val chronoSetting by model.useLocalTime.collectAsStateWithLifecycle()
    Timber.d("[ScheduleScreenRoute] $chronoSetting")

    val analyticsManager = LocalAnalyticsManager.current

    // Maps the selected index to its dayNumber. getOrNull turns an out-of-range index, such as -1
    // or an index left over after the day list shrinks, into null instead of throwing.
    val selectedDayForAnalytics =
        filters.dayFilter.items.getOrNull(filters.dayFilter.selectedDay)?.dayNumber
    // Keyed on both the day list and the selected day number, so a new selection relaunches the
    // effect. For example, moving from "Day 1" to "Day 2" sends another trackScreen for "Schedule"
    // tagged with the new day, while a null or blank day number sends nothing.
    LaunchedEffect(filters.dayFilter.items, selectedDayForAnalytics) {
        if (!selectedDayForAnalytics.isNullOrBlank()) {
            analyticsManager.trackScreen(
                "Schedule",
                "Schedule".appendTag(selectedDayForAnalytics)
            )
        }
    }

    // Dropdown open/closed is purely UI chrome.
    var isCourtFilterOpen by remember { mutableStateOf(false) }
    // Local mirror of the favorites-only filter, toggled together with the ViewModel.
    var showFavoritesOnly by remember { mutableStateOf(filters.showFavoritesOnly) }

    // Rebuilt on every recomposition. The slots are positional: the first opens the court
    // dropdown, the second flips favorites both locally and in the view model, and the last two
    // are empty lambdas here.
    val callbacks = FilterToolbarCallbacks(
        { isCourtFilterOpen = true },
        {
            showFavoritesOnly = !showFavoritesOnly
            model.toggleFavoritesOnly()
        },
        { },
        { }
    )

    // The Box lets the Dropdown be composed in the same slot as the screen, after it, so the two
    // are laid out independently of each other.
    Box(modifier) {
        ScheduleScreen(
            filters = filters,
            filterCallbacks = callbacks,
            onDaySelected = model::setDayFilter,
            contentUiState = contentUiState,
            onNavigationLinkClicked = onNavigationLinkClicked,
            onMatchClicked = onSlamTrackerClicked
        )

        // Multi-select over the court items, preselected from the filter's current indices. A pick
        // sends the whole selection to the view model and then closes the dropdown, while a
        // dismiss only closes it.
        Dropdown(
            items = filters.courtFilterItems,
            expanded = isCourtFilterOpen,
            title = stringResource(R.string.feature_schedule_courts),
            itemType = DropdownItemType.MULTI_SELECT,
            selection = filters.selectedCourtIndices,
            onSelect = { selected ->
                model.setCourtFilters(selected)
                isCourtFilterOpen = false
            },
            onDismissRequest = { isCourtFilterOpen = false }
        )
    }
}

/**
 * Stateless screen that owns the day row scroll state and selects a layout by content state. For
 * Success, it wraps the favorites toggle so the match list is sent back to its first item as the
 * toggle is forwarded.
 */
@Composable
fun ScheduleScreen(
    filters: FilterParams,
    filterCallbacks: FilterToolbarCallbacks,
    onDaySelected: (Int) -> Unit,
    contentUiState: ScheduleContentUiState,
    onNavigationLinkClicked: (String) -> Unit,
    onMatchClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    // Created above the when so the loading, empty and success layouts all share one day row
    // scroll position.
    val dayFilterState = rememberLazyListState()
    // rememberSaveable keeps the flag across activity recreation, so the initial scroll to the
    // selected day is not repeated after a restore.
    var didInitialScroll by rememberSaveable { mutableStateOf(false) }

    // Selected day index, or null when it lies outside the available days.
    val validIndex = remember(filters.dayFilter.items, filters.dayFilter.selectedDay) {
        val selectedDay = filters.dayFilter.selectedDay
        // With ten items, a selectedDay of 1 gives 1, while -1 or 10 give null. This keeps the
        // scroll below from targeting a chip that does not exist.
        if (selectedDay >= 0 && selectedDay < filters.dayFilter.items.size) selectedDay else null
    }

    // Scroll the day chips to the selected day once.
    LaunchedEffect(validIndex, didInitialScroll) {
        // While days are not loaded, validIndex is null and nothing happens. When items arrive,
        // the key changes, the effect restarts and the scroll runs once.
        if (!didInitialScroll && validIndex != null) {
            dayFilterState.animateScrollToItem(filters.dayFilter.selectedDay)
            // Reached only after the animation completes. If a key change cancels the effect
            // mid-scroll, the flag stays false and the next launch tries again.
            didInitialScroll = true
        }
    }

    when (contentUiState) {
        is ScheduleContentUiState.Loading -> {
            ScheduleScreenLoading(filters, filterCallbacks, dayFilterState, onDaySelected, modifier)
        }

        is ScheduleContentUiState.Error -> Unit

        is ScheduleContentUiState.Empty -> {
            ScheduleScreenEmpty(
                filters,
                filterCallbacks,
                dayFilterState,
                onDaySelected,
                contentUiState,
                onNavigationLinkClicked,
                modifier
            )
        }

        is ScheduleContentUiState.Success -> {
            // This scope belongs to the Success branch, so a pending scroll is cancelled if the
            // content state leaves Success.
            val coroutineScope = rememberCoroutineScope()
            // Remembered inside the Success branch, so the match list starts at the top again
            // whenever the content passes through Loading or Empty and back.
            val contentListState = rememberLazyListState()
            // Only the favorites slot is replaced. The scroll to item 0 is launched first, then
            // the route's own toggle runs in the same click.
            val localCallbacks = filterCallbacks.copy(
                onFavoritesToggleClick = {
                    coroutineScope.launch { contentListState.scrollToItem(0) }
                    filterCallbacks.onFavoritesToggleClick()
                }
            )
            ScheduleScreenSuccess(
                filters,
                localCallbacks,
                dayFilterState,
                onDaySelected,
                contentUiState,
                contentListState,
                onMatchClicked,
                modifier
            )
        }
    }
}

/**
 * Loading layout: the shared header, with a centered spinner filling the remaining space below it.
 */
@Composable
private fun ScheduleScreenLoading(
    filters: FilterParams,
    filterCallbacks: FilterToolbarCallbacks,
    dayFilterState: LazyListState,
    onDaySelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05)
    ) {
        ScheduleHeader(filters, filterCallbacks, dayFilterState, onDaySelected)
        Box(modifier = modifier.fillMaxSize()) {
            ProgressLoader(Modifier.align(Alignment.Center), AppColorTokens.Icon.interactive1)
        }
    }
}

/**
 * Empty layout: the header stays fixed while the area below scrolls vertically and centers an
 * optional title and a rich-text message.
 */
@Composable
private fun ScheduleScreenEmpty(
    filters: FilterParams,
    filterCallbacks: FilterToolbarCallbacks,
    dayFilterState: LazyListState,
    onDaySelected: (Int) -> Unit,
    uiState: ScheduleContentUiState.Empty,
    onNavigationLinkClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey)
    ) {
        ScheduleHeader(filters, filterCallbacks, dayFilterState, onDaySelected)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null or blank title is skipped. The title is centered only for stubbed filters and
            // aligned to the start otherwise, while textAlign centers lines only within the text's
            // own width.
            uiState.title?.takeUnless { it.isBlank() }?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(
                            start = SpacingTokens.spacing05,
                            end = SpacingTokens.spacing05,
                            bottom = SpacingTokens.spacing05
                        )
                        .align(if (filters.isStubbed) Alignment.CenterHorizontally else Alignment.Start),
                    color = AppColorTokens.TextColor.primary,
                    textAlign = TextAlign.Center,
                    style = TypographyTokens.Heading.Medium.heading11SentenceCase
                )
            }
            // Falls back to a string resource when the state has no message. Any link tapped
            // inside the rich text passes its url to onNavigationLinkClicked.
            RichTextStyle(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = SpacingTokens.spacing05),
                uiState.message ?: stringResource(R.string.feature_schedule_empty_message),
                TextStyles.CommonRichText
            ) { url -> onNavigationLinkClicked(url) }
        }
    }
}

/**
 * Success layout: the header overlays the list inside a Box. The list's top padding equals the top
 * bar plus toolbar height, and its content padding equals the day row height. The first item
 * therefore starts below the day row, yet it can scroll into that space once the row slides away.
 */
@Composable
private fun ScheduleScreenSuccess(
    filters: FilterParams,
    filterCallbacks: FilterToolbarCallbacks,
    dayFilterState: LazyListState,
    onDaySelected: (Int) -> Unit,
    uiState: ScheduleContentUiState.Success,
    contentListState: LazyListState,
    onMatchClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered per favorites collection, so every row gets the same lambda until favorites
    // change. The matchId, null included, goes to contains unchanged.
    val isFavorite: (String?) -> Boolean = remember(uiState.favorites) {
        { matchId -> uiState.favorites.contains(matchId) }
    }
    // Measured once for the "Winner" text in heading13 and passed to every match row, instead of
    // being measured per row.
    val winnerTextHeight = rememberTextHeight(TypographyTokens.Heading.Medium.heading13, "Winner")
    val density = LocalDensity.current

    Box(modifier = modifier.fillMaxSize()) {
        // Heights in pixels come from the header's onSizeChanged callbacks. They stay 0 until the
        // first measurement, which isHeaderMeasured relies on.
        var topBarHeightPx by remember { mutableFloatStateOf(0f) }
        var filterToolbarHeightPx by remember { mutableFloatStateOf(0f) }
        var dayFilterHeightPx by remember { mutableFloatStateOf(0f) }
        // Vertical offset of the day row: 0 shows it in place, and negative values move it up
        // behind the toolbar.
        val dayFilterOffsetPx = remember { Animatable(0f) }

        // Extra distance added to the hide offset. At a density of 2.5, this is 7.5px, so a 120px
        // day row animates to -127.5px.
        val headerBottomPaddingPx = with(density) { 3.dp.toPx() }
        // Leaves out the day row, whose height is handled by the list's content padding instead.
        val headerHeight = with(density) { (topBarHeightPx + filterToolbarHeightPx).toDp() }
        val dayFilterHeight = with(density) { dayFilterHeightPx.toDp() }

        // Slide the day filter out of view while the match list scrolls down and back in on scroll up.
        LaunchedEffect(contentListState, dayFilterHeightPx) {
            // Until the day row is measured there is no distance to slide. Because
            // dayFilterHeightPx is a key, the effect restarts once it is measured. With no days
            // the row measures 0 and never slides.
            if (dayFilterHeightPx == 0f) return@LaunchedEffect
            // The baseline is taken from the current position, so the first emission is not
            // mistaken for a scroll.
            var previousIndex = contentListState.firstVisibleItemIndex
            var previousScrollOffset = contentListState.firstVisibleItemScrollOffset
            // Emits the pair whenever either value changes. While animateTo suspends collection,
            // the next comparison is made against the last position seen before the animation.
            snapshotFlow {
                contentListState.firstVisibleItemIndex to contentListState.firstVisibleItemScrollOffset
            }.collect { (index, scrollOffset) ->
                val scrollingDown = index > previousIndex ||
                    (index == previousIndex && scrollOffset > previousScrollOffset)
                val scrollingUp = index < previousIndex ||
                    (index == previousIndex && scrollOffset < previousScrollOffset)
                previousIndex = index
                previousScrollOffset = scrollOffset
                when {
                    scrollingDown -> dayFilterOffsetPx.animateTo(-(dayFilterHeightPx + headerBottomPaddingPx))
                    scrollingUp -> dayFilterOffsetPx.animateTo(0f)
                }
            }
        }

        // The header receives the shared Animatable and writes each part's measured height into
        // the state above.
        ScheduleHeader(
            filters,
            filterCallbacks,
            dayFilterState,
            onDaySelected,
            dayFilterOffsetPx = dayFilterOffsetPx,
            onTopBarHeightChanged = { topBarHeightPx = it },
            onFilterToolbarHeightChanged = { filterToolbarHeightPx = it },
            onDayFilterHeightChanged = { dayFilterHeightPx = it }
        )

        // The list is shown only once every visible header part has been measured.
        val isHeaderMeasured = if (filters.isStubbed) {
            // A stubbed header shows only the top bar, so that is the only height to wait for.
            topBarHeightPx > 0f
        } else {
            val noDays = filters.dayFilter.items.isEmpty()
            // The day row must also be measured, unless there are no days and the row legitimately
            // measures 0.
            topBarHeightPx > 0f && filterToolbarHeightPx > 0f && (noDays || dayFilterHeightPx > 0f)
        }

        if (isHeaderMeasured) {
            LazyColumn(
                modifier = Modifier
                    .background(AppColorTokens.Background.grey)
                    .padding(
                        start = SpacingTokens.spacing05,
                        top = headerHeight,
                        end = SpacingTokens.spacing05
                    ),
                state = contentListState,
                contentPadding = PaddingValues(top = dayFilterHeight),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // For each court, this emits a header item, one item per match, and a trailing
                // spacer, all in one flat list.
                for (courtMatches in uiState.matchesPerCourt) {
                    item {
                        ScorecardHeader(
                            courtMatches.courtName,
                            courtMatches.time,
                            Modifier.padding(bottom = SpacingTokens.spacing05)
                        )
                    }
                    // index counts from 0 again for each court, not across the whole list.
                    itemsIndexed(courtMatches.matches) { index, match ->
                        ScheduleMatchItem(
                            match = match,
                            index = index,
                            uiState = uiState,
                            winnerTextHeight = winnerTextHeight,
                            isFavorite = isFavorite,
                            onMatchClicked = onMatchClicked
                        )
                    }
                    // A gap after every court's block, the last one included.
                    item {
                        Spacer(Modifier.height(SizeTokens.size24))
                    }
                }
            }
        } else {
            // Before any measurement, headerHeight is 0 and the spinner centers in the full box.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = headerHeight),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(Modifier.align(Alignment.Center), AppColorTokens.Icon.interactive1)
            }
        }
    }
}

/**
 * Header column shared by all layouts. Its defaults let Loading and Empty call it with an offset
 * fixed at 0 and height callbacks that do nothing.
 */
@Composable
private fun ScheduleHeader(
    filters: FilterParams,
    filterCallbacks: FilterToolbarCallbacks,
    dayFilterState: LazyListState,
    onDaySelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    dayFilterOffsetPx: Animatable<Float, AnimationVector1D> = remember { Animatable(0f) },
    onTopBarHeightChanged: (Float) -> Unit = {},
    onFilterToolbarHeightChanged: (Float) -> Unit = {},
    onDayFilterHeightChanged: (Float) -> Unit = {}
) {
    // zIndex 1 draws the header above the list, which is composed after it in the same Box and
    // would otherwise cover it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1f)
    ) {
        // The top bar and toolbar sit at zIndex 1 and the day row at 0. When the day row slides
        // up, it passes behind their opaque grey backgrounds.
        Box(
            modifier = Modifier
                .zIndex(1f)
                .background(AppColorTokens.Background.grey)
                .onSizeChanged { onTopBarHeightChanged(it.height.toFloat()) }
        ) {
            WimTopBar(
                title = stringResource(R.string.feature_schedule_title_order_of_play),
                type = TopBarType.Large(LargeTopBarType.TEXT_AND_LOGOS)
            ) {}
        }

        // A stubbed screen hides the toolbar and the day row entirely, leaving just the top bar.
        if (!filters.isStubbed) {
            Column(
                modifier = Modifier
                    .zIndex(1f)
                    .background(AppColorTokens.Background.grey)
                    .onSizeChanged { onFilterToolbarHeightChanged(it.height.toFloat()) }
            ) {
                // The court title falls back to the string resource when the filters carry none.
                FilterToolbar(
                    filters.courtFilterTitle ?: stringResource(R.string.feature_schedule_courts),
                    filters.showFavoritesOnly,
                    null,
                    filterCallbacks,
                    secondary = false
                )
                Spacer(Modifier.height(SizeTokens.size16))
            }

            // graphicsLayer moves only the drawing, not the layout. The row keeps reporting its
            // full height while hidden, which keeps the slide distance stable. Reading the offset
            // inside the layer block also avoids a recomposition on every animation frame.
            Column(
                modifier = Modifier
                    .zIndex(0f)
                    .graphicsLayer { translationY = dayFilterOffsetPx.value }
                    .background(AppColorTokens.Background.grey)
                    .onSizeChanged { onDayFilterHeightChanged(it.height.toFloat()) }
            ) {
                // With no days the column has no children, and its reported height is 0.
                if (filters.dayFilter.items.isNotEmpty()) {
                    ScoreDateChipGroup(
                        days = filters.dayFilter.items,
                        selectedDay = filters.dayFilter.selectedDay,
                        onDaySelected = onDaySelected,
                        state = dayFilterState,
                        contentPadding = PaddingValues(horizontal = SpacingTokens.spacing05)
                    )
                    Spacer(Modifier.height(SizeTokens.size24))
                }
            }
        }
    }
}

/**
 * Preview with three sample matches that differ in status code and comment, shown under two
 * courts.
 */
@Preview
@Composable
private fun ScheduleScreenPreviewSuccess() {
    val matches = listOf(
        previewMatchSingles.copy(
            __typename = "",
            comment = "This is the first match comment",
            statusCode = "D"
        ),
        previewMatchSingles.copy(
            __typename = "",
            comment = "This is the second match comment",
            statusCode = "A"
        ),
        previewMatchSingles.copy(
            __typename = "",
            statusCode = "B"
        )
    )
    val uiState = ScheduleContentUiState.Success(
        listOf(
            CourtMatches("Court 1", "10:00 BST", 0, matches),
            CourtMatches("Court 2", "10:00 BST", 0, matches)
        )
    )
    WimbledonTheme {
        ScheduleScreen(
            filters = previewFilters,
            filterCallbacks = previewCallbacks,
            onDaySelected = {},
            contentUiState = uiState,
            onNavigationLinkClicked = {},
            onMatchClicked = {}
        )
    }
}

@Preview
@Composable
private fun ScheduleScreenPreviewEmpty() {
    val uiState = ScheduleContentUiState.Empty(
        "<p>A full Order of Play will be available the night before the next day\u2019s play. (config)</p>"
    )
    WimbledonTheme {
        ScheduleScreen(
            filters = previewFilters,
            filterCallbacks = previewCallbacks,
            onDaySelected = {},
            contentUiState = uiState,
            onNavigationLinkClicked = {},
            onMatchClicked = {}
        )
    }
}

/**
 * Stubbed preview: with isStubbed set, only the top bar appears and the empty title is centered.
 */
@Preview
@Composable
private fun ScheduleScreenPreviewStub() {
    val uiState = ScheduleContentUiState.Empty(
        "<p>Order of Play available from 22 June 2025 <a href='https://www.tournament.example/en_GB/atoz/schedule.html'>View 2025 Schedule Archive</a></p>",
        "Order of Play"
    )
    WimbledonTheme {
        ScheduleScreen(
            filters = previewFilters.copy(isStubbed = true),
            filterCallbacks = previewCallbacks,
            onDaySelected = {},
            contentUiState = uiState,
            onNavigationLinkClicked = {},
            onMatchClicked = {}
        )
    }
}

/**
 * Preview of the loading layout, using the sample filters and no-op callbacks.
 */
@Preview
@Composable
private fun ScheduleScreenPreviewLoading() {
    val uiState = ScheduleContentUiState.Loading
    WimbledonTheme {
        ScheduleScreen(
            filters = previewFilters,
            filterCallbacks = previewCallbacks,
            onDaySelected = {},
            contentUiState = uiState,
            onNavigationLinkClicked = {},
            onMatchClicked = {}
        )
    }
}
