/*
 * Stores up to three object arguments, two int values and a selector so that one Function2 class
 * can stand for thirty different composable calls. A constructor fills the fields, and kind is
 * either passed in or fixed by that constructor. Later, invoke(composer, flags) switches on kind,
 * casts each stored object to the type its target expects, and forwards them with both ints, the
 * Composer and the Integer flags. The fields are final and set once, so an instance always repeats
 * the same call with the same captured values. The field names do not give argument positions,
 * because each case orders the fields for its own target.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.BadgeKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.buttons.RepeatButtonKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTableItemsKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.LabelAlignment;
import com.ibm.events.android.wimbledon.designsystem.components.loader.InLineLoaderKt;
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderState;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailsKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig;
import com.ibm.events.android.wimbledon.home.rolex.RolexClockBannerKt;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerScreenKt;
import com.ibm.events.android.wimbledon.home.ui.LatestTabGalleryViewerKt;
import com.ibm.events.android.wimbledon.home.viewmodel.HomeViewModel;
import com.ibm.events.android.wimbledon.home.viewmodel.LatestTabViewModel;
import com.ibm.events.android.wimbledon.login.LoginScreenKt;
import com.ibm.events.android.wimbledon.login.LoginViewModel;
import com.ibm.events.android.wimbledon.more.ui.SplashScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenAction;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationsViewModel;
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordScreenKt;
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordViewModel;
import com.ibm.events.android.wimbledon.pal.components.EditorialDividerKt;
import com.ibm.events.android.wimbledon.pal.components.EditorialDividerStyle;
import com.ibm.events.android.wimbledon.pal.components.Iconography;
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewerKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsSection;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesViewModel;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;
import com.torsano.ui.list.StorytellerListViewDelegate;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes one of several composables with its captured arguments and change flags,
 * selected by {@code kind}.
 */
public final class ComposeLambdaAdapter2 implements Function2 {
    /**
     * Selects the target in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls to the default branch. Three constructors fix it (14, 5
     * and 24) and the rest take it from the caller, so nothing checks that the stored objects
     * match the chosen case.
     */
    public final int kind;
    /**
     * Whenever a target takes a Modifier, this field holds it. In kinds 8, 9, 10, 11, 13, 14, 15,
     * 16, 20 and 23 it carries a different first object instead, such as a view model, list,
     * player or lifecycle event.
     */
    public final Object firstArg;
    /**
     * In every case except kinds 5 and 24, this object is passed before secondArg, so the field
     * names mark storage slots rather than argument positions.
     */
    public final Object thirdArg;
    /**
     * Holds the last of the three objects for most kinds. Kind 14 forwards it without a cast, as
     * it does thirdArg, and kind 15 likewise forwards firstArg uncast.
     */
    public final Object secondArg;
    /**
     * Forwarded to every target, always ahead of changedSecond. For kinds 11, 14 and 15 it sits
     * between the captured objects rather than after all of them.
     */
    public final int changed;
    /**
     * The second stored int, which every case passes just before the Composer, after the last
     * captured object or after changed.
     */
    public final int changedSecond;

