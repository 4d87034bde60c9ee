/*
 * Renders one player's profile from PlayerDetailViewModel state. PlayerDetailScreen starts loading
 * for the id, collects uiState and galleryUiState, and shows a loader, an error text or the
 * profile. The profile is a hero, a two-tab strip and one tab body. The Tournament body holds
 * event chips, matches, path to the final, related content and stats. The Bio body holds
 * information tiles, the career table, Grand Slam results and related content. Taps go back as
 * view model calls or as caller navigation lambdas, the new state drives the next recomposition,
 * galleries open as an overlay keyed by galleryContentId, and analytics go through
 * LocalAnalyticsManager.
 */
package com.ibm.events.android.wimbledon.players.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.share
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.TrackScreenOnRequest
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.DataTile
import com.ibm.events.android.wimbledon.designsystem.components.DataTileType
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalItemData
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPathToFinalTileTheme
import com.ibm.events.android.wimbledon.designsystem.components.accordion.ExpandableAccordionPathToFinalListNoScore
import com.ibm.events.android.wimbledon.designsystem.components.button.SecondaryButton
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselSize
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselType
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarousel
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.Cell
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataCellType
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTable
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.HeaderCellData
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.RowCellData
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.RowData
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.TableRowView
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastHost
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant
import com.ibm.events.android.wimbledon.designsystem.components.notification.showToast
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHero
import com.ibm.events.android.wimbledon.designsystem.components.tab.DataTableTab
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabAlignment
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabConfig
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabSize
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.PlayerScorecardCarousel
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.fragment.ImageFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.pal.components.content.CarouselTileAspectRatio
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarousel
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselType
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewer
import com.ibm.events.android.wimbledon.players.util.GrandSlamAccessibilityMapper
import com.ibm.events.android.wimbledon.players.util.PlayerStatsAccessibilityMapper
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper

/**
 * Entry point for one player's profile; id drives both loading and screen tracking. Every
 * navigation lambda except onShowLoginDialog defaults to doing nothing, so a caller that omits one
 * gets taps with no effect. viewModel defaults to the Hilt instance of the nearest
 * ViewModelStoreOwner, so state it holds, such as selected tab and scroll position, lives as long
 * as that owner rather than this composition.
 */
