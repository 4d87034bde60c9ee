/*
 * Binds an `AndroidTextContextMenuToolbarProvider` and, when invoked with one argument, passes the
 * provider and that argument to one of four helpers chosen by `kind`. Kinds 0 to 2 call helpers on
 * the provider class. Any other kind calls a top-level helper with the argument cast to
 * `DisposableEffectScope`.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarProviderLambda implements Function1 {
    public final int kind;
    public final AndroidTextContextMenuToolbarProvider provider;

    public ToolbarProviderLambda(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, int kind) {
        this.kind = kind;
        this.provider = androidTextContextMenuToolbarProvider;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // Kind 0 requires a `Function0` argument; any other type throws ClassCastException
                // here.
                Function0 function0 = (Function0)object;
                return AndroidTextContextMenuToolbarProvider.h(this.provider, function0);
            }
            case 1: {
                // Kinds 1 and 2 pass the argument without a cast, so the helper receives whatever
                // type the caller supplies.
                return AndroidTextContextMenuToolbarProvider.c(this.provider, object);
            }
            case 2: {
                return AndroidTextContextMenuToolbarProvider.f(this.provider, object);
            }
        }
        // Reached for every kind above 2 or below 0.
        return AndroidTextContextMenuToolbarProvider_androidKt.c(this.provider, (DisposableEffectScope)object);
    }
}
