/*
 * Exposes a family of IntentSanitizer.Builder checks through one androidx Predicate class. The
 * constructor stores only the variant, which test switches on to pick the check, so instances hold
 * no other state and can be reused.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentPredicate implements Predicate {
    // Selects which check this instance applies.
    public final int variant;

    public IntentPredicate(int i) {
        this.variant = i;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Values 0 to 10 each map to one Builder check, and every other value falls to
        // Predicate.e. The argument is cast to the type its check takes (ComponentName, String,
        // Uri, ClipData or plain Object), so passing the wrong kind throws ClassCastException.
        switch (this.variant) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) obj);
            case 1:
                return IntentSanitizer.Builder.i(obj);
            case 2:
                return IntentSanitizer.Builder.p((String) obj);
            case 3:
                return IntentSanitizer.Builder.l((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.b((String) obj);
            case 5:
                return IntentSanitizer.Builder.k((String) obj);
            case 6:
                return IntentSanitizer.Builder.f((String) obj);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.m((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.o(obj);
            default:
                return Predicate.e(obj);
        }
    }
}