@Composable
fun PlayerDetailScreen(
    id: String,
    onBackClick: () -> Unit = {},
    onShowLoginDialog: (String) -> Unit,
    onNavigateToSchedule: (ContentSummaryFragment) -> Unit = {},
    onBuyTicketsClick: () -> Unit = {},
    onContentSelected: (String) -> Unit = {},
    viewModel: PlayerDetailViewModel = hiltViewModel()
) {
    // uiState is collected for as long as the screen is composed, while galleryUiState uses the
    // lifecycle-aware collector, which pauses collection while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsState()
    val galleryUiState by viewModel.galleryUiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Remembered so the same host, and any toast it is showing, survives recomposition; the error
    // effect below and ToastHost both use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val analyticsManager = LocalAnalyticsManager.current

    // Reports a Player Profile screen view with the player id placed under the contentType key of
    // the content tag group. A blank id sends nothing, so an empty route argument produces no
    // analytics event.
    fun trackPage() {
        if (id.isNotBlank()) {
            analyticsManager.trackScreen(
                "Player Profile",
                "Player Profile",
                extras = listOf(
                    CustomTagGroup("content", mapOf("contentType" to id))
                )
            )
        }
    }

    // Keyed on id: runs on first composition and again only when a different id arrives, not on
    // every recomposition.
    LaunchedEffect(id) {
        trackPage()
    }
    // Lets the analytics layer ask for the screen view to be sent again, going through the same
    // blank-id guard.
    TrackScreenOnRequest {
        trackPage()
    }

    val playerDetailViewModel: PlayerDetailViewModel = hiltViewModel()

    // Read the app's ConfigManager via reflection, falling back to a new instance
    val configManager = remember {
        // getDeclaredField looks only at the Application's own runtime class, not its
        // superclasses, and isAccessible allows a private field to be read. No such field, a
        // failed cast or denied access all land in the catch, which builds a new ConfigManager
        // instead. remember has no keys, so this lookup runs once each time the composable enters
        // composition.
        try {
            val applicationContext = context.applicationContext
            val field = applicationContext.javaClass.getDeclaredField("configManager")
            field.isAccessible = true
            field.get(applicationContext) as ConfigManager
        } catch (e: Exception) {
            ConfigManager(context.applicationContext)
        }
    }
    // configManager never changes after the remember above, so in practice there is one mapper per
    // composition; it supplies the toast title and the empty-matches texts.
    val messagesMapper = remember(configManager) { PlayersMessagesMapper(configManager) }

    // Shares the id key with tracking, so switching players reloads data; the view model's
    // isLoading flag then drives the loader branch below.
    LaunchedEffect(id) {
        viewModel.loadPlayerDetail(id)
    }

    // Keyed on the message text, so each new non-null message shows one warning toast. The Close
    // action also calls clearError, so closing early clears the message too. Clearing sets the key
    // to null, which relaunches this effect, and the let then does nothing.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let { message ->
            snackbarHostState.showToast(
                messagesMapper.errorLimitReachedTitle,
                message,
                ToastStyle.OUTLINED,
                ToastVariant.Warning,
                ToastAction.Close { viewModel.clearError() },
                SnackbarDuration.Long
            )
            // Runs once showToast returns, clearing the message even when the toast ends by
            // timeout rather than by Close.
            viewModel.clearError()
        }
    }

    // Scaffold with Toast Host
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        snackbarHost = {
            ToastHost(
                Modifier
                    .padding(horizontal = SpacingTokens.spacing03)
                    .padding(bottom = SpacingTokens.spacing03),
                snackbarHostState
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Main content
            when {
                // Branch order sets priority: while isLoading is true, neither an error nor
                // earlier player data is shown, even if both are set.
                uiState.isLoading -> {
                    ProgressLoader(
                        modifier = Modifier.align(Alignment.Center),
                        type = LoaderType.SMALL
                    )
                }

                // error is the full-screen failure text and is separate from errorMessage, which
                // only raises the toast above. This branch is entered with error non-null, so the
                // elvis fallback only satisfies the type.
                uiState.error != null -> {
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        Text(
                            text = uiState.error ?: "Unknown error",
                            color = AppColorTokens.TextColor.error
                        )
                    }
                }

                // With neither loading nor error, the profile renders only once playerData exists.
                // If all three are empty, the Box shows nothing but a possible gallery overlay.
                uiState.playerData != null -> {
                    // The scroll state is held by the view model, so the offset is kept across
                    // recompositions and tab switches for as long as that view model lives.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppColorTokens.Layer.layer01)
                            .verticalScroll(viewModel.scrollState)
                    ) {
                        // The branch condition has already checked playerData for null, and the !!
                        // relies on that check. toggleFavourite receives onShowLoginDialog, so the
                        // view model decides when a login prompt is needed.
                        PlayerProfileHero(
                            playerData = uiState.playerData!!,
                            onBack = { onBackClick() },
                            onFavourite = {
                                viewModel.toggleFavourite(onShowLoginDialog)
                            }
                        )

                        // The strip only reports the tapped index; the view model stores it, and
                        // the new selectedTabIndex picks the body below.
                        PlayerDetailTabs(
                            selectedIndex = uiState.selectedTabIndex,
                            onTabSelected = { viewModel.selectTab(it) }
                        )

                        // Indexes follow the order of tabs in PlayerDetailTabs: 0 is Tournament
                        // and 1 is Bio. Any other value renders the hero and the tab strip with no
                        // body.
                        when (uiState.selectedTabIndex) {
                            // Tournament body fed from uiState slices. Missing photo and flag URLs
                            // become empty strings for the scorecards, and its related-content
                            // route is wired to onNavigateToSchedule.
                            0 -> TournamentTabContent(
                                tournamentStats = uiState.tournamentStatsData,
                                tournamentEvents = uiState.tournamentEventData,
                                matches = uiState.matches,
                                relatedContent = uiState.relatedContent,
                                playerPhotoUrl = uiState.playerPhotoUrl.orEmpty(),
                                flagUrl = uiState.flagUrl.orEmpty(),
                                isPlayerSelected = { uiState.selectedPlayerIds.contains(it) },
                                onMatchSelected = {
                                    if (it != null) {
                                        // Scorecard taps forward only non-null ids to the caller's
                                        // onContentSelected; a null id does nothing.
                                        onContentSelected(it)
                                    }
                                },
                                onContentSelected = onNavigateToSchedule,
                                pathToFinalData = uiState.pathToFinalData,
                                isPathToFinalLoading = uiState.isPathToFinalLoading,
                                onShareClick = {
                                    if (it != null) {
                                        // Share taps from the path-to-the-final list go to the
                                        // same caller route as match taps, with the same null
                                        // guard.
                                        onContentSelected(it)
                                    }
                                },
                                onTournamentEventSelected = { viewModel.selectTournamentEvent(it) },
                                onNoMatchesButtonClick = onBuyTicketsClick,
                                messagesMapper = messagesMapper,
                                matchStatusMap = viewModel.getMatchStatusMap(),
                                model = viewModel,
                                onShowLoginDialog = onShowLoginDialog
                            )
                            // Bio body. As in the Tournament body, related-content taps go to
                            // onNavigateToSchedule, while galleries and login prompts are handled
                            // through the view model and onShowLoginDialog.
                            1 -> BioTabContent(
                                playerInfo = uiState.playerInformationData,
                                careerOverview = uiState.careerOverviewData,
                                grandSlamData = uiState.grandSlamData,
                                relatedContent = uiState.relatedContent,
                                onGrandSlamEventSelected = { viewModel.selectGrandSlamEvent(it) },
                                onGrandSlamSelected = { viewModel.selectGrandSlam(it) },
                                onContentSelected = onNavigateToSchedule,
                                model = viewModel,
                                onShowLoginDialog = onShowLoginDialog
                            )
                        }
                    }
                }
            }

            // Gallery / Image Viewer Overlay
            if (uiState.galleryContentId != null) {
                // Drawn after the when inside the same Box, so it sits above whichever branch is
                // showing. Dismissing clears galleryContentId, which removes this overlay on the
                // next recomposition.
                PlayerGalleryViewer(
                    state = galleryUiState,
                    onDismiss = { viewModel.updateGalleryContentId(null) }
                )
            }
        }
    }
}

