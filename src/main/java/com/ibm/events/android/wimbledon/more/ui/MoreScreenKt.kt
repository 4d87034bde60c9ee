/*
 * Renders the More tab from the view model's state flow: a loading bar and spinner while the state
 * is Loading, then MoreScreenContent once it is Success, with a toast host drawn over both.
 * MoreScreenContent picks a profile header or a login tile by login state and then splits the menu
 * items into three parts: a two-column grid of the first four, a card of the middle items and a
 * card of the last two. Local remember flags open the diagnostics dialog and the QR sheet. Menu
 * taps go up through one callback, and the wrapper in MoreScreen first logs shop URL links as exit
 * links.
 */
package com.ibm.events.android.wimbledon.more.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.unit.times
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.list.ButtonListItem
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastHost
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant
import com.ibm.events.android.wimbledon.designsystem.components.notification.showToast
import com.ibm.events.android.wimbledon.designsystem.components.qrcode.MyWimQRBottomSheet
import com.ibm.events.android.wimbledon.designsystem.icons.IconReferenceMapper
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.more.viewmodel.MoreMenuItem
import com.ibm.events.android.wimbledon.more.viewmodel.MoreUiState
import com.ibm.events.android.wimbledon.more.viewmodel.MoreViewModel
import com.ibm.events.android.wimbledon.pal.components.detectSecretTapGesture
import com.ibm.events.android.wimbledon.pal.components.image.ImageTile
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHero
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroType
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialog
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreen
import com.ibm.events.android.wimbledon.settings.R
import com.ibm.events.android.wimbledon.more.R as MoreR
import timber.log.Timber

/**
 * Entry point for the tab. It wraps navigation with analytics, shows a one-time logout toast when
 * showLogoutSuccess is true, and switches on the collected UI state to choose between the loader
 * and the full content.
 */
@Composable
fun MoreScreen(
    model: MoreViewModel = hiltViewModel(),
    showLogoutSuccess: Boolean = false,
    onDesignPreview: () -> Unit,
    onPalDesignPreview: () -> Unit,
    onNavItemClick: (AppDestination) -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onDebugAction: (() -> Unit)? = {}
) {
    // The analytics manager is read from the composition local, so the click wrapper below can
    // track events without it being passed in.
    val analyticsManager = LocalAnalyticsManager.current
    // Only a UrlLink whose text contains "shop" (case-sensitive) and whose url is non-blank is
    // tracked before navigating. A link with text "Visit the shop" and a real url is logged and
    // then navigated to; a "Shop" text or a blank url just navigates.
    val onDestinationClick: (AppDestination) -> Unit = { destination ->
        if (destination is AppDestination.UrlLink &&
            destination.text?.contains("shop") == true && !destination.url.isNullOrBlank()
        ) {
            // Because of the isNullOrBlank check above, url can be passed here as a non-null
            // value.
            analyticsManager.trackAction("Exit Link", destination.url)
        }
        onNavItemClick(destination)
    }

    TrackScreenView("More", "More", trackOnRequest = true)

    // collectAsState recomposes the screen on each new state, and the when below picks the branch.
    val moreMenuUiState by model.moreMenuUiState.collectAsState()
    // One remembered SnackbarHostState is shared by the LaunchedEffect that shows the toast and
    // the ToastHost that draws it.
    val snackbarHostState = remember { SnackbarHostState() }

    // The message is resolved during composition because stringResource is composable and cannot
    // be called inside the effect's coroutine.
    val logoutSuccessMessage = stringResource(R.string.feature_settings_logout_success_message)
    // rememberSaveable keeps the flag across activity recreation, so a rotation while
    // showLogoutSuccess is still true does not show the toast again.
    var hasShownLogoutToast by rememberSaveable { mutableStateOf(false) }

    // Show the logout success toast only once
    LaunchedEffect(showLogoutSuccess) {
        // The effect restarts only when showLogoutSuccess changes. The flag is set before
        // showToast is called, so a relaunch during the toast does not queue a second one.
        if (showLogoutSuccess && !hasShownLogoutToast) {
            hasShownLogoutToast = true
            snackbarHostState.showToast(
                title = null,
                message = logoutSuccessMessage,
                style = ToastStyle.OUTLINED,
                variant = ToastVariant.Success,
                duration = SnackbarDuration.Short
            )
        }
    }

    // The Box stacks the ToastHost on top of the content column so toasts float over the menu.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColorTokens.Background.grey)
        ) {
            // Binding the delegated state to a local val lets each branch smart-cast it, which is
            // how Success can be passed as MoreUiState.Success.
            when (val currentState = moreMenuUiState) {
                is MoreUiState.Loading -> {
                    // While loading, the same large top bar is shown with an empty title, so the
                    // header does not jump when content arrives.
                    WimTopBar(
                        title = "",
                        type = TopBarType.Large(LargeTopBarType.TEXT_AND_LOGOS)
                    ) { }
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ProgressLoader(type = LoaderType.SMALL)
                    }
                }

                is MoreUiState.Success -> {
                    // When the QR sheet is dismissed, onDismiss asks the view model to refresh the
                    // user account after a delay. Menu taps go through the analytics wrapper, not
                    // the raw callback.
                    MoreScreenContent(
                        success = currentState,
                        manager = model.configManager,
                        onDesignPreview = onDesignPreview,
                        onPalDesignPreview = onPalDesignPreview,
                        onNavItemClick = onDestinationClick,
                        onShowLoginDialog = onShowLoginDialog,
                        onDebugAction = onDebugAction,
                        onDismiss = { model.refreshUserAccountWithDelay() }
                    )
                }
            }
        }

        // Aligned to the bottom centre of the Box, with horizontal and bottom padding so toasts
        // sit clear of the screen edges.
        ToastHost(
            snackbarHostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = SpacingTokens.spacing03)
                .padding(bottom = SpacingTokens.spacing03)
        )
    }
}

