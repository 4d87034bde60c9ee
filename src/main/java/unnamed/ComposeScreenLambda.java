/*
 * Stores six untyped slots, two int flag values and a variant number. When called with a Composer
 * and an Integer, it replays one of nineteen composable entry points with the stored values. Each
 * constructor writes its parameters into the slots in its own layout, and invoke reads them back
 * in that same parameter order for the matching variant. It then appends changedFlags,
 * defaultFlags, the composer and the unboxed integer. Variants 0 to 17 each select one target, and
 * every other value falls through to the WimAppKt call. A mismatch between the variant and the
 * slot contents shows up only as a ClassCastException when invoked.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.adaptive.layout.ExtendedPaneScaffoldPaneScope;
import androidx.compose.material3.adaptive.layout.PaneKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.designsystem.components.SystemBannerKt;
import com.ibm.events.android.wimbledon.designsystem.components.SystemBannerVariant;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ImageModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageVariant;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarState;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerAvatarKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerHeadshotVariant;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileData;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment;
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerKt;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerState;
import com.ibm.events.android.wimbledon.scores.LiveScoresUiState;
import com.ibm.events.android.wimbledon.scores.ScoresFilters;
import com.ibm.events.android.wimbledon.scores.UpcomingUiState;
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.SettingsPageScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.SettingsPageViewModel;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsTimeoutScreenKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.ui.WimAppState;
import com.ibm.events.android.wimbledon.update.UpdateManager;
import com.ibm.events.android.wimbledon.videos.ui.VideosListScreenKt;
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposes one of several composables with its captured arguments; the variant picks which.
 */
public final class ComposeScreenLambda implements Function2  {
    /**
     * Selects the switch case in invoke and is fixed at construction. Four constructors hard-code
     * it (1, 8, 9 and 11), and the other two take it from the caller. Any value outside 0 to 17
     * selects the default WimAppKt branch.
     */
    public final int variant;
    /**
     * Untyped storage for the six captured arguments, where slot position is not argument
     * position. For example, variant 11 keeps eventId in argFive and the banner state in argOne,
     * so what a slot holds depends on the constructor that built the instance.
     */
    public final Object argOne, argTwo, argThree, argFour, argFive, argSix;
    /**
     * Passed unchanged as the seventh and eighth arguments of every target call, ahead of the
     * composer; no branch reads or alters them.
     */
    public final int changedFlags, defaultFlags;

    /**
     * General layout: parameter one goes to argOne and so on through six to argSix. Variants 0, 3,
     * 5, 6, 7, 10, 12, 14, 16 and the default branch read the slots in this same order. The second
     * and third parameters are Object here but String in the overload below. A call whose second
     * and third arguments are statically typed String therefore resolves to that more specific
     * constructor and stores them in argFive and argSix instead.
     */
    public ComposeScreenLambda(Object one, Object two, Object three, Object four, Object five, Object six, int arg5, int arg6, int variant) {
        this.variant = variant;
        argOne = one;
        argTwo = two;
        argThree = three;
        argFour = four;
        argFive = five;
        argSix = six;
        changedFlags = arg5;
        defaultFlags = arg6;
    }

    /**
     * Fixes variant 9. The player goes to argOne and the Function1 given third goes to argFive.
     * Case 9 passes the slots back in exactly this parameter order.
     */
    public ComposeScreenLambda(Player player, Modifier argTwo, Function1 argFive, Function2 argThree, Function2 argFour, Function1 argSix, int arg5, int arg6) {
        variant = 9;
        argOne = player;
        this.argTwo = argTwo;
        this.argFive = argFive;
        this.argThree = argThree;
        this.argFour = argFour;
        this.argSix = argSix;
        changedFlags = arg5;
        defaultFlags = arg6;
    }

    /**
     * This layout matches the read order of variants 2, 4, 13, 15 and 17. The two String
     * parameters land in argFive and argSix, and the fourth to sixth parameters shift into argTwo
     * to argFour. Each of those cases reads argOne, argFive, argSix, argTwo, argThree, argFour,
     * which restores this constructor's parameter order.
     */
    public ComposeScreenLambda(Object one, String two, String three, Object four, Object five, Object six, int arg5, int arg6, int variant) {
        this.variant = variant;
        argOne = one;
        argFive = two;
        argSix = three;
        argTwo = four;
        argThree = five;
        argFour = six;
        changedFlags = arg5;
        defaultFlags = arg6;
    }