/**
 * Two-tab strip whose list order fixes the index contract used by PlayerDetailScreen: 0 for
 * Tournament, 1 for Bio.
 */
@Composable
private fun PlayerDetailTabs(
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    val tabs = listOf(
        TabConfig(
            alignment = TabAlignment.Center,
            size = TabSize.Large,
            tabText = "Tournament",
            accessibilityLabel = "Tournament tab"
        ),
        TabConfig(
            alignment = TabAlignment.Center,
            size = TabSize.Large,
            tabText = "Bio",
            accessibilityLabel = "Bio tab"
        )
    )
    // Read here because a composition local can only be read during composition, not inside the
    // click lambda.
    val analytics = LocalAnalyticsManager.current

    DataTableTab(
        Modifier
            .fillMaxWidth()
            .padding(
                top = SpacingTokens.spacing06,
                bottom = SpacingTokens.spacing07
            ),
        tabs,
        selectedIndex,
        false
    ) { index ->
        tabs[index].tabText?.let { label ->
            analytics.trackAction(
                interactionType = "Player Profile Tab",
                interactionValue = label
            )
        }
        // Analytics is sent first with the tab's label, then the index goes to the caller. A tab
        // without text would skip tracking but still switch.
        onTabSelected(index)
    }
}

/**
 * Maps the gallery load state to an overlay: Success shows the image viewer, Loading shows a
 * centred loader, and Error closes the overlay through onDismiss, which clears galleryContentId.
 */
@Composable
private fun PlayerGalleryViewer(
    state: PlayerDetailViewModel.NewsGalleryUiState,
    onDismiss: () -> Unit
) {
    when (state) {
        is PlayerDetailViewModel.NewsGalleryUiState.Success -> {
            val context = androidx.compose.ui.platform.LocalContext.current
            val galleryData = state.galleryData
            // Drops null body entries and entries whose imageFragment is null, and a missing
            // galleryData or body gives an empty list. Example: a body of [A, null, B with no
            // image] yields [A].
            val images = galleryData?.body?.mapNotNull { it?.imageFragment } ?: emptyList()

            // With no images, nothing is drawn for this state.
            if (images.isNotEmpty()) {
                PlayerImageGallery(
                    title = state.galleryData?.title,
                    images = images,
                    context = context,
                    onClose = onDismiss
                )
            }
        }

        is PlayerDetailViewModel.NewsGalleryUiState.Loading -> {
            // fillMaxSize with centre alignment places the loader in the middle of the whole
            // screen area while the gallery loads.
            androidx.compose.foundation.layout.Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                ProgressLoader(
                    type = LoaderType.SMALL
                )
            }
        }

        is PlayerDetailViewModel.NewsGalleryUiState.Error -> {
            // On error, dismiss back to content
            onDismiss()
        }
    }
}

/**
 * Thin wrapper over ImageGalleryViewer that adds share tracking. No caller here passes
 * initialPage, so the gallery opens on the first image.
 */
@Composable
private fun PlayerImageGallery(
    title: String?,
    images: List<ImageFragment>,
    context: Context,
    initialPage: Int = 0,
    onClose: () -> Unit
) {
    // Read during composition so the onShare lambda can use it later.
    val analytics = LocalAnalyticsManager.current
    // A share is tracked only when the gallery has a title, as Gallery tagged with the headline
    // via appendTag. context.share with the image URL runs either way.
    ImageGalleryViewer(
        list = images,
        initialIndex = initialPage,
        onShare = { imageUrl ->
            title?.let { headline ->
                analytics.trackAction(
                    interactionType = "Share",
                    interactionValue = "Gallery".appendTag(headline),
                    section = "Global"
                )
            }
            context.share(imageUrl, "Share")
        },
        onClose = onClose
    )
}