/**
 * Lays out the success state as lazy rows in this order: header, login tile, grid, middle list,
 * bottom list and debug group. It also hosts the diagnostics dialog and the QR flow, driven by two
 * local flags.
 */
@Composable
fun MoreScreenContent(
    success: MoreUiState.Success,
    manager: ConfigManager,
    onDesignPreview: () -> Unit,
    onPalDesignPreview: () -> Unit,
    onNavItemClick: (AppDestination) -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onDebugAction: (() -> Unit)? = {},
    onDismiss: () -> Unit
) {
    // Plain remember, not saveable, so both overlays start closed after recreation.
    var showDiagnostics by remember { mutableStateOf(false) }
    var showQrSheet by remember { mutableStateOf(false) }

    // The dialog is composed only while the flag is true, and its dismiss callback clears the flag
    // to remove it.
    if (showDiagnostics) {
        DiagnosticsDialog(onDismiss = {
            showDiagnostics = false
            Timber.d("Diagnostics panel dismissed.")
        })
    }
    // Both the flag and a logged-in user are needed. The profile gate sends a user with no login
    // to the login dialog, and a complete profile gets the QR sheet for its userId, or "UNKNOWN"
    // when the id is null.
    if (showQrSheet && success.userData?.isUserLoggedIn == true) {
        ProfileGateScreen(
            onNoUserLoggedIn = { onShowLoginDialog("More") },
            onProfileComplete = {
                val userId = success.userData.userId ?: "UNKNOWN"
                MyWimQRBottomSheet(showQrSheet, userId) {
                    // Closing the sheet clears the flag first, then calls onDismiss, which in
                    // MoreScreen triggers the delayed account refresh.
                    showQrSheet = false
                    onDismiss()
                }
            },
            onBackPressed = { showQrSheet = false }
        )
    }
    // Each section is its own lazy item, so a section that draws nothing still holds a slot but
    // takes no height.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            // The logged-out bar needs non-null userData. When userData is null the else branch
            // runs, and its let draws nothing, so no header is shown at all.
            if (success.userData != null && !success.userData.isUserLoggedIn) {
                WimTopBar(
                    title = "",
                    type = TopBarType.Large(LargeTopBarType.TEXT_AND_LOGOS),
                    // Hidden tap gesture that opens the diagnostics dialog
                    actionsModifier = Modifier.detectSecretTapGesture {
                        // The hidden gesture on the top bar actions is the only way into
                        // diagnostics for a logged-out user.
                        Timber.i("Secret diagnostic panel unlocked.")
                        showDiagnostics = true
                    }
                ) { }
            } else {
                // A logged-in user gets the profile hero in place of the plain top bar.
                success.userData?.let { userData ->
                    val profile = userData.userProfile
                    // An empty tag is treated as null, so the hero shows no tag instead of an
                    // empty one.
                    val userTag = userData.userTag?.takeIf { it.isNotEmpty() }
                    // Builds the label from the same non-empty tag: a tag "X" gives "Role X", and
                    // an empty or missing tag gives null.
                    val userRole = userData.userTag?.takeIf { it.isNotEmpty() }?.let {
                        "Role $it"
                    }

                    // The avatar prefers the player headshot and falls back to the profile photo.
                    // The name joins the first and last name with a space, so a missing last name
                    // gives "Ann ". A null onDebugAction becomes a no-op settings click.
                    ProfileHero(
                        type = ProfileHeroType.HEADER,
                        style = userData.profileHeroStyle,
                        avatarUrl = userData.playerHeadshotImageUrl ?: profile?.photoURL,
                        tag = userTag,
                        tagLabel = userRole,
                        name = "${profile?.firstName.orEmpty()} ${profile?.lastName.orEmpty()}",
                        email = profile?.email.orEmpty(),
                        showQrButton = userData.showMyWQrCode,
                        onSettingsClick = onDebugAction ?: {},
                        onQrClick = { showQrSheet = true },
                        onShowDiagnosticsPanel = { _ -> showDiagnostics = true }
                    )
                }
            }
        }

        // The login tile is shown only to a known, logged-out user. Its text and icon come from
        // config keys with string-resource defaults, and the link-text key is reused as the image
        // description.
        item {
            if (success.userData != null && !success.userData.isUserLoggedIn) {
                ImageTile(
                    backgroundImage = MoreR.drawable.bg_profile_tile,
                    linkText = manager.getSetting(
                        "text.feature_more_login_tile_link_text",
                        stringResource(MoreR.string.feature_more_login_tile_link_text)
                    ),
                    iconRes = IconReferenceMapper.getIconForMenu(
                        manager.getSetting(
                            "text.feature_more_login_tile_link_icon",
                            stringResource(MoreR.string.feature_more_login_tile_link_icon)
                        )
                    ),
                    imageContentDesc = manager.getSetting(
                        "text.feature_more_login_tile_link_text",
                        stringResource(MoreR.string.feature_more_login_tile_link_text)
                    ),
                    onClick = { onShowLoginDialog("More") }
                )
            }
        }

        // take(4) passes all items when there are fewer than four. The spacer is added even when
        // the grid is empty.
        item {
            NavigationGridGroup(
                list = success.items.take(4),
                onClick = onNavItemClick
            )
            Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
        }

        item {
            // The middle card holds everything between the grid and the last two items. With 9
            // items it gets indices 4 to 6; with 6 or fewer it is empty and skipped, spacer
            // included.
            val remainingListItems = success.items.drop(4).dropLast(2)
            if (remainingListItems.isNotEmpty()) {
                NavigationListGroup(
                    list = remainingListItems,
                    onClick = onNavItemClick
                )
                Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
            }
        }

        item {
            // takeLast(2) on the items after the grid. With 9 items it gets indices 7 and 8; with
            // 5 items it gets only index 4, and the middle card is empty.
            val bottomItems = success.items.drop(4).takeLast(2)
            // Only items after the grid are taken, so with 4 or fewer items the bottom list is
            // left out.
            if (bottomItems.isNotEmpty() && success.items.size > 4) {
                NavigationListGroup(
                    list = bottomItems,
                    onClick = onNavItemClick
                )
            }
        }

        item {
            // In debug mode the debug card is added after a spacer; otherwise a larger spacer pads
            // the end of the list.
            if (success.debugMode) {
                Spacer(modifier = Modifier.height(SpacingTokens.spacing06))
                DebugItemsGroup(
                    onFoundation = onDesignPreview,
                    onPal = onPalDesignPreview,
                    onNavItemClick = onNavItemClick
                )
            } else {
                Spacer(modifier = Modifier.height(SpacingTokens.spacing09))
            }
        }
    }
}

