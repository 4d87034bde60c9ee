/*
 * Adapts several predicate shapes to the androidx.core Predicate interface, with target holding
 * whatever object the chosen case tests against.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateDispatch implements Predicate {
    public final int caseId;
    public final Object target;

    public PredicateDispatch(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // target's type must match the case: a java.util.function.Predicate for 0, a ComponentName
        // for 1, a Predicate for 3 and a UriMatcher for the default. Case 2 passes target on
        // without a cast.
        switch (this.caseId) {
            case 0:
                return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
            case 1:
                // Case 1 is plain equality, so it is true only when obj is a ComponentName equal
                // to target. A null obj gives false, and an obj of another type throws
                // ClassCastException.
                return ((ComponentName) this.target).equals((ComponentName) obj);
            case 2:
                return Predicate.c(this.target, obj);
            case 3:
                return Predicate.a((Predicate) this.target, obj);
            default:
                return UriMatcherCompat.a((UriMatcher) this.target, (Uri) obj);
        }
    }
}
