/*
 * Renders a category profile whose header collapses as the user scrolls, with a clips grid below
 * it. ClipFollowableProfileScreenDirection gets a view model keyed by the category name and
 * collects its state. It replaces the theme for the current system dark setting and passes that
 * state, plus callbacks, to ClipFollowableProfileScreenContent. The content keeps a single scroll
 * offset in a NestedScrollConnection. That offset sets the header height in CollapsingHeader and a
 * 0..1 alpha that fades the expanded avatar block out and the toolbar title in. Below the header,
 * a tab row picks a latest or a popular feed: it is loaded by clip key when the category has a
 * non-blank external id, and by a title search otherwise.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.torsano.R
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.presentation.clip.components.FollowableCategoryLimitDialog
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.getFontFamily
import com.torsano.ui.compose.components.lists.StorytellerEntryPoint
import com.torsano.ui.compose.components.lists.grid.StorytellerClipsGridForSearch
import com.torsano.ui.compose.components.lists.grid.rememberStorytellerGridState
import com.torsano.ui.di.ClipsViewModelDependencies
import com.torsano.ui.di.compose.rememberComponent
import com.torsano.ui.pager.clips.categorydetails.ConfirmationDialog
import com.torsano.ui.search.SearchFilter
import com.torsano.ui.search.SearchInput
import com.torsano.ui.search.SortOrder
import com.torsano.ui.util.followablelayout.FollowableLayoutValue
import com.torsano.ui.util.followablelayout.FollowableState

/**
 * Header height without a description; a non-blank description adds descriptionHeight on top of
 * it.
 */
private val expandedHeaderHeight = 276.dp
private val descriptionHeight = 19.dp
/**
 * The height the header collapses to, and the gap at the top of the expanded content that keeps
 * room for the toolbar row.
 */
private val toolbarHeight = 56.dp
private val avatarSize = 100.dp
/**
 * Height of the toolbar row and the size of the back button's touch area.
 */
private val rowHeight = 48.dp
private val spacerHeight = 16.dp
private val horizontalPadding = 16.dp
private val contentPadding = 16.dp
private val bottomSpacerHeight = 30.dp
private val avatarBorderColor = Color.White.copy(alpha = 0.4f)

/**
 * Connects the view model to the stateless content. Each content callback calls a view model
 * method, and some pass one of this function's callbacks through to it.
 */
@Composable
internal fun ClipFollowableProfileScreenDirection(
    category: StorytellerCategory,
    modifier: Modifier,
    followableCategoriesLimitsHolder: CategoryStatusStore,
    theme: UiTheme.Theme?,
    followableLayoutState: FollowableState,
    actionListeners: Map<EventType, OnStorytellerActionListener>?,
    onClose: () -> Unit,
    onBackRequested: () -> Unit,
    onFollowClicked: () -> Unit,
    onToggleFollowFailed: (Exception) -> Unit,
    onDismissLimitDialog: () -> Unit,
) {
    // The view model below is built from this component, which is created from the category and
    // theme. Its key is category.name, so two categories with the same name under one
    // ViewModelStoreOwner share one instance, and the factory is used only the first time.
    val component: ClipsViewModelDependencies = rememberComponent(factory = CategoryComponentLambda(category, theme))

    // One view model per category, created from the remembered component
    val vm = viewModel<ClipFollowableCategoryViewModel>(
        key = category.name,
        factory = ClipFollowableCategoryViewModelFactory(component),
    )

    // Collected with lifecycle awareness, so collection pauses while the lifecycle is below
    // started. Each new state value recomposes this function.
    val followableState = vm.state
        .collectAsStateWithLifecycle()
        .value

    val isSystemDark = isSystemInDarkTheme()

    // The theme is resolved again on every recomposition for the current system dark setting, so
    // switching dark mode changes the theme without a new state emission.
    val uiState = followableState.copy(
        theme = vm.resolveTheme(isSystemDark),
    )

    // Keyed on the store instance. Loading runs on first composition and again only when a
    // different CategoryStatusStore object is passed, which cancels the previous run.
    LaunchedEffect(followableCategoriesLimitsHolder) {
        vm.loadFollowerState(followableCategoriesLimitsHolder)
    }

    // The effect is part of composition only while the layout is Opened. Leaving that state
    // cancels it, and reopening launches it again; a change of isSystemDark while open also
    // relaunches it.
    if (followableLayoutState.state.value == FollowableLayoutValue.Opened) {
        LaunchedEffect(isSystemDark) {
            vm.onToggleLoading(isSystemDark)
        }
    }

    // The header follow action goes to onUpdateFollowState together with onBackRequested. The
    // header unfollow action and the dialog's second action go to onCategoryClick.
    // onToggleFollowFailed is handed on unchanged as onRefresh for the limit dialog.
    ClipFollowableProfileScreenContent(
        modifier = modifier,
        uiState = uiState,
        actionListeners = actionListeners,
        onClose = onClose,
        onUpdateFollowState = {
            vm.onUpdateFollowState(onBackRequested)
        },
        onFollowClick = {
            vm.onFollowClicked(onFollowClicked)
        },
        onCategoryClick = {
            vm.onCategoryClick()
        },
        onDismissLimitDialog = {
            vm.onClearState(onDismissLimitDialog)
        },
        onRefresh = onToggleFollowFailed,
        onTabSelect = { tab -> vm.onTabSelected(tab) },
    )
}