/**
 * Heading plus a two-by-two grid of information tiles. Each tile's spoken description comes from
 * PlayerStatsAccessibilityMapper, using the same label as its visible title.
 */
@Composable
private fun PlayerInformationSection(
    data: PlayerInformationData
) {
    Text(
        text = "Player information",
        style = TypographyTokens.Heading.Medium.heading11SentenceCase,
        color = AppColorTokens.TextColor.primary,
        modifier = Modifier
            .padding(bottom = SpacingTokens.spacing04)
            .padding(horizontal = SpacingTokens.spacing05)
            .semantics {
                // Marks the title as a heading so screen readers can jump between sections; the
                // other section titles follow the same pattern.
                heading()
            }
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05)
            .padding(bottom = SpacingTokens.spacing09),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03)
    ) {
        // IntrinsicSize.Min makes the row as tall as its taller tile, and fillMaxHeight then
        // stretches the shorter tile, so a long value in one tile keeps both the same height.
        // weight(1f) splits the width left after spacing evenly between the two tiles.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            verticalAlignment = Alignment.Top
        ) {
            DataTile(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                type = DataTileType.Information,
                title = "Birthday",
                value = data.birthday,
                description = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                    "Birthday",
                    data.birthday
                )
            )
            DataTile(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                type = DataTileType.Information,
                title = "Birth place",
                value = data.birthPlace,
                description = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                    "Birth place",
                    data.birthPlace
                )
            )
        }
        // Second row, with the same equal-height, equal-width pairing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            verticalAlignment = Alignment.Top
        ) {
            DataTile(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                type = DataTileType.Information,
                title = "Best Wimbledon Result",
                value = data.bestWimbledonResult,
                description = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                    "Best Wimbledon Result",
                    data.bestWimbledonResult
                )
            )
            DataTile(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                type = DataTileType.Information,
                title = "Plays",
                value = data.plays,
                description = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                    "Plays",
                    data.plays
                )
            )
        }
    }
}

/**
 * Eight single-column text rows of career figures under a heading. Each row's spoken label joins
 * the visible label and its value. Events entered builds it with a plain template; the others go
 * through PlayerStatsAccessibilityMapper.
 */
@Composable
private fun CareerOverviewSection(
    data: CareerOverviewData
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.spacing09)
            .padding(horizontal = SpacingTokens.spacing05)
    ) {
        Text(
            text = "Career Overview",
            style = TypographyTokens.Heading.Medium.heading11SentenceCase,
            color = AppColorTokens.TextColor.primary,
            modifier = Modifier
                .padding(bottom = SizeTokens.size11)
                .semantics { heading() }
        )

        // One RowCellData per row, so each label carries a single value. DataCellType.Text puts
        // the figures in textData, whereas the tournament table puts them in digitData.
        TableRowView(
            columns = 1,
            type = DataCellType.Text,
            label = "Championships played",
            list = listOf(
                RowCellData(
                    textData = data.championshipsPlayed,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        "Championships played",
                        data.championshipsPlayed
                    )
                )
            )
        )
        TableRowView(
            columns = 1,
            type = DataCellType.Text,
            label = "Events entered",
            list = listOf(
                RowCellData(
                    textData = data.eventsEntered,
                    accessibilityLabel = "Events entered: ${data.eventsEntered}"
                )
            )
        )
        TableRowView(
            columns = 1,
            type = DataCellType.Text,
            label = "Career matches won",
            list = listOf(
                RowCellData(
                    textData = data.careerMatchesWon,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        "Career matches won",
                        data.careerMatchesWon
                    )
                )
            )
        )
        TableRowView(
            columns = 1,
            type = DataCellType.Text,
            label = "Career matches lost",
            list = listOf(
                RowCellData(
                    textData = data.careerMatchesLost,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        "Career matches lost",
                        data.careerMatchesLost
                    )
                )
            )
        )
        TableRowView(
            columns = 1,
            type = DataCellType.Text,
            label = "Career singles titles",
            list = listOf(
                RowCellData(
                    textData = data.careerSinglesTitles,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        "Career singles titles",
                        data.careerSinglesTitles
                    )
                )
            )
        )
        TableRowView(
            columns = 1,
            type = DataCellType.Text,
            label = "Highest rank for singles",
            list = listOf(
                RowCellData(
                    textData = data.highestRankSingles,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        "Highest rank for singles",
                        data.highestRankSingles
                    )
                )
            )
        )
        TableRowView(
            columns = 1,
            type = DataCellType.Text,
            label = "Highest rank for doubles",
            list = listOf(
                RowCellData(
                    textData = data.highestRankDoubles,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        "Highest rank for doubles",
                        data.highestRankDoubles
                    )
                )
            )
        )
        TableRowView(
            columns = 1,
            type = DataCellType.Text,
            label = "Career prize money",
            list = listOf(
                RowCellData(
                    textData = data.careerPrizeMoney,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        "Career prize money",
                        data.careerPrizeMoney
                    )
                )
            )
        )
    }
}

