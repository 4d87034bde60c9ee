/*
 * An androidx Predicate that tests an object against one stored predicate plus a second value,
 * then passes all three to a static helper. The second value is another Predicate for kinds 0 and
 * 1 and a Class for kind 2.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateCombiner implements Predicate {
    public final int kind;
    public final Predicate predicate;
    /**
     * Typed as Object because it holds either a Predicate or a Class; test casts it according to
     * kind.
     */
    public final Object other;

    public PredicateCombiner(Predicate predicate, Predicate predicate2, int i) {
        this.kind = i;
        this.predicate = predicate;
        this.other = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Predicate.d(this.predicate, (Predicate) this.other, obj);
            case 1:
                return Predicate.b(this.predicate, (Predicate) this.other, obj);
            default:
                return IntentSanitizer.Builder.e((Class) this.other, this.predicate, obj);
        }
    }

    /**
     * Always sets kind 2 and is the only constructor that stores a Class in other.
     */
    public PredicateCombiner(Class type, Predicate predicate) {
        this.kind = 2;
        this.other = type;
        this.predicate = predicate;
    }
}