    /**
     * Fixes variant 11. It stores eventId in argFive and the banner state in argOne, and case 11
     * reads them back in this parameter order, so eventId stays the first argument to
     * recomposeSponsoredBanner.
     */
    public ComposeScreenLambda(String eventId, SponsoredBannerState sponsoredBannerState, Modifier modifier, String adUnitId, Function0 adLoaded, Function0 adFailedToLoad, int arg5, int arg6) {
        variant = 11;
        argFive = eventId;
        argOne = sponsoredBannerState;
        argTwo = modifier;
        argSix = adUnitId;
        argThree = adLoaded;
        argFour = adFailedToLoad;
        changedFlags = arg5;
        defaultFlags = arg6;
    }

    /**
     * Fixes variant 1. The triggerStateUpdate Integer stays boxed in argTwo and is cast back to
     * Integer without unboxing, so a null value reaches recomposeImageModal as null.
     */
    public ComposeScreenLambda(String eventGroupId, String eventId, String eventGroupName, Integer triggerStateUpdate, Function0 onComposableDisposed, Function3 updateTriggerSave, int arg5, int arg6) {
        variant = 1;
        argFive = eventGroupId;
        argSix = eventId;
        argOne = eventGroupName;
        argTwo = triggerStateUpdate;
        argThree = onComposableDisposed;
        argFour = updateTriggerSave;
        changedFlags = arg5;
        defaultFlags = arg6;
    }

    /**
     * Fixes variant 8. The list goes to argTwo and testTagRoot to argOne, and case 8 reverses this
     * mapping so recomposePlayerProfileList receives the values in this constructor's parameter
     * order.
     */
    public ComposeScreenLambda(List badgeStats, String listTitle, String accessibilityLabel, String testTagRoot, String statsLabel, Modifier modifier, int arg5, int arg6) {
        variant = 8;
        argTwo = badgeStats;
        argFive = listTitle;
        argSix = accessibilityLabel;
        argOne = testTagRoot;
        argThree = statsLabel;
        argFour = modifier;
        changedFlags = arg5;
        defaultFlags = arg6;
    }