/**
 * A fixed card of three developer shortcuts: the two design previews and a jump to MyWimbledon.
 */
@Composable
private fun DebugItemsGroup(
    onFoundation: () -> Unit,
    onPal: () -> Unit,
    onNavItemClick: (AppDestination) -> Unit
) {
    Box(
        modifier = Modifier
            .padding(
                start = SpacingTokens.spacing05,
                end = SpacingTokens.spacing05,
                bottom = SpacingTokens.spacing09
            )
            .fillMaxWidth()
            .background(
                color = AppColorTokens.Layer.layer01,
                shape = ShapeTokens.roundedMedium
            )
            .border(
                width = SizeTokens.size1,
                color = AppColorTokens.Border.strong,
                shape = ShapeTokens.roundedMedium
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The list index sets each row's look: rows 0 and 2 get rounded shapes and row 1 a
            // null shape, and every row but the last, index 2, gets a bottom border. Adding a
            // fourth row means updating these hard-coded indices.
            listOf(
                "Foundation Components" to { onFoundation() },
                "PAL Components" to { onPal() },
                "CIAM" to { onNavItemClick(AppDestination.MyWimbledon) }
            ).forEachIndexed { index, (label, action) ->
                ButtonListItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = label,
                    index = index,
                    startIconRes = IconsLibrary.florette,
                    iconRes = IconsLibrary.arrowRight,
                    iconTint = AppColorTokens.Icon.interactive1,
                    showBottomBorder = index != 2,
                    shape = if (index != 0 && index != 2) null else
                        ShapeTokens.roundedMedium
                ) {
                    action()
                }
            }
        }
    }
}

