/*
 * Renders the Home page's following tab by collecting three view-model flows and choosing a layout
 * from the UI state variant. Loading shows a centred loader; Success builds a lazy column with a
 * header spacer, the player carousel, a spacer row, and then either content tiles or an empty
 * message; NotLoggedIn, Error and NoFavouritePlayer share one message layout with an optional
 * button. Clicks go back through FollowingTabActions, except gallery content, whose id is stored
 * in the view model. While that id is non-null, a gallery viewer is drawn over the tab, and
 * dismissing it clears the id.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ibm.events.android.core.utils.content.getMediaLength
import com.ibm.events.android.core.utils.toReadableArticleDate
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.getContentMediaType
import com.ibm.events.android.wimbledon.home.ui.HomeGalleryViewer
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabUiState
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabViewModel
import com.ibm.events.android.wimbledon.pal.components.PlayerCarousel
import com.ibm.events.android.wimbledon.pal.components.content.ContentTile
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileType

import java.util.Locale

/**
 * Favourite tab of Home page.
 * Displays a player carousel and a list of favourite content.
 */
@Composable
fun FollowingTabScreen(
    headerHeight: Dp,
    listState: LazyListState,
    model: FollowingTabViewModel = hiltViewModel(),
    actions: FollowingTabActions,
) {
    // Each flow is collected in a lifecycle-aware way, so the screen recomposes whenever the view
    // model emits a new value.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val galleryUiState by model.galleryUiState.collectAsStateWithLifecycle()
    val galleryContentId by model.galleryContentId.collectAsStateWithLifecycle()

    val defaultPlayerDeeplink = "${stringResource(R.string.core_dataservices_app_deeplink_scheme)}://${stringResource(R.string.core_dataservices_dl_players)}"

    // Binding uiState to a local val lets each branch smart-cast to its subclass, which a
    // delegated property cannot do.
    when (val state = uiState) {
        is FollowingTabUiState.Loading -> {
            // Top padding of headerHeight keeps the loader below the header area, matching the
            // message layouts and the list's header spacer.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = headerHeight),
                contentAlignment = Alignment.Center
            ){
                ProgressLoader(type = LoaderType.SMALL)
            }
        }

        is FollowingTabUiState.Success -> {
            // Content clicks go through onContentItemClick so gallery items can open the in-tab
            // viewer instead of reaching actions.onContentClick.
            FollowingTabScreenContent(
                listState = listState,
                headerHeight = headerHeight,
                success = state,
                defaultPlayerDeeplink = defaultPlayerDeeplink,
                onNavigationLinkClicked = actions.onNavigationLinkClicked,
                onNavigateToPlayerDetail = actions.onNavigateToPlayerDetail,
                onContentClick = { item -> onContentItemClick(
                        model = model,
                        actions = actions,
                        item = item
                    ) },
            )
        }

        is FollowingTabUiState.NotLoggedIn -> {
            // The state's buttonText becomes the button label, isError false hides the icon, and
            // the trailing lambda is the button's onClick.
            FollowingTabScreenError(
                title = state.title,
                message = state.message,
                errorMessage = state.buttonText,
                isError = false,
                headerHeight = headerHeight
            ) { requestLoginDialog(actions) }
        }

        is FollowingTabUiState.Error -> {
            // Error passes no button text and no click handler, and isError true turns on the
            // icon.
            FollowingTabScreenError(
                title = state.errorTitle,
                message = state.errorMessage,
                errorMessage = null,
                isError = true,
                headerHeight = headerHeight,
                onClick = null
            )
        }

        is FollowingTabUiState.NoFavouritePlayer -> {
            // The action button opens the default players deeplink built above.
            FollowingTabScreenError(
                title = state.errorTitle,
                message = state.errorMessage,
                errorMessage = state.actionButton,
                isError = false,
                headerHeight = headerHeight,
                onClick = { navigateToLink(actions, defaultPlayerDeeplink) },
            )
        }
    }

    // Drawn after the when block, so the viewer sits on top of whichever state is showing;
    // clearing the id removes it on the next recomposition.
    if (galleryContentId != null) {
        HomeGalleryViewer(galleryUiState) {
            clearGalleryContentId(model = model)
        }
    }
}

