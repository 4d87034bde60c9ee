/*
 * Routes a two-argument call to one of thirty targets picked by the kind fixed at construction.
 * The targets are saver functions taking a SaverScope and a draggable, drawer, sheet or backdrop
 * state, a CombinedContext helper taking a String and a context element, two notification handlers
 * taking an AppNotification and a Boolean, and many composable content blocks taking a Composer
 * and an Integer. invoke casts both arguments to the types the chosen target expects and returns
 * its result unchanged. The object holds only the final kind, so repeated calls always go to the
 * same target.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt;
import com.ibm.events.android.wimbledon.designsystem.components.ComposableSingletons$BackgroundKt;
import com.ibm.events.android.wimbledon.designsystem.components.ComposableSingletons$BadgeKt;
import com.ibm.events.android.wimbledon.home.amex.ComposableSingletons$AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.ComposableSingletons$AmenitiesServiceTileKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.ComposableSingletons$AppTopBarKt;
import com.ibm.events.android.wimbledon.settings.ui.AppNotification;
import com.ibm.events.android.wimbledon.settings.ui.ComposableSingletons$AppNotificationsScreenKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction22 implements Function2 {
    // Selects which call invoke makes.
    public final int kind;

    /**
     * Any int is accepted here; nothing checks the range, and a value outside 0 to 28 only takes
     * effect later, when invoke sends it to default.
     */
    public DispatchFunction22(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        // Only kinds 0 through 28 have their own case. Every other value, negative or larger, runs
        // the menu block composable in default, so an unlisted kind still returns that call's
        // result rather than throwing.
        switch (this.kind) {
            default: {
                result = ComposableSingletons$ComponentCatalogIIKt.composeMenuBlock((Composer)first, (Integer)second);
                return result;
            }
            // Cases 0 to 6 pass a SaverScope and a state object to a companion's saver function.
            // The second argument must be exactly the state class named in the cast, or a
            // ClassCastException is thrown before the saver runs.
            case 0: {
                result = ((AnchoredDraggableState.Companion)null).a((SaverScope)first, (AnchoredDraggableState)second);
                return result;
            }
            // Cases 1 to 3 use the foundation gestures AnchoredDraggableState, while case 0 uses
            // the material class of the same simple name. Swapping these kinds sends a state
            // object to the wrong cast.
            case 1: {
                result = ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion)null).a((SaverScope)first, (androidx.compose.foundation.gestures.AnchoredDraggableState)second);
                return result;
            }
            case 2: {
                result = ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion)null).b((SaverScope)first, (androidx.compose.foundation.gestures.AnchoredDraggableState)second);
                return result;
            }
            case 3: {
                result = ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion)null).d((SaverScope)first, (androidx.compose.foundation.gestures.AnchoredDraggableState)second);
                return result;
            }
            case 4: {
                result = ((BackdropScaffoldState.Companion)null).a((SaverScope)first, (BackdropScaffoldState)second);
                return result;
            }
            case 5: {
                result = ((BottomDrawerState.Companion)null).a((SaverScope)first, (BottomDrawerState)second);
                return result;
            }
            case 6: {
                result = ((BottomSheetState.Companion)null).a((SaverScope)first, (BottomSheetState)second);
                return result;
            }
            // This is the only case whose first argument is a String and whose second is a
            // CoroutineContext.Element; passing a Composer here throws at the cast.
            case 7: {
                result = CombinedContext.b((String)first, (CoroutineContext.Element)second);
                return result;
            }
            case 8: {
                result = ComposableSingletons$AmenitiesServiceTileKt.composeAmenitiesContent((Composer)first, (Integer)second);
                return result;
            }
            case 9: {
                result = ComposableSingletons$AmexVerifyScreenKt.verifyBannerContent((Composer)first, (Integer)second);
                return result;
            }
            // Cases 10 and 11 take an AppNotification and a boxed Boolean. A second argument of
            // any other type fails the Boolean cast.
            case 10: {
                result = ComposableSingletons$AppNotificationsScreenKt.ignorePreviewChange((AppNotification)first, (Boolean)second);
                return result;
            }
            case 11: {
                result = ComposableSingletons$AppNotificationsScreenKt.ignoreNotificationChange((AppNotification)first, (Boolean)second);
                return result;
            }
            // Apart from 7, 10 and 11, every case from 8 up, along with default, takes a Composer
            // and a boxed Integer and hands them to a composable block.
            case 12: {
                result = ComposableSingletons$AppNotificationsScreenKt.renderPreviewAlertsOff((Composer)first, (Integer)second);
                return result;
            }
            case 13: {
                result = ComposableSingletons$AppNotificationsScreenKt.renderPreviewAlertsOn((Composer)first, (Integer)second);
                return result;
            }
            // Cases 14 to 20 all come from the top bar singletons, in no particular order. This
            // ordering alone fixes which number selects which variant, so any renumbering has to
            // be matched wherever a kind is chosen.
            case 14: {
                result = ComposableSingletons$AppTopBarKt.gradientThemeSmallTopBar((Composer)first, (Integer)second);
                return result;
            }
            case 15: {
                result = ComposableSingletons$AppTopBarKt.defaultWithActionsSmallTopBar((Composer)first, (Integer)second);
                return result;
            }
            case 16: {
                result = ComposableSingletons$AppTopBarKt.inverseThemeSmallTopBar((Composer)first, (Integer)second);
                return result;
            }
            case 17: {
                result = ComposableSingletons$AppTopBarKt.emptyTopBarContent((Composer)first, (Integer)second);
                return result;
            }
            case 18: {
                result = ComposableSingletons$AppTopBarKt.defaultMediumTopBarColumn((Composer)first, (Integer)second);
                return result;
            }
            case 19: {
                result = ComposableSingletons$AppTopBarKt.defaultThemeSmallTopBar((Composer)first, (Integer)second);
                return result;
            }
            case 20: {
                result = ComposableSingletons$AppTopBarKt.inverseThemeWithActionsTopBar((Composer)first, (Integer)second);
                return result;
            }
            case 21: {
                result = ComposableSingletons$BackgroundKt.emptyBackgroundContent((Composer)first, (Integer)second);
                return result;
            }
            case 22: {
                result = ComposableSingletons$BackgroundKt.backgroundPreview((Composer)first, (Integer)second);
                return result;
            }
            case 23: {
                result = ComposableSingletons$BadgeKt.shoppingCartIconContent((Composer)first, (Integer)second);
                return result;
            }
            case 24: {
                result = ComposableSingletons$BadgeKt.emailIconContent((Composer)first, (Integer)second);
                return result;
            }
            case 25: {
                result = ComposableSingletons$ComponentCatalogIIKt.catalogRowContent((Composer)first, (Integer)second);
                return result;
            }
            case 26: {
                result = ComposableSingletons$ComponentCatalogIIKt.catalogCardContent((Composer)first, (Integer)second);
                return result;
            }
            case 27: {
                result = ComposableSingletons$ComponentCatalogIIKt.catalogSampleContent((Composer)first, (Integer)second);
                return result;
            }
            case 28: {
                result = ComposableSingletons$ComponentCatalogIIKt.catalogPreviewContent((Composer)first, (Integer)second);
                return result;
            }
        }
    }
}
