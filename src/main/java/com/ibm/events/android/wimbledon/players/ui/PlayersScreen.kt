/*
 * Renders the players screen in Compose from the view model's state and sends every user action
 * back to the view model. State flows one way: uiState is collected, playerSections turns it into
 * headed groups, and the LazyColumn draws them, while chip, sort, favourite and modal actions call
 * view-model methods that produce the next state. Two bottom-sheet modals open when their state
 * flags become true, and PlayersEmptyState replaces the list when no section has players. The
 * filter index 3 is used by the screen, the empty state and playerSections alike, so the filters
 * list order must match those indices.
 */
package com.ibm.events.android.wimbledon.players.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.wimbledon.designsystem.components.Dropdown
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem
import com.ibm.events.android.wimbledon.designsystem.components.SearchBar
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.SecondaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.TertiaryButton
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarousel
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController
import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModal
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium
import com.ibm.events.android.wimbledon.players.util.Gender
import com.ibm.events.android.wimbledon.players.util.PlayerData
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper

/**
 * Fills the top bar's action slot with only the logo.
 */
@Composable
fun RowScope.wimTopBarContent(actions: AppTopBarActions) {
    AppTopBarActions.IbmLogo()
}

/**
 * The players list: search, filters (all, ladies, gentlemen, favourites), sort modes and the
 * player tiles with their favourite toggle. In onboarding it also offers to skip to home.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllPlayersScreen(
    onBack: () -> Unit,
    onNavigateToHome: () -> Unit = {},
    onPlayerSelected: (String) -> Unit = {},
    isOnboarding: Boolean = false,
    onShowLoginDialog: (String) -> Unit = {},
    viewModel: PlayersViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps showing the last
    // state it received until it resumes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val messages = viewModel.messagesMapper
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Both sheets skip the half-expanded state, so expand() opens them fully; both controllers run
    // on the screen's coroutine scope.
    val notificationModal = ModalController(scope, rememberModalBottomSheetState(skipPartiallyExpanded = true))
    val removeAllModal = ModalController(scope, rememberModalBottomSheetState(skipPartiallyExpanded = true))
    // Keyed on the view model, so the effect is set up once per view model instance and is
    // disposed when the screen leaves composition.
    DisposableEffect(viewModel) { ResetSessionModalEffect(viewModel) }
    // Keyed on the flag, so the sheet expands each time the flag changes to true; a change to
    // false does nothing here.
    LaunchedEffect(uiState.showNotificationModal) { if (uiState.showNotificationModal) notificationModal.expand() }
    LaunchedEffect(uiState.showRemoveAllFavouritesModal) { if (uiState.showRemoveAllFavouritesModal) removeAllModal.expand() }

    // Position is the filter index: 0 all, 1 ladies, 2 gentlemen, 3 favourites, matching the cases
    // in playerSections and FAVOURITES_FILTER.
    val filters = listOf(messages.filterAll, messages.filterLadies, messages.filterGentlemen, messages.filterFavourites)
    // mapOf keeps insertion order, so dropdown positions line up with keys.indexOf and
    // keys.elementAt in the Dropdown below.
    val sortLabels = mapOf(SortMode.SEED to messages.sortSeed, SortMode.A_TO_Z to messages.sortAToZ, SortMode.NATIONALITY to messages.sortNationality)
    // Sections are recomputed only when uiState is no longer equal to the previous value, not on
    // every recomposition.
    val sections = remember(uiState) { playerSections(uiState, messages) }

    Column(Modifier.fillMaxSize().background(AppColorTokens.Layer.layer01)) {
        StandardTopBarMedium(topbarTitle = messages.title, onBack = onBack, actions = { wimTopBarContent(it) })
        // The query callback is remembered per view model, so recompositions pass the same
        // instance to the search bar.
        SearchBar(
            modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
            searchQuery = uiState.searchQuery,
            placeholderText = messages.searchPlaceholder,
            onSearchQueryChange = remember(viewModel) { SearchQueryFunction(viewModel) },
        )
        Row(Modifier.fillMaxWidth().padding(SpacingTokens.spacing03), verticalAlignment = Alignment.CenterVertically) {
            // While a search is active no chip is shown as selected (index -1), because
            // playerSections then ignores the filter; tapping a chip passes both its index and its
            // label to the view model.
            ChipCarousel(
                modifier = Modifier.weight(1f),
                items = filters.map { ChipItem(it) },
                selectedChipIndex = if (uiState.isSearchActive) -1 else uiState.selectedFilterIndex,
                onChipSelected = { index -> viewModel.onFilterSelected(index, filters[index]) },
            )
            TertiaryButton(text = messages.sortButton, onClick = viewModel::toggleSortDropdown)
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when {
                // The spinner shows only when loading with no players yet, so a reload with
                // players already present keeps the list on screen.
                uiState.isLoading && uiState.allPlayers.isEmpty() -> ProgressLoader(Modifier.align(Alignment.Center))
                // Reached once loading has produced players or finished, and the current search or
                // filter leaves every section empty.
                sections.isEmpty() -> PlayersEmptyState(uiState, messages, viewModel)
                else -> LazyColumn(contentPadding = PaddingValues(SpacingTokens.spacing05)) {
                    sections.forEach { (header, players) ->
                        item(key = header) {
                            Text(header, Modifier.padding(vertical = SpacingTokens.spacing03), style = TypographyTokens.Heading.Bold.heading09)
                        }
                        // Built once per section and then called for each row index in that
                        // section.
                        val content = PlayerItemContent(players, uiState.selectedPlayerIds, { id ->
                            viewModel.togglePlayerFavorite(id, onShowLoginDialog)
                        }, onPlayerSelected)
                        // Prefixing the player id with the header keeps every key unique in the
                        // list, including against the header keys.
                        items(players.size, key = { "$header/${players[it].id}" }) { index -> content(this, index) }
                    }
                    // Offers removing all favourites only on the favourites filter outside a
                    // search, which here always has at least one section.
                    if (uiState.selectedFilterIndex == FAVOURITES_FILTER && !uiState.isSearchActive) {
                        item { SecondaryButton(text = messages.removeAllFavouritesButton, onClick = viewModel::showRemoveAllFavouritesModal) }
                    }
                }
            }
        }
        // Any error text is shown under the list rather than in place of it.
        uiState.error?.let { Text(it, Modifier.padding(SpacingTokens.spacing05), color = AppColorTokens.TextColor.error) }
        // The skip button hands onNavigateToHome to the view model, which decides when to
        // navigate.
        if (isOnboarding) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(SpacingTokens.spacing05),
                text = messages.skipButton,
                onClick = { viewModel.skipFavorites(onNavigateToHome) },
            )
        }
    }
    // Dropdown positions map to SortMode through the map's key order; for example, picking
    // position 1 selects A_TO_Z. Only the first selected position is used, and an empty selection
    // changes nothing.
    Dropdown(
        expanded = uiState.showSortDropdown,
        title = messages.sortByTitle,
        items = sortLabels.values.map { DropdownItem(it) },
        selection = listOf(sortLabels.keys.indexOf(uiState.selectedSortMode)),
        onSelect = { selected -> selected.firstOrNull()?.let { viewModel.onSortModeSelected(sortLabels.keys.elementAt(it)) } },
        onDismissRequest = viewModel::dismissSortDropdown,
    )
    // Opened by the showNotificationModal effect; each button runs its view-model action first and
    // then hides the sheet.
    TextModal(
        controller = notificationModal,
        modalTitle = messages.notificationModalTitleAllDisabled,
        message = messages.notificationModalMessageAllDisabled,
        onDismiss = viewModel::dismissNotificationModal,
    ) { controller ->
        PrimaryButton(text = messages.notificationModalEnableButton, onClick = { viewModel.onEnableNotifications(context); controller.hide() })
        SecondaryButton(text = messages.notificationModalFavouriteWithoutButton, onClick = { viewModel.onFavouriteWithoutUpdates(); controller.hide() })
    }
    TextModal(
        controller = removeAllModal,
        modalTitle = messages.removeAllFavouritesModalTitle,
        message = messages.removeAllFavouritesModalMessage,
        onDismiss = viewModel::dismissRemoveAllFavouritesModal,
    ) { controller ->
        PrimaryButton(text = messages.removeAllFavouritesModalConfirmButton, onClick = { viewModel.removeAllFavourites(); controller.hide() })
        // Cancel makes no view-model call of its own; it only hides the sheet.
        SecondaryButton(text = messages.removeAllFavouritesModalCancelButton, onClick = { controller.hide() })
    }
}

/**
 * Picks the message by priority: an active search wins over the favourites filter, and any other
 * filter gets the generic no-players text.
 */
