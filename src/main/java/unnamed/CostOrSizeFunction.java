/*
 * Maps an object to an int as a ToIntFunction, with the mapping fixed by the variant given at
 * construction.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

// Shared int mapping; variant selects evaluator cost or one of the multiset mappings.
public final class CostOrSizeFunction implements ToIntFunction {
    public final int variant;

    public CostOrSizeFunction(int variant) {
        this.variant = variant;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object value) {
        // Variant 0 requires a jsoup Evaluator and returns its cost(); anything else throws
        // ClassCastException. 1 delegates to ImmutableMultiset.a, and any other value to
        // ImmutableSortedMultiset.d.
        switch (this.variant) {
            case 0:
                return ((Evaluator) value).cost();
            case 1:
                return ImmutableMultiset.a(value);
            default:
                return ImmutableSortedMultiset.d(value);
        }
    }
}
