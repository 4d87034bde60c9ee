/*
 * A two-argument Compose lambda that stores a title, an int and a list, then passes them to one of
 * four list-rendering composables: preferences, diagnostics, account options or navigation items.
 * Both constructors fill the same fields. The three-argument constructor always selects the
 * navigation branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ScreenComposable2 implements Function2 {
    public final int variant;
    public final int i;
    public final List l;
    public final String t;

    /**
     * The parameter order is title, int, variant, list, which differs from the order used in the
     * call.
     */
    public ScreenComposable2(String title, int arg, int v, List items) {
        variant = v; t = title; i = arg; l = items;
    }
    @Override
    public final Object invoke(Object s, Object c) {
        // Every branch passes i, l and t in that order. Variant 3 and any value above 2 reach
        // NavigationKt.
        switch (variant) {
        case 0:
            return AppPreferencesScreenKt.preferenceOptionsContent(i, l, t, (Composer) s, ((Integer) c).intValue());
        case 1:
            return DiagnosticsDialogKt.diagnosticEntriesContent(i, l, t, (Composer) s, ((Integer) c).intValue());
        case 2:
            return ManageAccountScreenKt.accountOptionsContent(i, l, t, (Composer) s, ((Integer) c).intValue());
        default:
            return NavigationKt.navigationItemsContent(i, l, t, (Composer) s, ((Integer) c).intValue());
        }
    }
    /**
     * Fixes the variant at 3, so instances built this way always render navigation items.
     */
    public ScreenComposable2(String title, int arg, List items) {
        variant = 3; i = arg; l = items; t = title;
    }
}