@Composable
private fun PlayersEmptyState(uiState: FavouritePlayerSelectionUiState, messages: PlayersMessagesMapper, viewModel: PlayersViewModel) {
    Column(Modifier.fillMaxWidth().padding(SpacingTokens.spacing05)) {
        when {
            uiState.isSearchActive -> {
                Text(messages.emptySearchTitle(uiState.searchQuery), style = TypographyTokens.Heading.Bold.heading09)
                Text(messages.emptySearchMessage)
            }
            uiState.selectedFilterIndex == FAVOURITES_FILTER -> {
                Text(messages.emptyNotFollowingTitle, style = TypographyTokens.Heading.Bold.heading09)
                Text(messages.emptyNotFollowingMessage)
                // Switches back to the All filter at index 0.
                SecondaryButton(text = messages.emptyNotFollowingButton, onClick = { viewModel.onFilterSelected(0) })
            }
            else -> Text(messages.emptyNoPlayers)
        }
    }
}

/**
 * Index of the favourites chip in the filters list.
 */
private const val FAVOURITES_FILTER = 3

/**
 * The visible players under their headers: a search matches names (ignoring case) over all
 * players; otherwise the chosen filter applies. Seed order puts seeded players first by seed,
 * then unseeded ones by name; A-Z groups by initial; nationality groups by country.
 */
