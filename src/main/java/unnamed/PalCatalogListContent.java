/*
 * Acts as a one-argument function for the component catalog, closing over a mutable state and a
 * mutable int state. Selector 0 treats the argument as a LazyListScope and passes it, with both
 * states, to one catalog function. Any other selector unwraps the argument as an Integer for a
 * second function.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;

import kotlin.jvm.functions.Function1;

public final class PalCatalogListContent implements Function1 {
    public final MutableIntState intState;
    public final MutableState state;
    public final int selector;

    @Override
    public final Object invoke(Object obj) {
        Object o;
        switch (selector) {
            case 0:
                o = ComposableSingletons$PalComponentCatalogKt.Q0(this.state, this.intState, (LazyListScope) obj);
                break;
            default:
                // The argument must be a non-null Integer here, so a LazyListScope passed with a
                // nonzero selector throws ClassCastException.
                o = ComposableSingletons$PalComponentCatalogKt.V0(this.state, this.intState, ((Integer) obj).intValue());
                break;
        }
        return o;
    }

    public PalCatalogListContent(MutableState mutableState, MutableIntState mutableIntState, int i) {
        this.selector = i;
        this.state = mutableState;
        this.intState = mutableIntState;
    }
}
