/*
 * Tests a Pair against a stored SplitPairRule through one of two static EmbeddingAdapter methods.
 * Variant 0 uses f and any other value uses e.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.reflection.Predicate2;

public final class SplitPairRulePredicate implements Predicate2 {
    public final int variant;

    public final SplitPairRule splitPairRule;

    public SplitPairRulePredicate(final SplitPairRule splitPairRule, final int variant) {
        this.variant = variant;
        this.splitPairRule = splitPairRule;
    }

    @Override
    public final boolean test(Object t) {
        switch (variant) {
            case 0:
                // The input is cast to android.util.Pair, so any other type throws
                // ClassCastException before the adapter runs.
                return EmbeddingAdapter.f(splitPairRule, (Pair) t);
            default:
                return EmbeddingAdapter.e(splitPairRule, (Pair) t);
        }
    }
}