/**
 * Stats for the current tournament as six single-column rows. Titles come from the data itself, so
 * the labels shown and spoken follow whatever the data provides.
 */
@Composable
private fun TournamentStatsTable(
    data: TournamentStatsData
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05)
    ) {
        Text(
            text = "Tournament stats",
            style = TypographyTokens.Heading.Medium.heading11SentenceCase,
            color = AppColorTokens.TextColor.primary,
            modifier = Modifier
                .padding(bottom = SizeTokens.size11)
                .semantics { heading() }
        )

        // Rows without a percentage build their cell directly, with value as digitData and a
        // mapper-built spoken label.
        TableRowView(
            columns = 1,
            label = data.aces.title,
            list = listOf(
                RowCellData(
                    digitData = data.aces.value,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        data.aces.title,
                        data.aces.value
                    )
                )
            )
        )
        TableRowView(
            columns = 1,
            label = data.doubleFaults.title,
            list = listOf(
                RowCellData(
                    digitData = data.doubleFaults.value,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        data.doubleFaults.title,
                        data.doubleFaults.value
                    )
                )
            )
        )
        // Only the first-serve rows go through statCell, which adds the percentage when it exists.
        TableRowView(
            columns = 1,
            label = data.firstServesIn.title,
            list = listOf(
                statCell(
                    data.firstServesIn.title,
                    data.firstServesIn.value,
                    data.firstServesIn.percentage
                )
            )
        )
        // Also goes through statCell, so a row with neither value nor percentage shows a dash and
        // is read with a dash.
        TableRowView(
            columns = 1,
            label = data.firstServePointsWon.title,
            list = listOf(
                statCell(
                    data.firstServePointsWon.title,
                    data.firstServePointsWon.value,
                    data.firstServePointsWon.percentage
                )
            )
        )
        // The remaining rows pass value straight through, with no percentage handling.
        TableRowView(
            columns = 1,
            label = data.secondServePointsWon.title,
            list = listOf(
                RowCellData(
                    digitData = data.secondServePointsWon.value,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        data.secondServePointsWon.title,
                        data.secondServePointsWon.value
                    )
                )
            )
        )
        TableRowView(
            columns = 1,
            label = data.returnGamesWon.title,
            list = listOf(
                RowCellData(
                    digitData = data.returnGamesWon.value,
                    accessibilityLabel = PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(
                        data.returnGamesWon.title,
                        data.returnGamesWon.value
                    )
                )
            )
        )
    }
}

/**
 * Builds a stat cell from an optional value and an optional percentage, choosing the same case for
 * the visible cell and the spoken label. With label First serves in: value 45 and percentage 62%
 * gives 45 with 62% as sub data, read as First serves in: 45 62%. Value null with percentage 62%
 * gives 62% as the main figure, and both null give a dash.
 */
private fun statCell(
    label: String,
    value: String?,
    percentage: String?
): RowCellData {
    // When both parts exist, or only the percentage, the spoken text is joined here with a colon.
    // The value-only and empty cases defer to the mapper, with the empty case passing a dash as
    // the value.
    val accessibleDescription = when {
        value != null && percentage != null -> {
            "$label: $value $percentage"
        }

        value != null -> {
            PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(label, value)
        }

        percentage != null -> {
            "$label: $percentage"
        }

        else -> {
            PlayerStatsAccessibilityMapper.getAccessibleStatWithLabel(label, "-")
        }
    }

    // The visible cell follows the same four cases in the same order, so what is shown and what is
    // read agree. The percentage becomes the main figure only when there is no value.
    return when {
        value != null && percentage != null -> {
            RowCellData(
                digitData = value,
                subData = percentage,
                accessibilityLabel = accessibleDescription
            )
        }

        value != null -> {
            RowCellData(
                digitData = value,
                accessibilityLabel = accessibleDescription
            )
        }

        percentage != null -> {
            RowCellData(
                digitData = percentage,
                accessibilityLabel = accessibleDescription
            )
        }

        else -> {
            RowCellData(
                digitData = "-",
                accessibilityLabel = accessibleDescription
            )
        }
    }
}

/**
 * Bio tab body. The information tiles, career overview and Grand Slam results always render. The
 * related carousel, with its leading spacer, appears only when at least one item qualifies, and a
 * bottom spacer closes the column.
 */
