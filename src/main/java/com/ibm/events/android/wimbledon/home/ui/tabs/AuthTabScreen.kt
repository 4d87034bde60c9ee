/*
 * Renders the signed-in home tab. A view model keyed by the tab's content id loads the page, and
 * the screen switches between a centred loader, the page content, and an error message with a
 * retry button. On success, the page body is cut down to the components that have service tiles
 * and shown below a profile hero card as tile carousels and image banners. Each tile, banner or
 * drawer-item click passes its URL through getServiceTileCallbackUrl, which adds the session token
 * as a gtk query parameter to club-hosted or in-app deep-link URLs. The result then goes to the
 * caller's webview callback or normal link callback. Local Compose state decides when the services
 * drawer and the QR ID sheet are shown, and closing the QR sheet asks the view model to refresh
 * the user account.
 */
package com.ibm.events.android.wimbledon.home.ui.tabs

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.wimbledon.getProfileHeroStyle
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.qrcode.MyWimQRBottomSheet
import com.ibm.events.android.wimbledon.designsystem.icons.IconReferenceMapper
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.home.ui.ServiceListViewAllDropdown
import com.ibm.events.android.wimbledon.home.viewmodel.AuthTabUiState
import com.ibm.events.android.wimbledon.home.viewmodel.AuthTabViewModel
import com.ibm.events.android.wimbledon.home.viewmodel.HomeTab
import com.ibm.events.android.wimbledon.home.viewmodel.ServiceListingMenuItem
import com.ibm.events.android.wimbledon.home.viewmodel.UserData
import com.ibm.events.android.wimbledon.pal.components.image.ImageTile
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHero
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroStyle
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroType
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileData
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileGroup
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileGroupType
import timber.log.Timber

/**
 * Values of ContentComponentFragment.type that AuthTabBodyItem renders; a body component of any
 * other type produces no UI.
 */
private const val CONTENT_BANNER = "contentBanner"
private const val SERVICE_LISTING = "serviceListing"
/**
 * Tab keys are used two ways: the background choice compares them exactly with HomeTab.key, while
 * the hero checks use contains. A key such as "player_2" therefore gets the player avatar but the
 * grey background.
 */
private const val AUTH_TAB_PLAYER = "player"
private const val AUTH_TAB_MEMBER = "member"

private fun isSubdomain(urlString: String): Boolean {
    return try {
        val uri = Uri.parse(urlString)
        val host: String? = uri.host
        if (host != null) {
            if (host == "www.tennis-club.example") return true
            val domain = ".www.tennis-club.example"
            if (host.endsWith(domain)) {
                return true
            }
        }
        false
    } catch (e: Exception) {
        // Any exception while reading the URL is logged and treated as not first-party, so no
        // token is added to that URL.
        e.printStackTrace()
        false
    }
}

/**
 * Chooses the URL a clicked tile, banner or drawer item should open. A null url returns null,
 * which the click callbacks receive as is. Only first-party URLs have the token added.
 */
private fun getServiceTileCallbackUrl(
    context: Context,
    url: String?,
    redirectUrl: String? = null,
    jwt: String? = null
): String? {
    Timber.d("[getServiceTileCallbackUrl] url:$url redirectUrl:$redirectUrl")
    if (url == null) {
        return null
    }
    val isSubdomain = isSubdomain(url)
    var isDeepLinkApp = false
    // The scheme is compared with the app's own deep-link scheme string resource, so links back
    // into the app count as first-party too. A URL without a scheme leaves isDeepLinkApp false.
    val deepLinkAppDomain = Uri.parse(url).scheme
    if (deepLinkAppDomain != null) {
        isDeepLinkApp =
            deepLinkAppDomain == context.getString(com.ibm.events.android.wimbledon.core.dataservices.R.string.core_dataservices_app_deeplink_scheme)
    }
    val uri = Uri.parse(url)
    // First-party and deep-link URLs get the token as "gtk" unless they already carry one
    return if (isSubdomain || isDeepLinkApp) {
        val gtk = uri.getQueryParameter("gtk")
        return if (gtk.isNullOrBlank()) {
            uri.buildUpon().appendQueryParameter("gtk", jwt).toString()
        } else {
            url
        }
    } else {
        // URLs on other hosts and schemes are returned exactly as given, without the token.
        url
    }
}

