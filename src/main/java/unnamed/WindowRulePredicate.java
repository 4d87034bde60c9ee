/*
 * Adapts one split rule and a Context into a Predicate2 over WindowMetrics. Id 0 expects a
 * SplitPinRule, id 1 a SplitPlaceholderRule and any other id a SplitPairRule. Each rule is
 * forwarded with the context and metrics to EmbeddingAdapter.j, c or g respectively, and that
 * method's boolean is returned directly.
 */
package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPinRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class WindowRulePredicate implements Predicate2 {
    public final int id;
    /**
     * Declared as SplitRule but cast to a concrete subtype in test. A rule that does not match the
     * id throws ClassCastException on the first test call, not at construction.
     */
    public final SplitRule rule;
    public final Context context;

    public WindowRulePredicate(SplitRule rule, Context context, int id) {
        this.id = id;
        this.rule = rule;
        this.context = context;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object windowMetrics) {
        switch (this.id) {
            case 0:
                return EmbeddingAdapter.j((SplitPinRule) this.rule, this.context, (WindowMetrics) windowMetrics);
            case 1:
                return EmbeddingAdapter.c((SplitPlaceholderRule) this.rule, this.context, (WindowMetrics) windowMetrics);
            default:
                return EmbeddingAdapter.g((SplitPairRule) this.rule, this.context, (WindowMetrics) windowMetrics);
        }
    }
}
