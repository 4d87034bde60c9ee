/*
 * Wraps one ActivityRule as a Predicate2. The test method casts its argument by kind: kind 0
 * treats it as an Activity for EmbeddingAdapter.d, and any other kind treats it as an Intent for
 * EmbeddingAdapter.b.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.reflection.Predicate2;

public final class ActivityRulePredicate implements Predicate2 {

    /**
     * Set only in the constructor, so each instance accepts a single argument type; passing the
     * other type fails with ClassCastException inside test.
     */
    public final int kind;
    public final ActivityRule rule;

    public ActivityRulePredicate(ActivityRule rule, int kind) {
        this.kind = kind;
        this.rule = rule;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0:
            {
                return EmbeddingAdapter.d(rule, (Activity) object);
            }
        }
        return EmbeddingAdapter.b(rule, (Intent) object);
    }
}
