/*
 * Pairs two Saver objects so that a Function2 taking a SaverScope and a value can forward them to
 * RememberUtilsKt. Variant 0 passes the value as a Map.Entry to b, and every other variant passes
 * it as a Map to a.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.internal.RememberUtilsKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class SaverMapLambda implements Function2 {
    // Selects saving a single entry (0) or a whole map
    public final int variant;
    public final Saver firstSaver;
    public final Saver secondSaver;

    public SaverMapLambda(Saver firstSaver, Saver secondSaver, int variant) {
        this.variant = variant;
        this.firstSaver = firstSaver;
        this.secondSaver = secondSaver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object value) {
        // A value of the wrong shape for the variant, such as a Map for variant 0 or an entry for
        // any other, fails with ClassCastException.
        switch (this.variant) {
            case 0:
                return RememberUtilsKt.b(this.firstSaver, this.secondSaver, (SaverScope) scope, (Map.Entry) value);
            default:
                return RememberUtilsKt.a(this.firstSaver, this.secondSaver, (SaverScope) scope, (Map) value);
        }
    }
}