/**
 * Composable function that represents the authenticated tab screen in the app.
 *
 * @param selectedAuthTab The tab whose content is displayed
 * @param userData Data of the signed-in user
 * @param viewModel View-model for the tab
 * @param onNavigationLinkClicked Callback invoked with the URL of a clicked link
 * @param onNavigationLinkWebviewClicked Callback invoked with the URL of a clicked link when tiles open in a webview
 * @param listState State of the body list
 * @param topBarOffSet Provide the header offset/size under the scaffold
 */
@Composable
fun AuthTabScreen(
    selectedAuthTab: HomeTab,
    userData: UserData,
    viewModel: AuthTabViewModel = hiltViewModel(
        key = selectedAuthTab.contentId
    ),
    onNavigationLinkClicked: (String?) -> Unit,
    onNavigationLinkWebviewClicked: (String?) -> Unit,
    listState: LazyListState,
    topBarOffSet: Dp
) {
    val authScreenUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on contentId, so content loads when the tab first appears and again when the selected
    // tab changes, not on every recomposition. The default hiltViewModel key is the same id, so
    // each tab keeps its own view model and state.
    LaunchedEffect(selectedAuthTab.contentId) { viewModel.loadContent(selectedAuthTab.contentId) }

    when (val uiState = authScreenUiState) {
        is AuthTabUiState.Loading -> {
            // The loader sits below the header offset on the brand background, matching the error
            // layout, so the header does not cover it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = topBarOffSet)
                    .background(color = AppColorTokens.Background.brand07),
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(type = LoaderType.SMALL)
            }
        }
        is AuthTabUiState.Success -> {
            val analytics = LocalAnalyticsManager.current

            AuthTabScreenContent(
                userData = userData,
                tab = selectedAuthTab,
                popBackStack = listState,
                topBarOffset = topBarOffSet,
                pageResponse = uiState.data,
                serviceListingMap = uiState.validTiles,
                heroStyle = selectedAuthTab.heroBackgroundColor.getProfileHeroStyle(),
                redirectUrl = { itemUrl, linkName ->
                    Timber.d("[AuthTabScreen] itemUrl: $itemUrl")
                    if (linkName != null) {
                        // The exit-link event is tracked only when the clicked item has a label.
                        // The URL is passed on even when it is null.
                        analytics.trackAction("Exit Link", linkName)
                    }
                    if (uiState.tilesWebview) {
                        // The Success state's tilesWebview flag decides, for the whole page,
                        // whether links go to the in-app webview callback or to the regular
                        // navigation callback.
                        onNavigationLinkWebviewClicked(itemUrl)
                    } else {
                        onNavigationLinkClicked(itemUrl)
                    }
                },
                tilesWebviewRedirectUrl = uiState.redirectUrl,
                jwt = uiState.jwt,
                onRefreshUserAccount = { viewModel.refreshUserAccountWithDelay() }
            )
        }
        is AuthTabUiState.Error -> {
            // The retry action calls loadContent again with the same content id, which goes back
            // through the view model's states.
            AuthTabScreenError(
                errorTitle = uiState.errorTitle,
                errorMessage = uiState.errorMsg,
                actionLabel = uiState.actionLabel,
                onActionClick = { viewModel.loadContent(selectedAuthTab.contentId) },
                topBarOffSet = topBarOffSet
            )
        }
    }
}

/**
 * Holds the UI state for the success case and wires the hero, drawer and QR sheet around the body
 * list. tabTitle and serviceListing keep the last opened section, while showMembersServices only
 * toggles whether the drawer is visible.
 */
