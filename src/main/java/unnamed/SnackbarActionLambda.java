/*
 * Bundles a coroutine scope and a SnackbarHostState into a no-argument action that calls one of
 * eight static snackbar functions. Modes 0 to 3 go to the component catalog functions and 4 to 7
 * to the toast functions. The chosen function's result is returned as is.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SnackbarActionLambda implements Function0 {
    public final SnackbarHostState hostState;
    public final int mode;
    public final CoroutineScope scope;

    public SnackbarActionLambda(CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, int i) {
        mode = i;
        scope = coroutineScope;
        hostState = snackbarHostState;
    }

    public final Object invoke() {
        // Numbering inside each group is offset: mode 5 calls showToastSnackbar2, and mode 7 or
        // any value outside 0 to 6 reaches showToastSnackbar4.
        switch (mode) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt.showCatalogSnackbar1(scope, hostState);
            case 1:
                return ComposableSingletons$ComponentCatalogKt.showCatalogSnackbar2(scope, hostState);
            case 2:
                return ComposableSingletons$ComponentCatalogKt.showCatalogSnackbar3(scope, hostState);
            case 3:
                return ComposableSingletons$ComponentCatalogKt.showCatalogSnackbar4(scope, hostState);
            case 4:
                return ToastKt.showToastSnackbar1(scope, hostState);
            case 5:
                return ToastKt.showToastSnackbar2(scope, hostState);
            case 6:
                return ToastKt.showToastSnackbar3(scope, hostState);
            default:
                return ToastKt.showToastSnackbar4(scope, hostState);
        }
    }
}