    /**
     * Receives the Composer as arg1 and an Integer as arg2. Each branch unboxes arg2, so a null
     * there throws NullPointerException before the target runs. Every branch returns the target's
     * result directly, and only the slot casts of the branch taken are checked.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            // Auth tab screen: a ContentComponentFragment, a List of body items, two Function2
            // callbacks and two Strings, all read in slot order from argOne to argSix.
            case 0:
                ContentComponentFragment content = (ContentComponentFragment) argOne;
                List bodyItems = (List) argTwo;
                Function2 onVideoPlayComplete = (Function2) argThree;
                Function2 getVideoPlayWithContext = (Function2) argFour;
                String timeStampSuffix = (String) argFive;
                String userAccountId = (String) argSix;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                return AuthTabScreenKt.recomposeAuthTabScreen(content, bodyItems, onVideoPlayComplete, getVideoPlayWithContext, timeStampSuffix, userAccountId, changedFlags, defaultFlags, composer, changed);
            // Reads the slots in the order the variant-1 constructor wrote them, starting from
            // argFive and argSix, so the two event identifiers come first.
            case 1:
                String eventGroupId = (String) argFive;
                String eventId = (String) argSix;
                String eventGroupName = (String) argOne;
                Integer triggerStateUpdate = (Integer) argTwo;
                Function0 onComposableDisposed = (Function0) argThree;
                Function3 updateTriggerSave = (Function3) argFour;
                Composer composer1 = (Composer) arg1;
                int changed1 = (Integer) arg2;
                return ImageModalKt.recomposeImageModal(eventGroupId, eventId, eventGroupName, triggerStateUpdate, onComposableDisposed, updateTriggerSave, changedFlags, defaultFlags, composer1, changed1);
            // The casts define what each slot must hold: a Modifier in argOne, Strings in argFive
            // and argSix, and an InLineMessageStyle, InLineMessageVariant and InLineMessageAction
            // in argTwo to argFour.
            case 2:
                Modifier modifier = (Modifier) argOne;
                String toastStyle = (String) argFive;
                String toastVariant = (String) argSix;
                InLineMessageStyle toastAction = (InLineMessageStyle) argTwo;
                InLineMessageVariant screenName = (InLineMessageVariant) argThree;
                InLineMessageAction screenClass = (InLineMessageAction) argFour;
                Composer composer2 = (Composer) arg1;
                int changed2 = (Integer) arg2;
                return InLineMessageKt.recomposeInLineMessage(modifier, toastStyle, toastVariant, toastAction, screenName, screenClass, changedFlags, defaultFlags, composer2, changed2);
            // Live scores: filters, toolbar callbacks and UI state in argOne to argThree, then two
            // Function1 callbacks, then the Modifier in argSix, all passed to
            // recomposeLiveScoresScreen in slot order.
            case 3:
                ScoresFilters scoresFilters = (ScoresFilters) argOne;
                FilterToolbarCallbacks filterToolbarCallbacks = (FilterToolbarCallbacks) argTwo;
                LiveScoresUiState liveScoresUiState = (LiveScoresUiState) argThree;
                Function1 onPlayerHeadshotClick = (Function1) argFour;
                Function1 openStoryboardPage = (Function1) argFive;
                Modifier modifier1 = (Modifier) argSix;
                Composer composer3 = (Composer) arg1;
                int changed3 = (Integer) arg2;
                return LiveScoresScreenKt.recomposeLiveScoresScreen(scoresFilters, filterToolbarCallbacks, liveScoresUiState, onPlayerHeadshotClick, openStoryboardPage, modifier1, changedFlags, defaultFlags, composer3, changed3);
            // Map screen: a Function0 in argOne, Strings in argFive, argSix, argTwo and argThree,
            // and the MapViewModel in argFour. The argument order matches the String-bearing
            // constructor's parameter order.
            case 4:
                Function0 onApiErrorRetry = (Function0) argOne;
                String assetId = (String) argFive;
                String deepLinkId = (String) argSix;
                String deepLinkName = (String) argTwo;
                String reloadMap = (String) argThree;
                MapViewModel mapViewModel = (MapViewModel) argFour;
                Composer composer4 = (Composer) arg1;
                int changed4 = (Integer) arg2;
                return MapScreenKt.recomposeMapScreen(onApiErrorRetry, assetId, deepLinkId, deepLinkName, reloadMap, mapViewModel, changedFlags, defaultFlags, composer4, changed4);
            // Pane scaffold: the ExtendedPaneScaffoldPaneScope, Modifier, enter and exit
            // transitions, a FiniteAnimationSpec and a Function3 go to PaneKt.a in slot order,
            // followed by the two flag values.
            case 5:
                ExtendedPaneScaffoldPaneScope pane = (ExtendedPaneScaffoldPaneScope) argOne;
                Modifier modifier2 = (Modifier) argTwo;
                EnterTransition enterTransition = (EnterTransition) argThree;
                ExitTransition exitTransition = (ExitTransition) argFour;
                FiniteAnimationSpec backHandler = (FiniteAnimationSpec) argFive;
                Function3 paneContent = (Function3) argSix;
                Composer composer5 = (Composer) arg1;
                int changed5 = (Integer) arg2;
                return PaneKt.a(pane, modifier2, enterTransition, exitTransition, backHandler, paneContent, changedFlags, defaultFlags, composer5, changed5);
            // Player avatar: Modifier, size, style and state in the first four slots, a String in
            // argFive and a MutableInteractionSource in argSix.
            case 6:
                Modifier modifier3 = (Modifier) argOne;
                AvatarSize avatarSize = (AvatarSize) argTwo;
                AvatarStyle avatarStyle = (AvatarStyle) argThree;
                AvatarState avatarState = (AvatarState) argFour;
                String id = (String) argFive;
                MutableInteractionSource interactionSource = (MutableInteractionSource) argSix;
                Composer composer6 = (Composer) arg1;
                int changed6 = (Integer) arg2;
                return PlayerAvatarKt.recomposePlayerAvatar(modifier3, avatarSize, avatarStyle, avatarState, id, interactionSource, changedFlags, defaultFlags, composer6, changed6);
            // Profile hero: a Modifier, PlayerProfileData, PlayerHeadshotVariant and three
            // Function0 callbacks, read in slot order.
            case 7:
                Modifier modifier4 = (Modifier) argOne;
                PlayerProfileData playerProfileData = (PlayerProfileData) argTwo;
                PlayerHeadshotVariant playerHeadshotVariant = (PlayerHeadshotVariant) argThree;
                Function0 favoritePlayerButtonClick = (Function0) argFour;
                Function0 shareButtonClick = (Function0) argFive;
                Function0 favoriteButtonState = (Function0) argSix;
                Composer composer7 = (Composer) arg1;
                int changed7 = (Integer) arg2;
                return PlayerProfileHeroKt.recomposePlayerProfileHero(modifier4, playerProfileData, playerHeadshotVariant, favoritePlayerButtonClick, shareButtonClick, favoriteButtonState, changedFlags, defaultFlags, composer7, changed7);
            // Profile list: slots are read argTwo, argFive, argSix, argOne, argThree, argFour,
            // mirroring the variant-8 constructor, so the List comes first and the Modifier last.
            case 8:
                List badgeStats = (List) argTwo;
                String listTitle = (String) argFive;
                String accessibilityLabel = (String) argSix;
                String testTagRoot = (String) argOne;
                String statsLabel = (String) argThree;
                Modifier modifier5 = (Modifier) argFour;
                Composer composer8 = (Composer) arg1;
                int changed8 = (Integer) arg2;
                return PlayerProfileHeroKt.recomposePlayerProfileList(badgeStats, listTitle, accessibilityLabel, testTagRoot, statsLabel, modifier5, changedFlags, defaultFlags, composer8, changed8);
            // Player surface: argFive, a Function1, is passed third, between the Modifier and the
            // two Function2 values, mirroring the variant-9 constructor.
            case 9:
                Player player = (Player) argOne;
                Modifier modifier6 = (Modifier) argTwo;
                Function1 onVideoSizeChanged = (Function1) argFive;
                Function2 surfaceType = (Function2) argThree;
                Function2 keepContentOnPlayerReset = (Function2) argFour;
                Function1 useVideoPlayerController = (Function1) argSix;
                Composer composer9 = (Composer) arg1;
                int changed9 = (Integer) arg2;
                return PlayerSurfaceKt.g(player, modifier6, onVideoSizeChanged, surfaceType, keepContentOnPlayerReset, useVideoPlayerController, changedFlags, defaultFlags, composer9, changed9);
            // Settings page: a Modifier, the SettingsPageViewModel and four Function0 callbacks,
            // read in slot order.
            case 10:
                Modifier modifier7 = (Modifier) argOne;
                SettingsPageViewModel settingsPageViewModel = (SettingsPageViewModel) argTwo;
                Function0 navigateToPlaylists = (Function0) argThree;
                Function0 openMapView = (Function0) argFour;
                Function0 navigateToTicketsWeb = (Function0) argFive;
                Function0 openAppSettings = (Function0) argSix;
                Composer composer10 = (Composer) arg1;
                int changed10 = (Integer) arg2;
                return SettingsPageScreenKt.recomposeSettingsPageScreen(modifier7, settingsPageViewModel, navigateToPlaylists, openMapView, navigateToTicketsWeb, openAppSettings, changedFlags, defaultFlags, composer10, changed10);
            // Sponsored banner: the eventId String from argFive is passed first and the adUnitId
            // from argSix fourth, matching the variant-11 constructor.
            case 11:
                String eventId1 = (String) argFive;
                SponsoredBannerState sponsoredBannerState = (SponsoredBannerState) argOne;
                Modifier modifier8 = (Modifier) argTwo;
                String adUnitId = (String) argSix;
                Function0 adLoaded = (Function0) argThree;
                Function0 adFailedToLoad = (Function0) argFour;
                Composer composer11 = (Composer) arg1;
                int changed11 = (Integer) arg2;
                return SponsoredBannerKt.recomposeSponsoredBanner(eventId1, sponsoredBannerState, modifier8, adUnitId, adLoaded, adFailedToLoad, changedFlags, defaultFlags, composer11, changed11);
            // Swipe to dismiss: a DismissState, Modifier, Set, Function1 and two Function3 values
            // go to SwipeToDismissKt.c in slot order.
            case 12:
                DismissState dismissState = (DismissState) argOne;
                Modifier modifier9 = (Modifier) argTwo;
                Set dismissDirections = (Set) argThree;
                Function1 directionsChange = (Function1) argFour;
                Function3 dismissThresholds = (Function3) argFive;
                Function3 content1 = (Function3) argSix;
                Composer composer12 = (Composer) arg1;
                int changed12 = (Integer) arg2;
                return SwipeToDismissKt.c(dismissState, modifier9, dismissDirections, directionsChange, dismissThresholds, content1, changedFlags, defaultFlags, composer12, changed12);
            // System banner: a Modifier in argOne, Strings in argFive and argSix, then a
            // SystemBannerVariant, a Function2 and a Function0 from argTwo to argFour.
            case 13:
                Modifier modifier10 = (Modifier) argOne;
                String message = (String) argFive;
                String variantType = (String) argSix;
                SystemBannerVariant systemBannerVariant = (SystemBannerVariant) argTwo;
                Function2 action = (Function2) argThree;
                Function0 onDismiss = (Function0) argFour;
                Composer composer13 = (Composer) arg1;
                int changed13 = (Integer) arg2;
                return SystemBannerKt.recomposeSystemBanner(modifier10, message, variantType, systemBannerVariant, action, onDismiss, changedFlags, defaultFlags, composer13, changed13);
            // Tickets timeout: two Function0 values, a Modifier, a MutableState, a Function0 and a
            // Function1, all read in slot order.
            case 14:
                Function0 onTryAgainClick = (Function0) argOne;
                Function0 createTicketsTimeout = (Function0) argTwo;
                Modifier modifier11 = (Modifier) argThree;
                MutableState ticketUrl = (MutableState) argFour;
                Function0 notifyActivityJoined = (Function0) argFive;
                Function1 onCloseClick = (Function1) argSix;
                Composer composer14 = (Composer) arg1;
                int changed14 = (Integer) arg2;
                return TicketsTimeoutScreenKt.recomposeTicketsTimeoutScreen(onTryAgainClick, createTicketsTimeout, modifier11, ticketUrl, notifyActivityJoined, onCloseClick, changedFlags, defaultFlags, composer14, changed14);
            // Toast: same slot layout as case 13, with ToastStyle, ToastVariant and ToastAction in
            // argTwo to argFour.
            case 15:
                Modifier modifier12 = (Modifier) argOne;
                String message1 = (String) argFive;
                String variantType1 = (String) argSix;
                ToastStyle toastVariant1 = (ToastStyle) argTwo;
                ToastVariant toastAction1 = (ToastVariant) argThree;
                ToastAction eventMessage = (ToastAction) argFour;
                Composer composer15 = (Composer) arg1;
                int changed15 = (Integer) arg2;
                return ToastKt.recomposeToast(modifier12, message1, variantType1, toastVariant1, toastAction1, eventMessage, changedFlags, defaultFlags, composer15, changed15);
            // Upcoming screen: mirrors case 3, but with UpcomingUiState in argThree and the
            // Modifier still last in argSix.
            case 16:
                ScoresFilters scoresFilters1 = (ScoresFilters) argOne;
                FilterToolbarCallbacks filterToolbarCallbacks1 = (FilterToolbarCallbacks) argTwo;
                UpcomingUiState upcomingUiState = (UpcomingUiState) argThree;
                Function1 openPdf = (Function1) argFour;
                Function1 onPlayerHeadshotClick1 = (Function1) argFive;
                Modifier modifier13 = (Modifier) argSix;
                Composer composer16 = (Composer) arg1;
                int changed16 = (Integer) arg2;
                return UpcomingScreenKt.recomposeUpcomingScreen(scoresFilters1, filterToolbarCallbacks1, upcomingUiState, openPdf, onPlayerHeadshotClick1, modifier13, changedFlags, defaultFlags, composer16, changed16);
            // Videos list: VideosViewModel in argOne, Strings in argFive and argSix, then a
            // Function1, Function0 and Function1 from argTwo to argFour.
            case 17:
                VideosViewModel videosViewModel = (VideosViewModel) argOne;
                String setPlayCount = (String) argFive;
                String setAssetHasCuePoint = (String) argSix;
                Function1 setPlayStarted = (Function1) argTwo;
                Function0 updateVideoStartTime = (Function0) argThree;
                Function1 consumeSnackbarBus = (Function1) argFour;
                Composer composer17 = (Composer) arg1;
                int changed17 = (Integer) arg2;
                return VideosListScreenKt.recomposeVideosListScreen(videosViewModel, setPlayCount, setAssetHasCuePoint, setPlayStarted, updateVideoStartTime, consumeSnackbarBus, changedFlags, defaultFlags, composer17, changed17);
            // Reached by any variant not handled above, including negative numbers and 18 or more.
            // It expects a WimAppState, UpdateManager, AnalyticsManager, UserAccountRepository,
            // ConfigManager and Modifier in slot order.
            default:
                WimAppState wimAppState = (WimAppState) argOne;
                UpdateManager updateManager = (UpdateManager) argTwo;
                AnalyticsManager analyticsManager = (AnalyticsManager) argThree;
                UserAccountRepository userAccountRepository = (UserAccountRepository) argFour;
                ConfigManager configManager = (ConfigManager) argFive;
                Modifier modifier14 = (Modifier) argSix;
                Composer composer18 = (Composer) arg1;
                int changed18 = (Integer) arg2;
                return WimAppKt.recomposeWimApp(wimAppState, updateManager, analyticsManager, userAccountRepository, configManager, modifier14, changedFlags, defaultFlags, composer18, changed18);
        }
    }
}