@Composable
private fun AuthTabScreenContent(
    userData: UserData,
    tab: HomeTab,
    popBackStack: LazyListState,
    topBarOffset: Dp,
    pageResponse: PageFragment,
    serviceListingMap: Map<Int, List<ServiceListingMenuItem>>,
    heroStyle: ProfileHeroStyle,
    redirectUrl: (String?, String?) -> Unit,
    tilesWebviewRedirectUrl: String? = null,
    jwt: String? = null,
    onRefreshUserAccount: () -> Unit
) {
    val context = LocalContext.current
    var showMembersServices by remember { mutableStateOf(false) }
    val tabTitle = remember { mutableStateOf("") }
    val serviceListing = remember { mutableStateOf<List<ServiceListingMenuItem>?>(null) }
    var showIdBottomSheet by remember { mutableStateOf<Boolean>(false) }

    // Recomputed only when the tab key changes. Player and member tabs, matched exactly, get the
    // brand background and every other tab gets grey.
    val backgroundColor = remember(tab.key) {
        when (tab.key) {
            AUTH_TAB_PLAYER, AUTH_TAB_MEMBER -> AppColorTokens.Background.brand07
            else -> AppColorTokens.Background.grey
        }
    }
    val analytics = LocalAnalyticsManager.current

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        AuthTabBodyList(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .padding(top = SpacingTokens.spacing06),
            popBackStack = popBackStack,
            topBarOffset = topBarOffset,
            pageResponse = pageResponse,
            serviceListingMap = serviceListingMap,
            onServiceListingMenuClick = { tabIndex, listingItem ->
                analytics.trackAction(
                    "Drawer Open",
                    if (tab.key == AUTH_TAB_PLAYER) "Player Services Open" else "Member Services Open",
                    "Home"
                )
                tabTitle.value = tabIndex
                serviceListing.value = listingItem
                showMembersServices = true
            },
            profileHero = {
                userData.userProfile?.let { userProfile ->
                    val isRemovePlayerImage = tab.key.contains(AUTH_TAB_PLAYER)
                    // Despite its name, this holds the full name: first and last name joined by a
                    // single space.
                    val firstName = userProfile.firstName + " " + userProfile.lastName
                    val heroAnalytics = LocalAnalyticsManager.current
                    ProfileHero(
                        modifier = Modifier.semantics {
                            isTraversalGroup = true
                            traversalIndex = 0f
                        },
                        type = ProfileHeroType.CARD,
                        style = heroStyle,
                        avatarUrl = if (isRemovePlayerImage) userData.playerHeadshotImageUrl else null,
                        tag = tab.title.uppercase(),
                        name = firstName,
                        email = userProfile.email,
                        showQrButton = !tab.key.contains(AUTH_TAB_MEMBER),
                        onQrClick = {
                            heroAnalytics.trackAction("Drawer Open", "MyClub ID Open", "Home")
                            showIdBottomSheet = true
                        },
                        onShowDiagnosticsPanel = { }
                    )
                }
            },
            onServiceItemClicked = redirectUrl,
            tilesWebviewRedirectUrl = tilesWebviewRedirectUrl,
            jwt = jwt
        )

        // Service Listing Drawer
        serviceListing.value?.let {
            // The drawer is composed only after the first "View all" click sets serviceListing,
            // and it stays composed afterwards with isVisible toggled. Selecting an item closes
            // the drawer and sends the item's URL through getServiceTileCallbackUrl without the
            // webview redirect URL. The item text is used as the analytics label.
            ServiceListViewAllDropdown(
                isVisible = showMembersServices,
                title = tabTitle.value,
                items = it,
                onItemSelected = { listingItem ->
                    showMembersServices = false
                    redirectUrl(
                        getServiceTileCallbackUrl(
                            context = context,
                            url = listingItem.url,
                            redirectUrl = null,
                            jwt = jwt
                        ),
                        listingItem.text
                    )
                },
                onDismissRequest = {
                    analytics.trackAction(
                        "Drawer Close",
                        if (tab.key == AUTH_TAB_PLAYER) "Player Services Close" else "Member Services Close",
                        "Home"
                    )
                    showMembersServices = false
                }
            )
        }

        // ID QR bottom sheet
        if (showIdBottomSheet && userData.isUserLoggedIn) {
            // The sheet needs both the QR button click and a logged-in user. A missing user id
            // falls back to the literal "UNKNOWN".
            MyWimQRBottomSheet(
                showIdBottomSheet,
                userData.userId ?: "UNKNOWN"
            ) {
                analytics.trackAction("Drawer Close", "MyClub ID Close", "Home")
                showIdBottomSheet = false
                // After the sheet closes, the account refresh runs through the view model's
                // delayed refresh.
                onRefreshUserAccount()
            }
        }
    }
}

