/*
 * Wraps a list and an int so a composable list can be recomposed later. invoke casts the composer,
 * unboxes flags and calls one of two list functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposeScreenFactory implements Function2 {
    // Selects which composable the call is routed to.
    public final int variant;
    public final List items;
    public final int number;

    public ComposeScreenFactory(List items, int number, int variant) {
        this.variant = variant;
        this.items = items;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        final Composer composer = (Composer) composerArg;
        // Auto-unboxing here throws NullPointerException if flags is null, before either branch
        // runs.
        final int i = (Integer) flags;
        switch (variant) {
            case 0:
                // Both targets take number before items, the reverse of the constructor order.
                return DiagnosticsDialogKt.recomposeDiagnosticsList(this.number, this.items, composer, i);
            default:
                return ManageAccountScreenKt.recomposeManageAccountList(this.number, this.items, composer, i);
        }
    }
}