@Composable
private fun BioTabContent(
    playerInfo: PlayerInformationData,
    careerOverview: CareerOverviewData,
    grandSlamData: GrandSlamData,
    relatedContent: List<ContentSummaryFragment?>,
    onGrandSlamEventSelected: (Int) -> Unit,
    onGrandSlamSelected: (Int) -> Unit,
    onContentSelected: (ContentSummaryFragment) -> Unit,
    model: PlayerDetailViewModel,
    onShowLoginDialog: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Player Information
        PlayerInformationSection(playerInfo)

        // Career Overview
        CareerOverviewSection(careerOverview)

        // Grand Slam results
        GrandSlamResultsSection(
            data = grandSlamData,
            onFilterSelected = onGrandSlamEventSelected,
            onEventSelected = onGrandSlamSelected
        )

        // Related Content
        val filteredContent = remember(relatedContent) {
            // Keeps non-null items whose first image has a medium 16:9 URL, matching the
            // carousel's AR_16_9 tiles; an item with such an image only at a later position is
            // dropped. remember compares the key with equals, so filtering reruns only when
            // relatedContent changes.
            relatedContent
                .filterNotNull()
                .filter { item ->
                    item.images?.firstOrNull()?.imageFragment?.url16x9medium != null
                }
        }
        if (filteredContent.isNotEmpty()) {
            Spacer(modifier = Modifier.height(SpacingTokens.spacing09))
            // Tile taps and media-indicator taps go through the same gate. canAccessContent
            // decides on the item's exclusive flag: allowed galleries open the in-screen overlay,
            // other allowed content goes to onContentSelected, and refused content raises the
            // login dialog with Player Profile. state is the same relatedCarouselState used by the
            // Tournament tab's carousel.
            ContentCarousel(
                modifier = Modifier.fillMaxWidth(),
                carouselType = ContentCarouselType.MEDIUM(aspectRatio = CarouselTileAspectRatio.AR_16_9),
                carouselTitle = "Related",
                carouselItems = filteredContent,
                onLinkClicked = {},
                onContentClicked = { content ->
                    if (model.canAccessContent(content.exclusive)) {
                        // The type match ignores case, so gallery, Gallery and GALLERY all open
                        // the overlay instead of navigating.
                        if (content.type.rawValue.equals("GALLERY", ignoreCase = true)) {
                            model.updateGalleryContentId(content.contentId)
                        } else {
                            onContentSelected(content)
                        }
                    } else {
                        onShowLoginDialog("Player Profile")
                    }

                },
                onContentMediaIndicatorClicked = { content ->
                    if (model.canAccessContent(content.exclusive)) {
                        if (content.type.rawValue.equals("GALLERY", ignoreCase = true)) {
                            model.updateGalleryContentId(content.contentId)
                        } else {
                            onContentSelected(content)
                        }
                    } else {
                        onShowLoginDialog("Player Profile")
                    }
                },
                state = model.relatedCarouselState
            )
        }

        // Adds bottom spacing to the column whether or not the carousel was shown.
        Spacer(modifier = Modifier.height(SpacingTokens.spacing09))
    }
}

/**
 * Tournament tab body, top to bottom: event chips, latest matches or an empty state, path to the
 * final, related content, then the stats table. It keeps no state of its own; every selection goes
 * out through the lambdas or the view model.
 */