/**
 * Builds the scrolling body: a spacer the height of the header, the optional hero card, then one
 * entry for each body component that has tiles in serviceListingMap.
 */
@Composable
private fun AuthTabBodyList(
    modifier: Modifier = Modifier,
    popBackStack: LazyListState,
    topBarOffset: Dp,
    pageResponse: PageFragment,
    serviceListingMap: Map<Int, List<ServiceListingMenuItem>>,
    onServiceListingMenuClick: (String, List<ServiceListingMenuItem>) -> Unit,
    profileHero: (@Composable () -> Unit)? = null,
    onServiceItemClicked: (String?, String?) -> Unit,
    tilesWebviewRedirectUrl: String? = null,
    jwt: String? = null
) {
    // The map is keyed by each component's hash code, so a body component without an entry is
    // dropped; a banner appears only if the map has an entry for it too. A null body gives an
    // empty list. The filter reruns only when the body or the map changes.
    val contentBodyItems = remember(pageResponse.body, serviceListingMap) {
        pageResponse.body?.filterNotNull()?.filter { bodyItem ->
            serviceListingMap.containsKey(bodyItem.contentComponentFragment.hashCode())
        } ?: emptyList()
    }

    LazyColumn(
        modifier = modifier.semantics { isTraversalGroup = true },
        state = popBackStack,
        contentPadding = PaddingValues(top = SpacingTokens.spacing06, bottom = SpacingTokens.spacing05)
    ) {
        // The spacer equals topBarOffset, so the first real item starts below the header drawn
        // over the list. The full top gap is this spacer plus the content padding plus the
        // modifier's top padding.
        item(key = "header_spacer") {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(topBarOffset))
        }

        if (profileHero != null) {
            item(key = "hero_section", contentType = "hero") {
                profileHero()
            }
        }

        // Item keys reuse the component hash code. LazyColumn requires unique keys, so the hash
        // codes must differ within one page. Stable keys also keep the scroll position when the
        // list updates.
        items(
            contentBodyItems,
            key = { it.contentComponentFragment.hashCode() }
        ) { bodyItem ->
            val fragment = bodyItem.contentComponentFragment
            // The filter above guarantees an entry. The empty-list fallback would make a service
            // listing render nothing.
            val tileList = serviceListingMap[fragment.hashCode()] ?: emptyList()

            AuthTabBodyItem(
                bodyItem = fragment,
                tileList = tileList,
                onServiceListingMenuClick = onServiceListingMenuClick,
                serviceListItemClick = onServiceItemClicked,
                tilesWebviewRedirectUrl = tilesWebviewRedirectUrl,
                jwt = jwt
            )
        }
    }
}

/**
 * Renders one body component by its type: service listings become a tile carousel and content
 * banners become an image tile. Both send clicks through getServiceTileCallbackUrl with the page's
 * webview redirect URL and token.
 */
