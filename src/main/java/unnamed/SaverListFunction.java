/*
 * A one-argument function that captures two Saver objects and, when called with a List, passes
 * both savers and the list to one of two static RememberUtilsKt helpers: kind 0 selects one and
 * any other value the other. The instance holds nothing mutable, so it can serve repeated calls.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.internal.RememberUtilsKt;
import androidx.compose.runtime.saveable.Saver;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SaverListFunction implements Function1 {
    public final int kind;
    public final Saver saver;
    public final Saver itemSaver;
    public SaverListFunction(Saver saver, Saver saver2, int i) {
        this.kind = i;
        this.saver = saver;
        this.itemSaver = saver2;
    }
    /**
     * The argument is cast to List, so any other type throws ClassCastException before either
     * helper runs.
     */
    public final Object invoke(Object list) {
        switch (this.kind) {
            case 0:
                return RememberUtilsKt.d(this.saver, this.itemSaver, (List) list);
            default:
                return RememberUtilsKt.c(this.saver, this.itemSaver, (List) list);
        }
    }
}