/**
 * Holds only scroll and list state of its own; every visible value comes from uiState and every
 * action goes out through the callbacks. One Box overlays CollapsingHeader on a LazyColumn. The
 * header is drawn after the list, so it sits on top, and both read the same scrollOffset.
 */
@Suppress("LongParameterList")
@Composable
internal fun ClipFollowableProfileScreenContent(
    modifier: Modifier,
    uiState: FollowableCategoryUiState,
    actionListeners: Map<EventType, OnStorytellerActionListener>?,
    onClose: () -> Unit,
    onUpdateFollowState: () -> Unit,
    onFollowClick: () -> Unit,
    onCategoryClick: () -> Unit,
    onDismissLimitDialog: () -> Unit,
    onRefresh: (Exception) -> Unit,
    onTabSelect: (ProfileTab) -> Unit,
) {
    val fontFamily = getFontFamily(uiState.theme.font, StorytellerFontWeight.REGULAR)
    val density = LocalDensity.current
    // With a non-blank description the header is 276 + 19 = 295 dp tall, otherwise 276 dp.
    // ExpandedHeaderContent uses the same check to decide whether to draw the description line.
    val maxHeaderHeight = if (
        uiState.category.description
            .isNullOrBlank().not()
    ) {
        expandedHeaderHeight + descriptionHeight
    } else {
        expandedHeaderHeight
    }
    val minHeaderHeight = toolbarHeight

    val maxOffsetFullScreen = with(density) {
        maxHeaderHeight.toPx()
    }

    // The collapsible distance in pixels is the header maximum minus the toolbar height. For 295
    // dp at density 2 that is 590 - 112 = 478 px, and the offset moves within 0..478.
    val maxOffsetFullScreenFloat = maxOffsetFullScreen - with(density) { minHeaderHeight.toPx() }

    val scrollOffset = remember { mutableFloatStateOf(0f) }

    // Alpha is the collapsed fraction: an offset of 239 px out of 478 gives 0.5. The else branch
    // avoids dividing by a range that is zero or negative.
    val alpha = if (maxOffsetFullScreenFloat > 0f) {
        (scrollOffset.floatValue / maxOffsetFullScreenFloat).coerceIn(0f, 1f)
    } else {
        0f
    }

    // The connection is rebuilt when the collapsible range changes, such as a description
    // appearing or disappearing, so the clamp uses the new maximum. scrollOffset itself is kept
    // across the rebuild.
    val nestedScrollConnection = remember(maxOffsetFullScreenFloat) {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Pre-scroll runs before the list scrolls, so the header takes its share first in
                // both directions. Dragging content up gives a negative y: with delta -30 at
                // offset 0, the offset becomes 30, consumed is -30, and the whole gesture goes
                // into collapsing. A downward drag lowers the offset, expanding the header, before
                // the list scrolls back, whatever the list position.
                val delta = available.y
                val oldOffset = scrollOffset.floatValue
                scrollOffset.floatValue = (scrollOffset.floatValue - delta).coerceIn(
                    0f,
                    maxOffsetFullScreenFloat
                )
                // Returns exactly how far the offset moved, with the same sign as the available
                // delta, and never consumes x. At the maximum the clamp leaves the offset
                // unchanged, consumed is 0, and the list gets the full scroll.
                val consumed = oldOffset - scrollOffset.floatValue
                return Offset(0f, consumed)
            }
        }
    }

    // nestedScroll is on the Box that contains the LazyColumn, so the list's scroll deltas pass
    // through the connection above.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .statusBarsPadding()
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopStart,
    ) {

        val listState = rememberLazyListState()

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // Room for the header that is drawn on top of the list
            item {
                // Converting the pixel maximum back to dp gives maxHeaderHeight, so the tab row
                // starts just below a fully expanded header drawn over the list.
                Spacer(modifier = Modifier.height(with(density) { maxOffsetFullScreen.toDp() }))
            }
            item {
                ClipsSectionHeader(
                    selectedTab = uiState.selectedTab,
                    fontFamily = fontFamily,
                    onTabSelect = onTabSelect,
                )
            }
            item {
                // fillParentMaxHeight sizes this item to the LazyColumn viewport, which gives the
                // grid a bounded height inside the scrolling list.
                FollowableCategoryClipsGrid(
                    modifier = Modifier.fillParentMaxHeight(),
                    uiState = uiState,
                    actionListeners = actionListeners,
                )
            }
        }

        // The maxOffsetFullScreenFloat parameter receives the current offset, not the range, so
        // the header height follows the scroll.
        CollapsingHeader(
            uiState = uiState,
            maxHeaderHeight = maxHeaderHeight,
            alpha = alpha,
            maxOffsetFullScreenFloat = scrollOffset.floatValue,
            fontFamily = fontFamily,
            onBackRequested = onClose,
            onFollowClick = onUpdateFollowState,
            onUnfollowClick = onCategoryClick,
        )

        // The dialog's two actions lead to the view model's onFollowClicked and onCategoryClick,
        // in that order.
        if (uiState.confirmationDialogShowing) {
            ConfirmationDialog(
                onFollowClick,
                onCategoryClick,
            )
        }

        if (uiState.limitDialogIsShowing) {
            // The limit is looked up by category type in the store carried in uiState.
            val limit = uiState.categoryStatusStore.getLimit(uiState.category.type)!!
            FollowableCategoryLimitDialog(
                limit,
                onDismissLimitDialog,
                onRefresh,
            )
        }
    }
}

