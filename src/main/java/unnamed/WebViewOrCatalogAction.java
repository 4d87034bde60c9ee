/*
 * Wraps one of two context-and-state actions as a Function0. Kind 0 calls the component catalog's
 * state preview action and any other kind calls the web view timeout action. Each is given the
 * stored Context and MutableState.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function0;

public final class WebViewOrCatalogAction implements Function0 {
    // Selects which action this callback forwards to.
    public final int kind;
    public final Context context;
    public final MutableState state;

    public WebViewOrCatalogAction(Context context, MutableState mutableState, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches the catalog preview; every other value, including negatives, goes to
        // the web view action.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt.invokeStatePreviewH2(this.context, this.state);
            default:
                return WebViewWithTimeoutKt.webViewTimeoutAction(this.context, this.state);
        }
    }
}
