/*
 * Captures a dimension, a coroutine scope and a snackbar host state so that a three-argument
 * Compose content lambda can be built from them. Invoke casts the padding, composer and
 * change-flags arguments and forwards them, together with the captured values, to one of two
 * composable functions.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class SnackbarContentFunction3 implements Function3 {
    public final int kind;
    public final float dimension;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;

    public SnackbarContentFunction3(float f, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, int kind) {
            this.kind = kind;
            this.dimension = f;
            this.scope = coroutineScope;
            this.snackbarHostState = snackbarHostState;
        }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // changed must be a boxed Integer; it is unboxed here, so a null or non-Integer
                // third argument throws before the composable runs.
                return ComposableSingletons$ComponentCatalogKt.renderSnackbarScaffoldDemo(this.dimension, this.scope, this.snackbarHostState, (PaddingValues) paddingValues, (Composer) composer, ((Integer) changed).intValue());
            // Any kind other than 0 uses this branch.
            default:
                return ToastKt.previewColumnContent(this.dimension, this.scope, this.snackbarHostState, (PaddingValues) paddingValues, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