    /**
     * General constructor whose parameter order (changed, firstArg, changedSecond, thirdArg, kind,
     * secondArg) matches neither the field order nor any case's call order. All three ints are
     * plain int, so swapping them compiles without complaint. For example, new
     * ComposeLambdaAdapter2(3, modifier, 0, name, 6, alignment) sets kind 6, and invoke then calls
     * the label-item restart with (modifier, name, alignment, 3, 0, composer, flags).
     */
    public ComposeLambdaAdapter2(
            int changed,
            Object firstArg,
            int changedSecond,
            Object thirdArg,
            int kind,
            Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Casts composer to Composer and changedFlags to Integer in every case and passes them last,
     * unchanged; the result is whatever the chosen target returns. Because the fields are typed
     * Object, a stored object of the wrong type for the current kind only surfaces here, as a
     * ClassCastException, while a null passes any of these casts.
     */
    @Override
    public Object invoke(Object composer, Object changedFlags) {
        switch (kind) {
            // Uses the firstArg, thirdArg, secondArg order that most kinds share, which is the
            // layout the general constructor is usually paired with.
            case 0: {
                return
                        AndroidTextContextMenuToolbarProvider_androidKt.b(
                                (Modifier) firstArg,
                                (Function1) thirdArg,
                                (Function2) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            // Takes the section object from thirdArg and puts the Modifier last among the objects.
            // The constructor whose parameters run (thirdArg, secondArg, modifier) fills this
            // layout directly, as it does for kinds 19, 22 and the default branch.
            case 1: {
                return
                        AppNotificationsScreenKt.restartAppNotificationsScreen(
                                (AppNotificationsSection) thirdArg,
                                (Function2) secondArg,
                                (Modifier) firstArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 2: {
                return
                        AppPreferencesScreenKt.restartAppPreferencesScreen(
                                (Modifier) firstArg,
                                (AppPreferencesViewModel) thirdArg,
                                (Function0) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            // Shares the thirdArg, Modifier, secondArg layout with kinds 4, 17, 25, 26 and 27,
            // which the constructor taking (thirdArg, modifier, secondArg) fills in that order.
            case 3: {
                return
                        BadgeKt.b(
                                (Function3) thirdArg,
                                (Modifier) firstArg,
                                (Function3) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 4: {
                return
                        ContextMenuUiKt.f(
                                (ContextMenuColors) thirdArg,
                                (Modifier) firstArg,
                                (Function3) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            // One of only two cases, with kind 24, that pass secondArg before thirdArg. The kind-5
            // constructor stores the colors in secondArg and the Function1 in thirdArg so that
            // these casts line up, whereas kind 4 reads its colors from thirdArg.
            case 5: {
                return
                        ContextMenuUiKt.c(
                                (Modifier) firstArg,
                                (ContextMenuColors) secondArg,
                                (Function1) thirdArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 6: {
                return
                        DataTableItemsKt.restartDataTableLabelItem(
                                (Modifier) firstArg,
                                (String) thirdArg,
                                (LabelAlignment) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 7: {
                return
                        EditorialDividerKt.restartEditorialDivider(
                                (Modifier) firstArg,
                                (EditorialDividerStyle) thirdArg,
                                (Iconography) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 8: {
                return
                        EnableNotificationScreenKt.restartEnableNotificationScreen(
                                (EnableNotificationsViewModel) firstArg,
                                (Function0) thirdArg,
                                (Function0) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 9: {
                return
                        ExposedDropdownMenuPopup_androidKt.c(
                                (Function0) firstArg,
                                (PopupPositionProvider) thirdArg,
                                (Function2) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 10: {
                return
                        ForgotPasswordScreenKt.restartForgotPasswordScreen(
                                (ForgotPasswordViewModel) firstArg,
                                (Function0) thirdArg,
                                (Function0) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            // Here changed goes second, between the list and the two functions. This matches the
            // constructor whose parameters run (firstArg, changed, thirdArg, secondArg,
            // changedSecond, kind).
            case 11: {
                return
                        ImageGalleryViewerKt.restartImageGalleryViewer(
                                (List) firstArg,
                                changed,
                                (Function1) thirdArg,
                                (Function0) secondArg,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 12: {
                return
                        InLineLoaderKt.restartInLineLoader(
                                (Modifier) firstArg,
                                (String) thirdArg,
                                (LoaderState) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 13: {
                return
                        LatestTabGalleryViewerKt.restartLatestTabGalleryViewer(
                                (String) firstArg,
                                (Function0) thirdArg,
                                (LatestTabViewModel) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            // Forwards both thirdArg and secondArg uncast, with changed between them. The kind-14
            // constructor takes its parameters in exactly this order.
            case 14: {
                return
                        LazyLayoutItemContentFactoryKt.a(
                                (LazyLayoutItemProvider) firstArg,
                                thirdArg,
                                changed,
                                secondArg,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            // Forwards firstArg uncast, so any object, null included, reaches the target, and
            // changed follows it directly. This matches the same constructor as kind 11.
            case 15: {
                return
                        LazyLayoutPinnableItemKt.b(
                                firstArg,
                                changed,
                                (LazyLayoutPinnedItemList) thirdArg,
                                (Function2) secondArg,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 16: {
                return
                        LifecycleEffectKt.q(
                                (Lifecycle.Event) firstArg,
                                (LifecycleOwner) thirdArg,
                                (Function0) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 17: {
                return
                        ListItemKt.c(
                                (List) thirdArg,
                                (Modifier) firstArg,
                                (Function2) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 18: {
                return
                        LoginScreenKt.restartLoginScreen(
                                (Modifier) firstArg,
                                (LoginViewModel) thirdArg,
                                (Function0) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            // The controller and graph come from thirdArg and secondArg, with the Modifier passed
            // last among the objects.
            case 19: {
                return
                        NavHostKt.v(
                                (NavHostController) thirdArg,
                                (NavGraph) secondArg,
                                (Modifier) firstArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 20: {
                return
                        NewsScreenKt.restartNewsScreen(
                                (NewsViewModel) firstArg,
                                (Function0) thirdArg,
                                (NewsScreenAction) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 21: {
                return
                        PlayerDetailsKt.restartPlayerDetails(
                                (Modifier) firstArg,
                                (PlayerData) thirdArg,
                                (PlayerDisplayConfig) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 22: {
                return
                        ProfileGateScreenKt.restartProfileGateScreen(
                                (Function3) thirdArg,
                                (Function0) secondArg,
                                (Modifier) firstArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 23: {
                return
                        RepeatButtonKt.a(
                                (Player) firstArg,
                                (List) thirdArg,
                                (Function3) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            // Reads the String from secondArg, which the constructor taking (String, Function1,
            // Modifier, int, int) fills while fixing kind 24. For example, building it with ("k",
            // f, m, 7, 0) makes invoke call this target with ("k", f, m, 7, 0, composer, flags).
            case 24: {
                return
                        RolexClockBannerKt.restartRolexClockBanner(
                                (String) secondArg,
                                (Function1) thirdArg,
                                (Modifier) firstArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            // Unlike kind 24, the view model sits in secondArg and is passed last, after the
            // Modifier, so the thirdArg, Modifier, secondArg constructor fits this case.
            case 25: {
                return
                        RolexClockBannerKt.restartRolexClockBannerWithViewModel(
                                (Function1) thirdArg,
                                (Modifier) firstArg,
                                (HomeViewModel) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 26: {
                return
                        SnackbarHostKt.c(
                                (SnackbarData) thirdArg,
                                (Modifier) firstArg,
                                (Function3) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 27: {
                return
                        SnackbarHostKt.a(
                                (SnackbarHostState) thirdArg,
                                (Modifier) firstArg,
                                (Function3) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            case 28: {
                return
                        SplashScreenKt.restartSplashScreen(
                                (Modifier) firstArg,
                                (Function0) thirdArg,
                                (Function0) secondArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
            }
            // Catches kind 29 and every value outside 0 to 28, so an out-of-range kind still makes
            // a call here instead of failing the switch. Its casts then decide whether the stored
            // objects fit.
            default:
                return
                        StorytellerScreenKt.restartStorytellerScreen(
                                (String) thirdArg,
                                (StorytellerListViewDelegate) secondArg,
                                (Modifier) firstArg,
                                changed,
                                changedSecond,
                                (Composer) composer,
                                (Integer) changedFlags);
        }
    }

    /**
     * Fixes kind 14 and takes its parameters in the same order as the case-14 call, so the
     * arguments pass straight through. thirdArg and secondArg stay Object because that case never
     * casts them.
     */
    public ComposeLambdaAdapter2(LazyLayoutItemProvider itemProvider,
                                 Object thirdArg,
                                 int changed,
                                 Object secondArg,
                                 int changedSecond) {
        this.kind = 14;
        this.firstArg = itemProvider;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.secondArg = secondArg;
        this.changedSecond = changedSecond;
    }

    /**
     * Fixes kind 5, putting the colors in secondArg and the Function1 in thirdArg, which is the
     * reverse of the slot kind 4 reads its colors from.
     */
    public ComposeLambdaAdapter2(Modifier modifier, ContextMenuColors colors, Function1 property, int changed, int changedSecond) {
        this.kind = 5;
        this.firstArg = modifier;
        this.secondArg = colors;
        this.thirdArg = property;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Takes kind from the caller. With changed right after firstArg, this order mirrors kinds 11
     * and 15. secondArg must be a kotlin Function, which both of those cases then cast to a
     * narrower function type.
     */
    public ComposeLambdaAdapter2(
            Object firstArg,
            int changed,
            Object thirdArg,
            Function secondArg,
            int changedSecond,
            int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.changed = changed;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedSecond = changedSecond;
    }

    /**
     * Parameter order mirrors the cases that call with thirdArg, Modifier, secondArg (kinds 3, 4,
     * 17, 25, 26 and 27). kind is stored as given and is not checked against that set.
     */
    public ComposeLambdaAdapter2(Object thirdArg, Modifier modifier, Object secondArg, int changed, int changedSecond, int kind) {
        this.kind = kind;
        this.thirdArg = thirdArg;
        this.firstArg = modifier;
        this.secondArg = secondArg;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Mirrors the cases that end their objects with the Modifier: kinds 1, 19, 22 and the default
     * branch. As with the other constructors, kind is stored as given.
     */
    public ComposeLambdaAdapter2(Object thirdArg, Object secondArg, Modifier modifier, int changed, int changedSecond, int kind) {
        this.kind = kind;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = modifier;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    /**
     * Fixes kind 24, whose target takes the String first. The String is stored in secondArg
     * because case 24 reads it from that field and reads the Function1 from thirdArg.
     */
    public ComposeLambdaAdapter2(String imageKey, Function1 onDismiss, Modifier modifier, int changed, int changedSecond) {
        this.kind = 24;
        this.secondArg = imageKey;
        this.thirdArg = onDismiss;
        this.firstArg = modifier;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }
}
