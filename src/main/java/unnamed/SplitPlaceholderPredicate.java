/*
 * Adapts a SplitPlaceholderRule into a window reflection Predicate2. test hands the rule and the
 * tested object to EmbeddingAdapter.a as an Activity when kind is 0. For any other kind it hands
 * them to EmbeddingAdapter.h as an Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.reflection.Predicate2;

public final class SplitPlaceholderPredicate implements Predicate2 {
    public final SplitPlaceholderRule placeholderRule;

    public final int kind;

    public SplitPlaceholderPredicate(SplitPlaceholderRule placeholderRule, int kind) {
        this.kind = kind;
        this.placeholderRule = placeholderRule;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.a(this.placeholderRule, (Activity) obj);
            default:
                return EmbeddingAdapter.h(this.placeholderRule, (Intent) obj);
        }
    }
}
