/*
 * Adapts a stored content function and an index to the Function3 shape of (scope or modifier,
 * Composer, int). For variants 0 and 1, the stored function is a Function4 item block, replayed
 * for one index of a lazy grid interval or a lazy list interval. The two-argument constructor sets
 * variant 2, which passes a Function0 and the index to secretTapGesture along with the Modifier it
 * receives.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.pal.components.SecretTapJestureKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyIntervalItemContent implements Function3 {
    public final int variant;

    /**
     * Declared as the common Function supertype. Its actual type must be Function4 for variants 0
     * and 1, and Function0 for every other variant, or the cast in invoke fails.
     */
    public final Function content;
    public final int index;

    /**
     * Sets variant 2, so this instance always takes the default branch with its Function0.
     */
    public LazyIntervalItemContent(final int index, final Function0 content) {
        this.variant = 2;
        this.index = index;
        this.content = content;
    }

    /**
     * Only variants 0 and 1 suit a Function4. Any other value routes it to the default branch,
     * which casts content to Function0 and throws ClassCastException.
     */
    public LazyIntervalItemContent(final Function4 function, final int index, final int variant) {
        this.variant = variant;
        this.content = function;
        this.index = index;
    }

    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.variant) {
            // The first argument here is a Modifier rather than an item scope, and the index is
            // passed first.
            default: {
                final Modifier modifier = (Modifier)o;
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                return SecretTapJestureKt.secretTapGesture(this.index, (Function0)this.content, modifier, composer, intValue);
            }
            case 1: {
                final LazyItemScope lazyItemScope = (LazyItemScope)o;
                final Composer composer2 = (Composer)o2;
                final int intValue2 = (int)o3;
                return LazyListIntervalContent.d((Function4)this.content, this.index, lazyItemScope, composer2, intValue2);
            }
            case 0: {
                final LazyGridItemScope lazyGridItemScope = (LazyGridItemScope)o;
                final Composer composer3 = (Composer)o2;
                final int intValue3 = (int)o3;
                return LazyGridIntervalContent.f((Function4)this.content, this.index, lazyGridItemScope, composer3, intValue3);
            }
        }
    }
}