/**
 * Builds the clips list for the selected tab. A non-blank externalId produces a ClipKey whose type
 * follows the tab, and the grid loads from that key. A missing or blank id falls back to a search
 * on the display title, sorted by date for LATEST or by likes for POPULAR. A tab change recomposes
 * this function with a new key or sort order.
 */
@Suppress("LongParameterList")
@Composable
internal fun FollowableCategoryClipsGrid(
    modifier: Modifier,
    uiState: FollowableCategoryUiState,
    actionListeners: Map<EventType, OnStorytellerActionListener>?,
) {
    // Toggle LATEST vs POPULAR grid based on selected tab.
    val clipKey: ClipKey? = uiState.category.externalId
        ?.takeIf { it.isNotBlank() }
        ?.let { externalId ->
            val type = when (uiState.selectedTab) {
                ProfileTab.LATEST -> ClipKey.Type.CategoryLatest
                ProfileTab.POPULAR -> ClipKey.Type.CategoryPopular
            }
            ClipKey(collection = "", type = type, externalCategoryId = externalId)
        }

    // The same theme is passed for both theme arguments, with its name as the third. The data
    // model shows at most 20 square cells in the dark list style.
    val uiTheme = UiTheme(uiState.theme, uiState.theme, uiState.theme.name)
    val clipsDataModel = StorytellerClipsDataModel(
        collection = "",
        theme = uiTheme,
        displayLimit = 20,
        cellType = StorytellerListViewCellType.SQUARE,
    ).copy(uiStyle = StorytellerListViewStyle.DARK)

    // Remembered so that both branches and every recomposition hand the same delegate instance to
    // the list.
    val delegate = remember { EmptyListViewDelegate() }

    // Grid and list states are remembered inside each branch, so switching between key mode and
    // search mode starts with fresh scroll state.
    if (clipKey != null) {
        // Grid mode: the category has an external id, so its clips feed is loaded directly.
        StorytellerEntryPoint(
            modifier = modifier.fillMaxWidth(),
            state = rememberStorytellerGridState(),
            dataModel = clipsDataModel,
            isGrid = true,
            clickEnabled = true,
            delegate = delegate,
            listState = rememberLazyListState(),
            clipKey = clipKey,
        )
    } else {
        // Search mode: without an external id the clips are found by searching for the display title.
        val sortOrder = when (uiState.selectedTab) {
            ProfileTab.LATEST -> SortOrder.DATE
            ProfileTab.POPULAR -> SortOrder.LIKES
        }

        StorytellerClipsGridForSearch(
            modifier = modifier,
            dataModel = clipsDataModel,
            delegate = delegate,
            searchInput = SearchInput(
                searchQuery = uiState.category.displayTitle ?: "",
                filterSettings = SearchFilter(sortOrder = sortOrder),
            ),
            searchLazyListState = rememberLazyListState(),
            padding = 0f,
        )
    }
}