@Composable
private fun TournamentTabContent(
    tournamentStats: TournamentStatsData,
    tournamentEvents: TournamentEventData,
    matches: List<MatchFragment>,
    relatedContent: List<ContentSummaryFragment?>,
    playerPhotoUrl: String,
    flagUrl: String,
    isPlayerSelected: (String?) -> Boolean,
    onMatchSelected: (String?) -> Unit,
    onContentSelected: (ContentSummaryFragment) -> Unit,
    pathToFinalData: List<AccordionPathToFinalItemData>,
    isPathToFinalLoading: Boolean,
    onShareClick: (String?) -> Unit,
    onTournamentEventSelected: (Int) -> Unit,
    onNoMatchesButtonClick: () -> Unit,
    messagesMapper: PlayersMessagesMapper,
    matchStatusMap: Map<String, String>,
    model: PlayerDetailViewModel,
    onShowLoginDialog: (String) -> Unit

) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.spacing09),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Event filters
        if (tournamentEvents.availableEvents.size > 1) {
            // Chips appear only with two or more events. The view model's selectedEventIndex marks
            // the active chip, and a tap sends the chip's position, which equals the event's index
            // in availableEvents.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing05)
                    .padding(bottom = SpacingTokens.spacing06),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val chipItems = tournamentEvents.availableEvents.map { ChipItem(it.name, false, true) }
                ChipCarousel(
                    items = chipItems,
                    size = CarouselSize.SMALL,
                    type = CarouselType.SECONDARY,
                    selectedChipIndex = tournamentEvents.selectedEventIndex,
                    onChipSelected = onTournamentEventSelected
                )
            }
        }

        // Latest Matches
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SpacingTokens.spacing09),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Latest matches",
                style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                color = AppColorTokens.TextColor.primary,
                modifier = Modifier
                    .padding(bottom = SpacingTokens.spacing05)
                    .padding(horizontal = SpacingTokens.spacing05)
                    .semantics {
                        heading()
                    }
            )

            // Any match at all renders the carousel. An empty list shows a title, a message and a
            // button in place of the carousel.
            if (matches.isNotEmpty()) {
                // Every card uses the LIVE height and this player's flag and photo URLs.
                // isPlayerSelected checks ids against uiState.selectedPlayerIds.
                PlayerScorecardCarousel(
                    matches,
                    isPlayerSelected,
                    onMatchSelected,
                    params = ScorecardParams(
                        ScorecardParams.CardHeight.LIVE,
                        flagUrl,
                        playerPhotoUrl
                    ),
                    matchStatusMap = matchStatusMap
                )
            } else {
                // Empty State
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTokens.spacing05)
                        .padding(vertical = SpacingTokens.spacing07),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = messagesMapper.emptyNoMatchesTitle,
                            style = TypographyTokens.Heading.Medium.heading10SentenceCase,
                            color = AppColorTokens.TextColor.primary,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = messagesMapper.emptyNoMatchesMessage,
                            style = TypographyTokens.Body.Regular.body03,
                            color = AppColorTokens.TextColor.primary,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.height(SpacingTokens.spacing02))
                        // Fixed width from SizeTokens; the button runs onNoMatchesButtonClick,
                        // which the screen wires to the caller's onBuyTicketsClick.
                        SecondaryButton(
                            modifier = Modifier.width(SizeTokens.size148),
                            text = messagesMapper.emptyNoMatchesButton,
                            onClick = onNoMatchesButtonClick
                        )
                    }
                }
            }
        }


        // Path to the final
        if (pathToFinalData.isNotEmpty() || isPathToFinalLoading) {
            // Shown while loading even with no items yet, so the heading appears before the items
            // arrive. When loading ends with an empty list, the whole section disappears.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing05),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Path to the final",
                    style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                    color = AppColorTokens.TextColor.primary,
                    modifier = Modifier
                        .padding(bottom = SpacingTokens.spacing05)
                        .semantics { heading() }
                )

                // Loading takes priority over data: while it is true, any earlier items are hidden
                // behind a loader of fixed height.
                if (isPathToFinalLoading) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(SizeTokens.size200),
                        contentAlignment = Alignment.Center
                    ) {
                        ProgressLoader(
                            type = LoaderType.SMALL
                        )
                    }
                } else {
                    // Rebuild the list when its size or first round changes
                    val firstRoundText = pathToFinalData.firstOrNull()?.roundText
                    // Changing the key discards everything remembered inside, so new data with a
                    // different count or first round text starts fresh with expandInitially
                    // applied. Data that keeps the same count and first round keeps any state the
                    // accordion remembered.
                    key(pathToFinalData.size, firstRoundText) {
                        ExpandableAccordionPathToFinalListNoScore(
                            accordionItems = pathToFinalData,
                            tileTheme = AccordionPathToFinalTileTheme.Default,
                            expandInitially = true,
                            onShareClick = onShareClick
                        )
                    }
                }
            }
        }

        // Related Content
        val filteredContent = remember(relatedContent) {
            // Same filter as in the Bio tab, so both carousels show the same items for the same
            // related list.
            relatedContent
                .filterNotNull()
                .filter { item ->
                    item.images?.firstOrNull()?.imageFragment?.url16x9medium != null
                }
        }
        if (filteredContent.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SpacingTokens.spacing09)
            ) {
                // Same access gate, gallery routing and shared carousel state as the Bio tab's
                // carousel.
                ContentCarousel(
                    modifier = Modifier.fillMaxWidth(),
                    carouselType = ContentCarouselType.MEDIUM(aspectRatio = CarouselTileAspectRatio.AR_16_9),
                    carouselTitle = "Related",
                    carouselItems = filteredContent,
                    onLinkClicked = {},
                    onContentClicked = {
                        if (model.canAccessContent(it.exclusive)) {
                            if (it.type.rawValue.equals("GALLERY", ignoreCase = true)) {
                                model.updateGalleryContentId(it.contentId)
                            } else {
                                onContentSelected(it)
                            }
                        } else {
                            onShowLoginDialog("Player Profile")
                        }
                    },
                    onContentMediaIndicatorClicked = {
                        if (model.canAccessContent(it.exclusive)) {
                            if (it.type.rawValue.equals("GALLERY", ignoreCase = true)) {
                                model.updateGalleryContentId(it.contentId)
                            } else {
                                onContentSelected(it)
                            }
                        } else {
                            onShowLoginDialog("Player Profile")
                        }
                    },

                    state = model.relatedCarouselState
                )
            }
        }

        // Tournament Stats
        TournamentStatsTable(tournamentStats)
    }
}

