/*
 * Stores the arguments of one composable call so the Compose runtime can re-run that call on
 * recomposition. invoke receives the composer and an Integer flags value and forwards them, with
 * the saved objects and ints, to one of seventeen recompose functions picked by variant. The
 * stored objects are untyped and cast per case, so each variant must be paired with arguments of
 * the matching types or invoke throws ClassCastException. Each case returns the target function's
 * result unchanged.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTableItemsKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.RowDataCellConfig;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerActions;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerKt;
import com.ibm.events.android.wimbledon.map.ui.MapControlsKt;
import com.ibm.events.android.wimbledon.more.ui.ShopScreenKt;
import com.ibm.events.android.wimbledon.more.viewmodel.MoreViewModel;
import com.ibm.events.android.wimbledon.onboarding.OnboardingScreenKt;
import com.ibm.events.android.wimbledon.onboarding.OnboardingViewModel;
import com.ibm.events.android.wimbledon.pal.components.content.ContentListKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.DebugItem;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticPanelItem;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsViewModel;
import com.ibm.events.android.wimbledon.settings.model.ConsentToggleState;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsViewModel;
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsViewModel;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsGateScreenKt;
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsGateViewModel;
import com.ibm.events.android.wimbledon.ui.WimAppState;
import com.ibm.events.android.wimbledon.ui.navigation.WimNavHostKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDispatcher3 implements Function2 {
    // Selects which composable the call is routed to.
    public final int variant;
    /**
     * Untyped first argument whose real type depends on variant, for example a List in case 0 or a
     * Modifier in case 1.
     */
    public final Object first;
    /**
     * In most cases it is passed after second, but in cases 0, 6 and 11 it sits between first and
     * second.
     */
    public final int firstInt;
    /**
     * Untyped second argument, cast per case. Only case 11 passes it on as a plain Object without
     * a cast.
     */
    public final Object second;
    /**
     * Always passed in the slot just before the composer.
     */
    public final int secondInt;

    /**
     * Differs from the constructor below only in parameter order. Both store all five values the
     * same way, so which one is used has no effect on dispatch.
     */
    public ComposableDispatcher3(Object first, int firstInt, Object second, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.secondInt = secondInt;
    }

    public ComposableDispatcher3(Object first, Object second, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Cases 0 to 15 are explicit. Any other value, such as 16 or -1, falls through to the
        // navigation host function, so an unexpected variant renders that host instead of failing.
        switch (variant) {
            case 0:
                // Case 0 example: first is the List and second a Function1, with firstInt between
                // them.
                return ContentListKt.recomposeContentList((List) this.first, this.firstInt, (Function1) this.second, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return DataTableItemsKt.recomposeRowDataCell((Modifier) this.first, (RowDataCellConfig) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return DiagnosticsDialogKt.recomposeDebugItem((DebugItem) this.first, (Modifier) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return DiagnosticsDialogKt.recomposeDataTablePanel((DiagnosticPanelItem.DataTable) this.first, (Modifier) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return DiagnosticsDialogKt.recomposeDiagnosticsDialog((Function0) this.first, (DiagnosticsViewModel) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return EditMyDetailsScreenKt.recomposeEditMyDetailsScreen((Function0) this.first, (EditMyDetailsViewModel) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                // Case 6 casts second to Function2, the only case whose stored callback takes two
                // arguments.
                return ManageEmailConsentsScreenKt.recomposeConsentToggle((ConsentToggleState) this.first, this.firstInt, (Function2) this.second, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return ManageEmailConsentsScreenKt.recomposeManageEmailConsentsScreen((Function0) this.first, (ManageEmailConsentsViewModel) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return ManageEmailConsentsScreenKt.recomposeManageEmailConsentsContent((ManageEmailConsentsViewModel) this.first, (Modifier) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return MapControlsKt.recomposeMapControl((Modifier) this.first, (Function0) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                return OnboardingScreenKt.recomposeOnboardingScreen((OnboardingViewModel) this.first, (Function1) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                // Case 11 is the only route to a library class method, and it keeps second uncast.
                return PagerLazyLayoutItemProvider.b((PagerLazyLayoutItemProvider) this.first, this.firstInt, this.second, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return ShopScreenKt.recomposeShopScreen((Function0) this.first, (MoreViewModel) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 13:
                return TicketBannerKt.recomposeTicketBanner((TicketBannerActions) this.first, (Modifier) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 14:
                // Case 14 expects first to be a Function3.
                return TicketsGateScreenKt.recomposeTicketsGateScreen((Function3) this.first, (TicketsGateViewModel) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            case 15:
                return ToastKt.recomposeToastHost((Modifier) this.first, (SnackbarHostState) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
            default:
                return WimNavHostKt.recomposeWimNavHost((WimAppState) this.first, (Modifier) this.second, this.firstInt, this.secondInt, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