@Composable
private fun FollowingTabScreenContent(
    listState: LazyListState,
    headerHeight: Dp,
    success: FollowingTabUiState.Success,
    defaultPlayerDeeplink: String,
    onNavigationLinkClicked: (deeplink: String) -> Unit,
    onNavigateToPlayerDetail: (playerId: String) -> Unit,
    onContentClick: (contentItem: ContentSummaryFragment) -> Unit,

    ) {
    // Keyed on the list, so the null filter reruns only when success.favoriteContents changes by
    // equality, not on every recomposition.
    val nonNullFavoriteContents = remember(success.favoriteContents) { success.favoriteContents.filterNotNull() }
    val hasContents = nonNullFavoriteContents.isNotEmpty()

    // The top content padding adds spacing06 on top of the header spacer row.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = SpacingTokens.spacing06)
    ) {
        buildFavoriteContentList(
            nonNullFavoriteContents = nonNullFavoriteContents,
            headerHeight = headerHeight,
            success = success,
            hasContents = hasContents,
            onNavigationLinkClicked = onNavigationLinkClicked,
            onNavigateToPlayerDetail = onNavigateToPlayerDetail,
            defaultPlayerDeeplink = defaultPlayerDeeplink,
            onContentClick = onContentClick
        )
    }
}

private fun clearGalleryContentId(model: FollowingTabViewModel) {
    model.updateGalleryContentId(null)
}

private fun navigateToLink(actions: FollowingTabActions, deeplink: String) {
    actions.onNavigationLinkClicked(deeplink)
}

/**
 * The carousel index refers to the list of players that have an image, so the same filter is
 * reapplied to map it back. For example, with [A without image, B with image], index 0 resolves to
 * B. An out-of-range index calls nothing because of getOrNull.
 */
private fun onFavoritePlayerClick(
    success: FollowingTabUiState.Success,
    onPlayerClick: (playerId: String) -> Unit,
    index: Int,
) {
    success.favoritePlayers.filter { it.playerImageUrl != null }.getOrNull(index)?.let { player ->
        onPlayerClick(player.id)
    }
}

/**
 * Despite the parameter name, the only caller passes the default players deeplink here, not a
 * player id.
 */
private fun onCarouselPlayerClick(
    playerId: String,
    onPlayerClick: (String) -> Unit,
) {
    onPlayerClick(playerId)
}

private fun onContentItemClick(
    model: FollowingTabViewModel,
    actions: FollowingTabActions,
    item: ContentSummaryFragment,
) {
    // Uppercasing with Locale.ROOT keeps the match independent of the device locale, so "gallery"
    // or "Gallery" both become "GALLERY". Only that type opens the local viewer.
    val contentType = item.type.rawValue.uppercase(Locale.ROOT)
    if (contentType == "GALLERY") {
        model.updateGalleryContentId(item.contentId)
    } else {
        actions.onContentClick(item)
    }
}

private fun requestLoginDialog(actions: FollowingTabActions) {
    // Passes the fixed string "Following" to the login dialog callback.
    actions.onShowLoginDialog("Following")
}

/**
 * Emits rows in a fixed order: header spacer, player carousel, spacer, then either one
 * empty-message row or one row per content item. hasContents must agree with
 * nonNullFavoriteContents being non-empty, or the list shows no message and no tiles.
 */