/**
 * Draws the overlay header, whose height is maxHeaderHeight in pixels minus the offset, converted
 * back to dp. For 295 dp at density 2 and an offset of 478 px, that is 590 - 478 = 112 px, which
 * is 56 dp, the toolbar height. At offset 0 the header is full height. The background stays black
 * until alpha reaches 1 and is transparent after that.
 */
@Suppress("LongParameterList")
@Composable
internal fun CollapsingHeader(
    uiState: FollowableCategoryUiState,
    maxHeaderHeight: Dp,
    alpha: Float,
    maxOffsetFullScreenFloat: Float,
    fontFamily: FontFamily?,
    onBackRequested: () -> Unit,
    onFollowClick: () -> Unit,
    onUnfollowClick: () -> Unit,
) {
    val height = with(LocalDensity.current) {
        (maxHeaderHeight.toPx() - maxOffsetFullScreenFloat).toDp()
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(if (alpha < 1f) Color.Black else Color.Transparent)
    ) {
        // Top shadow once the header is mostly collapsed
        if (alpha > 0.5f) {
            // The gradient covers the toolbar plus 8 dp and is drawn first, so the row below
            // paints over it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(toolbarHeight + 8.dp)
                    .align(Alignment.TopStart)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Black.copy(alpha = 0.8f), Color.Transparent)
                        )
                    )
            )
        }

        // Toolbar with back button and title
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .padding(top = 8.dp)
                .height(rowHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onBackRequested,
                modifier = Modifier.size(rowHeight)
            ) {
                Icon(
                    imageVector = ClipComposable.ClipsIconBack,
                    contentDescription = stringResource(R.string.storyteller_accessibility_back),
                    tint = Color.White,
                    modifier = Modifier.size(24.dp)
                )
            }

            // The toolbar title uses alpha directly, so it fades in as the expanded title fades
            // out: invisible at offset 0 and opaque when fully collapsed.
            Text(
                text = uiState.category.displayTitle ?: "",
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                fontFamily = fontFamily,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                lineHeight = 28.sp,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = horizontalPadding)
                    .graphicsLayer {
                        this.alpha = alpha
                    },
            )
        }

        // Expanded content that fades out as header shrinks
        ExpandedHeaderContent(
            uiState = uiState,
            maxHeaderHeight = maxHeaderHeight,
            alpha = alpha,
            fontFamily = fontFamily,
            onFollowClick = onFollowClick,
            onUnfollowClick = onUnfollowClick,
        )
    }
}

/**
 * Lays out the avatar, title, optional description, follow button and divider below a
 * toolbar-height gap. Everything fades by contentAlpha and slides down with alpha.
 */
