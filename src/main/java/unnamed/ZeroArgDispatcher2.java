/*
 * Zero-argument function holding only a kind, which selects one of thirty static no-argument calls
 * whose result invoke returns. Kinds 0 to 9 go to ToggleButtonKt, 10 to 14 to ToggleListItemKt, 15
 * to 19 to TriggerBasedInvalidationTracker, 20 to TypographyKt.a, 21 to
 * UpcomingRoute.provideValue, and 22 to 27 to UpcomingScreenKt. Kind 28 calls
 * UtilityButtonKt.previewNoOpClick00, and every other value calls previewNoOpClick43. Since
 * nothing but the kind is captured, two instances with the same kind behave the same.
 */
package unnamed;

import androidx.compose.material.TypographyKt;
import androidx.room.TriggerBasedInvalidationTracker;

import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.ToggleListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonKt;
import com.ibm.events.android.wimbledon.scores.navigation.UpcomingRoute;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatcher2 implements Function0 {
    public final int kind;

    public ZeroArgDispatcher2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind numbers do not follow the method suffixes. Kinds 0 to 3 call the 1_1 to 1_4
        // actions, kind 4 calls 0_0, and kinds 5 to 9 call 2_0 to 2_4. Changing a kind value
        // therefore silently reroutes its caller.
        switch (this.kind) {
            case 0:
                return ToggleButtonKt.noOpPreviewAction1_1();
            case 1:
                return ToggleButtonKt.noOpPreviewAction1_2();
            case 2:
                return ToggleButtonKt.noOpPreviewAction1_3();
            case 3:
                return ToggleButtonKt.noOpPreviewAction1_4();
            case 4:
                return ToggleButtonKt.noOpPreviewAction0_0();
            case 5:
                return ToggleButtonKt.noOpPreviewAction2_0();
            case 6:
                return ToggleButtonKt.noOpPreviewAction2_1();
            case 7:
                return ToggleButtonKt.noOpPreviewAction2_2();
            case 8:
                return ToggleButtonKt.noOpPreviewAction2_3();
            case 9:
                return ToggleButtonKt.noOpPreviewAction2_4();
            case 10:
                return ToggleListItemKt.ignoreSubtitleClick();
            case 11:
                return ToggleListItemKt.ignoreDismiss();
            case 12:
                return ToggleListItemKt.ignoreReset();
            case 13:
                return ToggleListItemKt.ignoreTitleClick();
            case 14:
                return ToggleListItemKt.ignoreCancel();
            // Kinds 15 to 19 call e, b, a, f and d in that order, so a kind cannot be worked out
            // from the letter alone.
            case 15:
                return TriggerBasedInvalidationTracker.e();
            case 16:
                return TriggerBasedInvalidationTracker.b();
            case 17:
                return TriggerBasedInvalidationTracker.a();
            case 18:
                return TriggerBasedInvalidationTracker.f();
            case 19:
                return TriggerBasedInvalidationTracker.d();
            case 20:
                return TypographyKt.a();
            case 21:
                return UpcomingRoute.provideValue();
            case 22:
                return UpcomingScreenKt.previewNoOpAction0();
            case 23:
                return UpcomingScreenKt.previewNoOpAction1();
            case 24:
                return UpcomingScreenKt.previewNoOpAction2();
            case 25:
                return UpcomingScreenKt.previewNoOpAction3();
            case 26:
                return UpcomingScreenKt.noOpRouteRefresh();
            case 27:
                return UpcomingScreenKt.noOpRouteDismiss();
            case 28:
                return UtilityButtonKt.previewNoOpClick00();
            default:
                return UtilityButtonKt.previewNoOpClick43();
        }
    }
}