@Composable
private fun AuthTabBodyItem(
    bodyItem: ContentComponentFragment,
    tileList: List<ServiceListingMenuItem>,
    onServiceListingMenuClick: (String, List<ServiceListingMenuItem>) -> Unit,
    serviceListItemClick: (String?, String?) -> Unit,
    tilesWebviewRedirectUrl: String? = null,
    jwt: String? = null
) {
    when (bodyItem.type) {
        SERVICE_LISTING -> {
            val context = LocalContext.current
            // Tiles are mapped in the same order as tileList, so the index from onTileClicked
            // points to the matching item in tileList. Items that open in an external browser get
            // the launch icon and the others get the arrow.
            val tileGroupData = remember(tileList) {
                tileList.map { currentListItem ->
                    NavigationTileData(
                        title = currentListItem.text,
                        icon = currentListItem.icon,
                        linkIcon = if (currentListItem.isNavigateToExternalBrowser) {
                            IconsLibrary.launch
                        } else {
                            IconsLibrary.arrowRight
                        }
                    )
                }
            }

            // An empty tile list renders nothing for this component.
            if (tileList.isNotEmpty()) {
                val analytics = LocalAnalyticsManager.current
                // The "View all" label appears only with more than two tiles; for example, three
                // tiles show it and two get an empty string. The link opens the drawer with the
                // section text, or an empty title when it is null, and the full tile list.
                NavigationTileGroup(
                    modifier = Modifier.padding(bottom = SpacingTokens.spacing09),
                    type = NavigationTileGroupType.CAROUSEL,
                    sectionTitle = bodyItem.text,
                    sectionLink = if (tileList.size > 2) "View all" else "",
                    tileData = tileGroupData,
                    onLinkClicked = {
                        onServiceListingMenuClick(bodyItem.text ?: "", tileList)
                    },
                    onTileClicked = { index ->
                        val forUrl = getServiceTileCallbackUrl(
                            context = context,
                            url = tileList[index].url,
                            redirectUrl = tilesWebviewRedirectUrl,
                            jwt = jwt
                        )
                        serviceListItemClick(forUrl, tileList[index].text)
                    }
                )
            }
        }

        // A missing image URL becomes an empty string. The link text is used both as the label and
        // as the image's content description, and the icon is looked up only when the component
        // names one.
        CONTENT_BANNER -> {
            val context = LocalContext.current
            val imageTileModifier = Modifier
                .padding(bottom = SpacingTokens.spacing06)
                .fillMaxWidth()

            // On click, the banner's link text becomes the analytics label in the caller's
            // redirect callback.
            ImageTile(
                modifier = imageTileModifier,
                backgroundImage = bodyItem.image?.imageFragment?.urlOriginal ?: "",
                imageContentDesc = bodyItem.link ?: "",
                linkText = bodyItem.link ?: "",
                iconRes = bodyItem.icon?.let { IconReferenceMapper.getIconForMenu(it) },
                onClick = {
                    val forUrl = getServiceTileCallbackUrl(
                        context = context,
                        url = bodyItem.url,
                        redirectUrl = tilesWebviewRedirectUrl,
                        jwt = jwt
                    )
                    serviceListItemClick(forUrl, bodyItem.link)
                }
            )
        }
    }
}

/**
 * Composable function to display error state in a tab screen.
 *
 * @param onActionClick Callback invoked when the user clicks the action button.
 * @param topBarOffSet Provide the header offset/size under the scaffold.
 */
@Composable
private fun AuthTabScreenError(
    errorTitle: String,
    errorMessage: String? = null,
    actionLabel: String,
    onActionClick: () -> Unit,
    topBarOffSet: Dp
) {
    // Uses the same offset and background as the loading state, so switching between the two keeps
    // the layout in place.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topBarOffSet)
            .background(color = AppColorTokens.Background.brand07),
        contentAlignment = Alignment.Center
    ) {
        // The message is optional, and the button runs onActionClick, which the screen wires to
        // reload the tab's content.
        InPageInformationMessage(
            title = errorTitle,
            message = errorMessage,
            showIcon = true,
            buttonText = actionLabel,
            onButtonClick = onActionClick
        )
    }
}
