/*
 * Bundles the arguments for a composable call into a Function2 that is later invoked with a
 * Composer and an int. On invoke it forwards the stored modifier, packed long, receiver and two
 * ints, plus those two arguments, to one of five functions chosen by the selector. Three
 * constructors accept the arguments in different orders for different call sites, and the
 * OffsetProvider constructor always pins selector 0. All fields are final, so each instance
 * repeats the same call every time it is invoked.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.adaptive.layout.LevitatedPaneScrimKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ibm.events.android.wimbledon.designsystem.components.BadgeKt;
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType;
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoaderKt;
import com.ibm.events.android.wimbledon.designsystem.components.text.DotSeparatorTextKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final int selector;
    /**
     * Holds a different type per selector: an OffsetProvider for 0, a Function2 for 1, a TextStyle
     * for 2, a Function0 for 3 and a LoaderType otherwise. invoke casts it back to match.
     */
    public final Object receiver;
    public final Modifier modifier;
    /**
     * Passed through unchanged to every target; its meaning is set by the function it reaches.
     */
    public final long packedValue;
    /**
     * This int and defaultBits are forwarded unchanged, in that order, right after the packed
     * value or receiver in every branch.
     */
    public final int changedBits;
    public final int defaultBits;

    public ComposableLambda2(OffsetProvider receiver, Modifier modifier, long packedValue, int changedBits, int defaultBits) {
        this.selector = 0;
        this.receiver = receiver;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Used when the receiver is a function object; the casts in invoke only succeed with selector
     * 1 for a Function2 or 3 for a Function0.
     */
    public ComposableLambda2(Modifier modifier, Function function, long packedValue, int changedBits, int defaultBits, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.receiver = function;
        this.packedValue = packedValue;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Takes the packed long before the receiver, which matches the argument order of the TextStyle
     * branch (2) and the LoaderType default branch.
     */
    public ComposableLambda2(Modifier modifier, long packedValue, Object receiver, int changedBits, int defaultBits, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.receiver = receiver;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:
                OffsetProvider receiver = (OffsetProvider) this.receiver;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                return AndroidCursorHandle_androidKt.e(receiver, modifier, packedValue, changedBits, defaultBits, composer, intValue);
            case 1:
                Function2 content = (Function2) this.receiver;
                Composer composer2 = (Composer) first;
                int intValue2 = (Integer) second;
                return BadgeKt.indicatorBadgeUpdate(modifier, content, packedValue, changedBits, defaultBits, composer2, intValue2);
            case 2:
                TextStyle textStyle = (TextStyle) this.receiver;
                Composer composer3 = (Composer) first;
                int intValue3 = (Integer) second;
                return DotSeparatorTextKt.updateDotSeparatorText(modifier, packedValue, textStyle, changedBits, defaultBits, composer3, intValue3);
            case 3:
                Function0 callback = (Function0) this.receiver;
                Composer composer4 = (Composer) first;
                int intValue4 = (Integer) second;
                return LevitatedPaneScrimKt.a(modifier, callback, packedValue, changedBits, defaultBits, composer4, intValue4);
            // Selector 4 and any value outside 0–3 end here and require a LoaderType receiver.
            default:
                LoaderType loaderType = (LoaderType) this.receiver;
                Composer composer5 = (Composer) first;
                int intValue5 = (Integer) second;
                return ProgressLoaderKt.invokeProgressLoader(modifier, packedValue, loaderType, changedBits, defaultBits, composer5, intValue5);
        }
    }
}