fun LazyListScope.buildFavoriteContentList(
    nonNullFavoriteContents: List<ContentSummaryFragment>,
    headerHeight: Dp,
    success: FollowingTabUiState.Success,
    hasContents: Boolean,
    onNavigationLinkClicked: (deeplink: String) -> Unit,
    onNavigateToPlayerDetail: (playerId: String) -> Unit,
    defaultPlayerDeeplink: String,
    onContentClick: (contentItem: ContentSummaryFragment) -> Unit,
) {
    item(
        key = "header_spacer",
    ) {
        headerSpacer(headerHeight)
    }

    item(
        key = "player_carousel",
    ) {
        playerCarouselItem(
            success = success,
            onNavigationLinkClicked = onNavigationLinkClicked,
            onNavigateToPlayerDetail = onNavigateToPlayerDetail,
            defaultPlayerDeeplink = defaultPlayerDeeplink,
        )
    }

    // Spacer in the middle
    item(
        key = "spacer_between_carousel_and_content",
    ) {
        Spacer(modifier = Modifier.height(0.dp))
    }

    // The empty message replaces the tiles only when no non-null content remains after filtering.
    if (!hasContents) {
        item(
            key = "empty_favorite_contents",
        ) {
            noFavoriteContentsItem(
                success = success,
            )
        }
    } else {
        // Items are keyed by their content id
        items(
            count = nonNullFavoriteContents.size,
            key = { contentKeyOf(nonNullFavoriteContents[it]) },
            contentType = { null },
        ) { index ->
            val item = nonNullFavoriteContents[index]
            // The media type is derived from the raw type string, and the same raw value feeds
            // getMediaLength below.
            val contentMediaType = item.type.rawValue.getContentMediaType()

            val exclusive = item.exclusive
            // A missing images list or first image gives a null imageUrl, and a missing category
            // gives an empty tag name. Tapping the image and tapping the tile both call
            // onContentClick with the same item.
            ContentTile(
                modifier = Modifier.padding(
                    start = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing04
                ),
                tileType = ContentTileType.SMALL,
                imageUrl = item.images?.getOrNull(0)?.imageFragment?.url4x3small,
                contentTagName = item.category?.contentCategoryFragment?.categoryName ?: "",
                contentTagStyle = ContentTagStyle.DEFAULT,
                title = item.title,
                timePosted = item.date.toReadableArticleDate(),
                length = getMediaLength(item.length, item.type.rawValue),
                mediaType = contentMediaType,
                exclusive = exclusive,
                onImageClick = {
                    onContentClick(item)
                },
                onItemClick = {
                    onContentClick(item)
                },
            )
        }
    }
}

/**
 * Lazy list keys must be unique, so each contentId must appear only once in the list and must not
 * equal the fixed string keys of the other rows.
 */
private fun contentKeyOf(item: ContentSummaryFragment): Any {
    return item.contentId
}

/**
 * Reserves exactly headerHeight at the top of the list, matching the top padding the other states
 * use.
 */
@Composable
fun headerSpacer(
    headerHeight: Dp,
) {
    Spacer(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(headerHeight),
    )
}

@Composable
private fun playerCarouselItem(
    success: FollowingTabUiState.Success,
    onNavigationLinkClicked: (deeplink: String) -> Unit,
    onNavigateToPlayerDetail: (playerId: String) -> Unit,
    defaultPlayerDeeplink: String,
) {

    // The section title comes straight from the Success state.
    val sectionTitle = success.title
    val players = success.favoritePlayers
    // Avatar URLs and names come from the same image filter, so they line up index by index. A
    // player without an image is in neither list, which is why onFavoritePlayerClick repeats the
    // filter.
    val images = players.mapNotNull { it.playerImageUrl }
    val carouselPlayers =
        players
            .filter { it.playerImageUrl != null }
            .map { it.name }

    // The avatar colours are fixed design tokens and do not depend on the state.
    val avatarColors =
        AvatarColors(
            background = AppColorTokens.Background.brand01,
            content = AppColorTokens.Background.white,
            border = AppColorTokens.Border.light,
        )

    // Selecting an avatar opens that player's detail, and the add button follows the default
    // players deeplink.
    PlayerCarousel(
        title = sectionTitle,
        playerAvatarList = images,
        playerNames = carouselPlayers,
        avatarColor = avatarColors,
        onItemClicked = { index ->
            onFavoritePlayerClick(
                success = success,
                onPlayerClick = onNavigateToPlayerDetail,
                index = index
            )
        },
        onAddClicked = {
            onCarouselPlayerClick(
                playerId = defaultPlayerDeeplink,
                onPlayerClick = onNavigationLinkClicked
            )
        },
    )
}

@Composable
private fun noFavoriteContentsItem(
    success: FollowingTabUiState.Success,
) {
    // The message is centred with spacing09 above it, below the carousel.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = SpacingTokens.spacing09,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // A null message renders as blank text; longer text is cut to two lines with an ellipsis.
        Text(
            text = success.noFavoriteContentsMessage.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Body.Regular.body03,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
private fun FollowingTabScreenError(
    title: String?,
    message: String? = null,
    errorMessage: String? = null,
    isError: Boolean = false,
    headerHeight: Dp,
    onClick: (() -> Unit)? = null,
) {
    // Fills the screen below headerHeight and centres the message in that space.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = headerHeight),
        contentAlignment = Alignment.Center,
    ) {
        // A null title becomes an empty string. The icon is shown only when isError is set, which
        // only the Error branch does.
        InPageInformationMessage(
            title = title.orEmpty(),
            message = message,
            showIcon = isError,
            buttonText = errorMessage,
            onButtonClick = onClick,
        )
    }
}