@Suppress("LongParameterList")
@Composable
internal fun ExpandedHeaderContent(
    uiState: FollowableCategoryUiState,
    maxHeaderHeight: Dp,
    alpha: Float,
    fontFamily: FontFamily?,
    onFollowClick: () -> Unit,
    onUnfollowClick: () -> Unit,
) {
    // contentAlpha falls 1.2 times as fast as alpha rises. Alpha 0.5 gives 1 - 0.6 = 0.4, and
    // contentAlpha reaches 0 once alpha passes about 0.83, before the header is fully collapsed.
    val contentAlpha = (1f - 1.2f * alpha).coerceIn(0f, 1f)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(maxHeaderHeight)
            .graphicsLayer { this.alpha = contentAlpha }
            .padding(horizontal = horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Spacer for toolbar area
        Spacer(modifier = Modifier.height(toolbarHeight))
        // Moves the avatar block down by 0 to 150 px as alpha goes from 0 to 1; at 0.5 that is 75
        // px. The inner layer applies contentAlpha again, and nested graphicsLayer alphas
        // multiply, so at 0.4 this block draws at 0.16.
        val translation = lerp(0f, 150f, alpha)

        // Avatar / thumbnail
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = contentPadding)
                .graphicsLayer {
                    translationY = translation
                    this.alpha = contentAlpha
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.category.thumbnailUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = uiState.category.displayTitle,
                modifier = Modifier
                    .size(avatarSize)
                    .clip(CircleShape)
                    .border(1.dp, avatarBorderColor, CircleShape)
                    .background(Color.DarkGray, CircleShape),
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.height(spacerHeight))

            // Category title
            Text(
                text = uiState.category.displayTitle ?: "",
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                fontFamily = fontFamily,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
                modifier = Modifier.fillMaxWidth(),
            )

            // Description
            if (
                uiState.category.description
                    .isNullOrBlank().not()
            ) {
                // One line with a 19 sp line height, matching the 19 dp that maxHeaderHeight adds
                // for a description; the two are equal only at font scale 1.
                Text(
                    text = uiState.category.description ?: "",
                    fontSize = 16.sp,
                    color = Color.White.copy(alpha = 0.7f),
                    fontFamily = fontFamily,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    lineHeight = 19.sp,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // Follow button
            Spacer(modifier = Modifier.height(spacerHeight))

            // The button appears only when the store allows it for the current followed flag and
            // category type. The store also receives a lambda that returns the category.
            if (uiState.categoryStatusStore.isFollowingEnabled(
                    uiState.isFollowed,
                    uiState.category.type,
                ) { uiState.category }
            ) {
                FollowButton(
                    theme = uiState.theme,
                    isFollowed = uiState.isFollowed,
                    fontFamily = fontFamily,
                    onFollowClick = onFollowClick,
                    onUnfollowClick = onUnfollowClick,
                )
            }

            Spacer(modifier = Modifier.height(bottomSpacerHeight))

            // Full-width divider
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.White.copy(alpha = 0.2f),
                                Color.Transparent
                            )
                        )
                    )
            )
        }
    }
}

/**
 * Renders one tab per ProfileTab entry, in declaration order, and each tab passes itself to
 * onTabSelect when clicked. Every tab draws a 2 dp underline, white when selected and transparent
 * otherwise, so changing tabs does not shift the layout.
 */
@Suppress("FunctionNaming")
@Composable
internal fun ClipsSectionHeader(
    selectedTab: ProfileTab,
    fontFamily: FontFamily?,
    onTabSelect: (ProfileTab) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
    ) {
        ProfileTab.entries.forEach { tab ->
            val isSelected = tab == selectedTab
            val label = when (tab) {
                ProfileTab.LATEST -> "Latest"
                ProfileTab.POPULAR -> "Popular"
            }
            // IntrinsicSize.Min makes the column as wide as its label, so the fillMaxWidth
            // underline below matches the text width instead of stretching.
            Column(
                modifier = Modifier
                    .clickable {
                        onTabSelect(tab)
                    }
                    .padding(horizontal = 12.dp)
                    .width(IntrinsicSize.Min),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = label,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(600),
                    color = if (isSelected) Color.White else Color(0xB2FFFFFF),
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(
                            if (isSelected) Color.White else Color.Transparent,
                            shape = RoundedCornerShape(1.dp)
                        )
                )
            }
        }
    }
}

/**
 * Uses the follow or unfollow accessibility string as the visible label and routes the click by
 * isFollowed: a followed category calls onUnfollowClick, otherwise onFollowClick is called. A
 * followed button gets a translucent white fill, an unfollowed one the theme's primary color. The
 * button is at least 100 dp wide and 28 dp tall.
 */
@Suppress("FunctionNaming")
@Composable
internal fun FollowButton(
    theme: UiTheme.Theme,
    isFollowed: Boolean,
    fontFamily: FontFamily?,
    onFollowClick: () -> Unit,
    onUnfollowClick: () -> Unit,
) {
    val description = if (isFollowed) {
        stringResource(R.string.storyteller_accessibility_unfollow)
    } else {
        stringResource(R.string.storyteller_accessibility_follow)
    }
    val containerColor = if (isFollowed) {
        Color.White.copy(alpha = 0.2f)
    } else {
        Color(theme.colors.primary)
    }

    Box(
        modifier = Modifier
            .height(28.dp)
            .widthIn(
                min = 100.dp,
            )
            .clickable {
                // clickable comes before background and padding, so the whole box, padding
                // included, is the touch target.
                if (isFollowed) {
                    onUnfollowClick()
                } else {
                    onFollowClick()
                }
            }
            .background(
                color = containerColor,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(horizontal = 20.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = description,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            fontFamily = fontFamily,
            lineHeight = 20.sp,
            modifier = Modifier
        )
    }
}