/**
 * Grand Slam history with two selections: chips pick the event type and the table tabs pick the
 * slam. Both indexes are read back from data as stored by the view model, so taps here only report
 * indexes outward.
 */
@Composable
private fun GrandSlamResultsSection(
    data: GrandSlamData,
    onFilterSelected: (Int) -> Unit,
    onEventSelected: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05)
            .padding(bottom = SpacingTokens.spacing09),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Grand Slam results",
            style = TypographyTokens.Heading.Medium.heading11SentenceCase,
            color = AppColorTokens.TextColor.primary,
            modifier = Modifier
                .padding(bottom = SpacingTokens.spacing04)
                .semantics { heading() }
        )

        // Type Filter
        if (data.availableEvents.size > 1) {
            // Read in composition so the chip lambda can log the tapped chip's text as a filter
            // event before passing the index on.
            val analytics = LocalAnalyticsManager.current
            val chipItems = data.availableEvents.map { ChipItem(it.name, false, true) }
            ChipCarousel(
                items = chipItems,
                size = CarouselSize.SMALL,
                type = CarouselType.SECONDARY,
                selectedChipIndex = data.selectedEventIndex,
                onChipSelected = { index ->
                    analytics.trackAction(
                        interactionType = "Grand Slam Results Filter",
                        interactionValue = chipItems[index].text,
                    )
                    onFilterSelected(index)
                },
                modifier = Modifier.padding(bottom = SpacingTokens.spacing06)
            )
        }

        // Select correct data based on selectedIndex (event type)
        val historyData = when (data.selectedEventIndex) {
            // Indexes 0, 1 and 2 map to singles, doubles and mixed doubles; any other index falls
            // back to singles.
            0 -> data.singlesHistory
            1 -> data.doublesHistory
            2 -> data.mixedDoublesHistory
            else -> data.singlesHistory
        }

        // The empty check is on the chosen history, not on the rows built from it. A history with
        // no results at the chosen slam still shows the table, just with no rows.
        if (historyData.isNotEmpty()) {
            // Filter Tabs
            val tabs = listOf(
                TabConfig(
                    tabText = "WIM",
                    accessibilityLabel = "Wimbledon",
                ),
                TabConfig(
                    tabText = "RG",
                    accessibilityLabel = "Roland Garros",
                ),
                TabConfig(
                    tabText = "USO",
                    accessibilityLabel = "US Open",
                ),
                TabConfig(
                    tabText = "AO",
                    accessibilityLabel = "Australian Open",
                )
            )


            // Headers
            val headers = listOf(
                HeaderCellData("", "")
            )

            // Rows
            val rows = historyData.mapNotNull { item ->
                val (resultValue, tournament) = when (data.selectedGrandSlamIndex) {
                    // The tab order above (WIM, RG, USO, AO) must match these indexes, because
                    // selectedTab and the row values share selectedGrandSlamIndex. Example: index
                    // 2 reads item.uso and passes USO to the spoken description. Any other index
                    // yields null, so every row is dropped.
                    0 -> item.wim to "WIM"
                    1 -> item.rg to "RG"
                    2 -> item.uso to "USO"
                    3 -> item.ao to "AO"
                    else -> null to ""
                }

                // Years with no result at the chosen slam produce no row. With index 1, a year
                // whose wim is set but whose rg is null is left out. The year becomes the row
                // label and the result the only cell.
                resultValue?.let { value ->
                    RowData(
                        label = item.year.toString(),
                        cells = listOf(
                            Cell(
                                main = value,
                                sub = "",
                                accessibilityLabel = GrandSlamAccessibilityMapper.getResultAccessibleDescription(
                                    year = item.year,
                                    tournament = tournament,
                                    result = value
                                )
                            )
                        )
                    )
                }
            }

            // Tab taps go to onEventSelected, which the Bio tab wires to selectGrandSlam; the
            // chosen index then returns through data.selectedGrandSlamIndex.
            DataTable(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SizeTokens.size342),
                tabs = tabs,
                rows = rows,
                headerLabel = "",
                headerCells = headers,
                selectedTab = data.selectedGrandSlamIndex,
                dataCellType = DataCellType.Text,
                onTabSelected = onEventSelected
            )
        } else {
            // Uses the same height as the table, so switching to an empty history does not change
            // the section's height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SizeTokens.size342)
                    .padding(SpacingTokens.spacing05),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "No Grand Slam results available",
                    style = TypographyTokens.Body.Regular.body02,
                    color = AppColorTokens.TextColor.secondary
                )
            }
        }
    }
}
