/*
 * Renders the tabbed clips screen as a full-size box whose body shows, depending on the tabs
 * state, a loading indicator, a retry button with a one-time error handler, or the success content
 * with a one-time loaded handler. Over that body it remembers two ClickState objects, one running
 * BackPressAction for back and one calling onAnimateToFirst for the last-tab control, and
 * registers both with the player events through one disposable effect. The back button and
 * top-right actions are drawn last, over the body, unless controls are hidden.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.presentation.clip.components.ClipLoadingIndicator
import com.torsano.cliprefactoring.presentation.clip.components.ClipRefreshButton
import com.torsano.cliprefactoring.presentation.clip.navigation.BackPressedHandler
import com.torsano.cliprefactoring.presentation.clip.navigation.CategoryNavigateHandler
import com.torsano.cliprefactoring.presentation.clip.utils.ClipActionsHandler
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.common.ConditionalModifier
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.search.SearchInput
import com.torsano.ui.util.ClickState
import com.torsano.ui.util.LocalEvents

@Composable
internal fun ClipTabsContent(
    embeddedClipsState: StorytellerEmbeddedClipsState?,
    tabsUiState: ClipTabsState,
    onRetry: () -> Unit,
    onTabSelected: (Int) -> Unit,
    pagerState: PagerState,
    sectionTitle: String?,
    clipKey: ClipKey,
    searchInput: SearchInput,
    isEmptyState: Boolean,
    isRefreshing: Boolean,
    isFullScreen: Boolean,
    isMuted: Boolean,
    isCompact: Boolean,
    openedReason: OpenedReason?,
    followStatus: FollowCategoryStatusModel,
    clipModel: ClipAnalyticsHolder,
    eventFlowHolder: ClipActionsHandler,
    tabsCallbacks: TabsCallback,
    clipRouter: CategoryNavigateHandler,
    onFollowClick: FollowClickHandler,
    onLikeClick: LikeClickHandler,
    onCommentClick: CommentClickHandler,
    backNavigator: BackPressedHandler,
    onCloseClick: () -> Unit,
    onShareClick: ShareClickHandler,
    onTitleChanged: (String) -> Unit,
    onCategorySelected: (String) -> Unit,
    onPageScrolled: (Int, Float) -> Unit,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onAnimateToFirst: () -> Unit,
) {
    // The modifier is built from fillMaxSize, whether an embedded state is present, and an
    // EmbeddedClipsModifier that is recreated only when the embeddedClipsState instance changes.
    Box(
        modifier =
        ConditionalModifier.applyIf(
            Modifier.fillMaxSize(),
            embeddedClipsState != null,
            remember(embeddedClipsState) { EmbeddedClipsModifier(embeddedClipsState) },
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Branches are checked in order, so loading wins over error and error wins over tabs; with
        // no loading, no error and tabs null the body is empty, yet the back button and actions
        // below are still composed.
        when {
            tabsUiState.isLoading -> {
                ClipLoadingIndicator(
                    color = Color(tabsUiState.theme.colors.primary),
                    Color.Transparent,
                )
            }
            tabsUiState.isError -> {
                // Keyed on Unit, this runs once each time the error branch enters composition and
                // keeps the tabsUiState it first saw; later error states do not relaunch it while
                // the branch stays shown.
                LaunchedEffect(Unit) {
                    handleTabsError(
                        tabsUiState = tabsUiState,
                        onTabSelected = onTabSelected,
                    )
                }
                // Remembered against onRetry, so the same click wrapper is reused until a
                // different retry lambda arrives.
                ClipRefreshButton(
                    visible = true,
                    onClick = remember(onRetry) { RetryClick(onRetry) },
                )
            }
            tabsUiState.tabs != null -> {
                // Runs once when this branch enters composition, and again only if the body leaves
                // the branch and returns.
                LaunchedEffect(Unit) {
                    handleTabsLoaded(onTabSelected)
                }
                SuccessState(
                    pagerState = pagerState,
                    tabsUiState = tabsUiState,
                    sectionTitle = sectionTitle,
                    clipKey = clipKey,
                    searchInput = searchInput,
                    isEmptyState = isEmptyState,
                    embeddedClipsState = embeddedClipsState,
                    isRefreshing = isRefreshing,
                    isFullScreen = isFullScreen,
                    isMuted = isMuted,
                    isCompact = isCompact,
                    openedReason = openedReason,
                    followStatus = followStatus,
                    clipModel = clipModel,
                    eventFlowHolder = eventFlowHolder,
                    tabsCallbacks = tabsCallbacks,
                    clipRouter = clipRouter,
                    onFollowClick = onFollowClick,
                    onLikeClick = onLikeClick,
                    onCommentClick = onCommentClick,
                    backNavigator = backNavigator,
                    onCloseClick = onCloseClick,
                    onShareClick = onShareClick,
                    onTitleChanged = onTitleChanged,
                    onCategorySelected = onCategorySelected,
                    onPageScrolled = onPageScrolled,
                    onBackClick = onBackClick,
                    onRefresh = onRefresh,
                )
            }
        }

        val playerEvents = LocalEvents.current
        // BackButtonPress gets this state object itself, while the ClickState below gets only its
        // value at creation, which is false.
        val animationFlag = remember { mutableStateOf(false) }
        // Remembered without keys, so BackPressAction keeps the embedded state, key, analytics
        // holder and navigator from the first composition; it lets an embedded top-level listener
        // consume the press when there is no category, otherwise records a back-button close
        // reason and calls the navigator.
        val onBackClicked =
            remember {
                ClickState(
                    action = BackPressAction(embeddedClipsState, clipKey, clipModel, backNavigator),
                    animationFlag = animationFlag.value,
                )
            }
        val lastTabAnimationFlag = remember { mutableStateOf(false) }
        // Also remembered without keys, so the onAnimateToFirst captured here is the one from the
        // first composition.
        val onLastTabClicked =
            remember {
                ClickState(
                    action = InvokeCallbackAction(onAnimateToFirst),
                    animationFlag = lastTabAnimationFlag.value,
                )
            }
        // Keyed on Unit, so only the effect object built at first composition runs, and it is
        // disposed when this content leaves composition.
        DisposableEffect(
            Unit,
            ClickStatesEffect(
                playerEvents = playerEvents,
                onBackClicked = onBackClicked,
                onLastTabClicked = onLastTabClicked,
            ),
        )

        // Embedded screens only show the back button for top-level back handling or inside a category
        val showBackButton = embeddedClipsState == null || embeddedClipsState.topLevelBack || clipKey.categoryId != null
        // Hiding controls removes both the back button and the top-right actions, whatever the
        // embedded state.
        if (showBackButton && !tabsUiState.uiConfig.hideControls) {
            // Top padding falls back to 0 dp without an embedded state or inset; enabled follows
            // onBackClicked.enabledState as read at each composition.
            ClipBackButton(
                colors = tabsUiState.theme,
                topPadding = (embeddedClipsState?.topInsetState?.intValue ?: 0).dp,
                startPadding = tabsUiState.theme.player.clips.spacing.backButtonStartInset.dp,
                enabled = onBackClicked.enabledState.value,
                onClick = BackButtonClick(onBackClicked),
                onPress = BackButtonPress(onBackClicked, animationFlag),
            )
        }
        if (!tabsUiState.uiConfig.hideControls) {
            TopRightActions(
                modifier = Modifier.align(Alignment.TopEnd),
                isClipsList = LastTabClick(onLastTabClicked, lastTabAnimationFlag),
                embeddedClipsState = embeddedClipsState,
                searchInput = searchInput,
                tabsUiState = tabsUiState,
                onLastTabClicked = onLastTabClicked,
            )
        }
    }
}
