/*
 * Holds a BasicTextContextMenuProvider, a Function0 callback and an int so that a Function2 call
 * with a Composer and an Integer can forward them to one of two static methods on the provider
 * class. The variant given to the constructor picks the target: 0 calls
 * BasicTextContextMenuProvider.b, and any other value calls BasicTextContextMenuProvider.a.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderLambda implements Function2 {
    // Selects which provider composable invoke restarts
    public final int variant;
    public final Function0 callback;
    public final BasicTextContextMenuProvider provider;
    public final int changedFlags;

    public ContextMenuProviderLambda(BasicTextContextMenuProvider provider, Function0 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.provider = provider;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                int firstChanged = ((Integer) changed).intValue();
                return BasicTextContextMenuProvider.b(this.provider, this.callback, this.changedFlags, (Composer) composer, firstChanged);
            // Every variant other than 0 ends here, not only 1, because the constructor accepts
            // any int.
            default:
                int secondChanged = ((Integer) changed).intValue();
                return BasicTextContextMenuProvider.a(this.provider, this.callback, this.changedFlags, (Composer) composer, secondChanged);
        }
    }
}