/**
 * Draws menu items as a two-column grid of tiles. The grid is given an exact height, because a
 * lazy grid nested inside the outer LazyColumn needs a bounded height.
 */
@Composable
private fun NavigationGridGroup(
    list: List<MoreMenuItem>,
    onClick: (AppDestination) -> Unit
) {
    val context = LocalContext.current
    val columns = 2
    // Ceiling division: 3 items gives (3 + 1) / 2 = 2 rows, and 4 items also gives 2.
    val rows = (list.size + columns - 1) / columns
    // Each row's tile height plus one gap between rows. For 2 rows this is 2 × size98 + 1 ×
    // spacing03.
    val gridHeight = (rows * SizeTokens.size98) + ((rows - 1) * SpacingTokens.spacing03)
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxWidth()
            .height(gridHeight),
        state = rememberLazyGridState(),
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(horizontal = SpacingTokens.spacing05),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03)
    ) {
        // Each tile hands its own destination to the click callback, which in practice is
        // MoreScreen's analytics wrapper.
        itemsIndexed(list) { index, item ->
            ButtonListItem(
                title = item.text,
                index = index,
                iconRes = item.icon
            ) {
                onClick(item.appDestination)
            }
        }
    }
}

/**
 * Draws menu items as rows in one bordered, rounded card, used for both the middle and bottom
 * groups.
 */
@Composable
private fun NavigationListGroup(
    list: List<MoreMenuItem>,
    onClick: (AppDestination) -> Unit
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(
                start = SpacingTokens.spacing05,
                end = SpacingTokens.spacing05
            )
            .fillMaxWidth()
            .background(
                color = AppColorTokens.Layer.layer01,
                shape = ShapeTokens.roundedMedium
            )
            .border(
                width = SizeTokens.size1,
                color = AppColorTokens.Border.strong,
                shape = ShapeTokens.roundedMedium
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The first and last rows get rounded shapes and the inner rows a null shape, and all
            // but the last row get a bottom border. A one-item list is both first and last, so it
            // is rounded with no border. URL destinations show a launch icon and the others an
            // arrow.
            list.forEachIndexed { index, item ->
                ButtonListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // Gives each row its position in a one-column collection, so
                            // accessibility services can report where the row sits in the list.
                            collectionItemInfo = CollectionItemInfo(
                                rowIndex = index,
                                rowSpan = 1,
                                columnIndex = 0,
                                columnSpan = 1
                            )
                        },
                    title = item.text,
                    index = index,
                    startIconRes = item.icon,
                    iconRes = if (item.isUrlNavigation)
                        IconsLibrary.launch else IconsLibrary.arrowRight,
                    iconTint = AppColorTokens.Icon.interactive1,
                    showBottomBorder = index != list.lastIndex,
                    shape = if (index != 0 && index != list.lastIndex) null else
                        ShapeTokens.roundedMedium
                ) {
                    onClick(item.appDestination)
                }
            }
        }
    }
}

/**
 * Centres an in-page information message with a single action button, passing the title, message,
 * label and callback through unchanged.
 */
@Composable
private fun MoreScreenError(
    title: String,
    message: String,
    actionLabel: String,
    onAction: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        InPageInformationMessage(
            title = title,
            message = message,
            buttonText = actionLabel,
            onButtonClick = onAction
        )
    }
}