internal fun playerSections(state: FavouritePlayerSelectionUiState, messages: PlayersMessagesMapper): List<Pair<String, List<PlayerData>>> {
    // A search covers all players whatever the filter; the query is trimmed, so "  fed " matches
    // as "fed", and a blank query matches every name.
    val players = if (state.isSearchActive) {
        state.allPlayers.filter { it.name.contains(state.searchQuery.trim(), ignoreCase = true) }
    } else {
        when (state.selectedFilterIndex) {
            1 -> state.allPlayers.filter { it.gender == Gender.LADIES }
            2 -> state.allPlayers.filter { it.gender == Gender.GENTLEMEN }
            FAVOURITES_FILTER -> state.allPlayers.filter { it.id in state.selectedPlayerIds }
            else -> state.allPlayers
        }
    }
    // The lowercased key makes name order ignore case; sortedBy is stable, so equal names keep
    // their incoming order.
    val byName = players.sortedBy { it.name.lowercase() }
    val sections = when (state.selectedSortMode) {
        // Seeds above zero count as seeded; for example, seeds 3, 1 and 0 give a seeded section
        // [1, 3], and the 0 goes to the unseeded section, sorted by name.
        SortMode.SEED -> listOf(
            messages.sectionSeeded to players.filter { it.seed > 0 }.sortedBy { it.seed },
            messages.sectionUnseeded to byName.filter { it.seed <= 0 },
        )
        // Because byName is already sorted, groupBy's first-appearance order puts the headers in
        // name order; a player with an empty name goes under "#".
        SortMode.A_TO_Z -> byName.groupBy { it.name.firstOrNull()?.uppercaseChar()?.toString() ?: "#" }.toList()
        // Blank countries are grouped under sectionOther, and toSortedMap orders headers by plain
        // string comparison, so the "other" section lands wherever its text sorts.
        SortMode.NATIONALITY -> byName.groupBy { it.country.ifBlank { messages.sectionOther } }.toSortedMap().toList()
    }
    // Empty groups are dropped, for example the seeded section when no player is seeded, so a
    // header never appears alone and an empty result leads to the empty state.
    return sections.filter { it.second.isNotEmpty() }
}
