/*
 * Holds a Modifier, a String and two ints. When called with a Composer and a boxed Integer, it
 * passes all four in that fixed order, followed by the Composer and the unboxed int, to one of ten
 * static functions picked by variant. The targets belong to the map empty-state, embedded-social,
 * scorecard, verify and edit-details screens. Every branch has the same call shape, so only the
 * function called differs. Two constructors exist that differ only in whether the String or the
 * Modifier comes first, and both store the same fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.map.ui.MapEmptyStatesKt;
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    /**
     * Values 0 to 8 each select a distinct target, and every other value, including negatives,
     * falls to ScorecardComponentsKt.o. For example, variant 3 calls EmbeddedSocialKt.k and
     * variant 9 reaches the default.
     */
    public final int variant;
    public final Modifier modifier;
    public final String label;
    public final int firstInt;
    public final int secondInt;

    public ComposeContentInvoker(Modifier modifier, String label, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.label = label;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        // Four different EmbeddedSocialKt members (f, k, r, b) and two MapEmptyStatesKt members
        // sit behind variants 2 to 7. The variant number, not the class, decides which one runs.
        switch (variant) {
            case 0: {
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return AmexVerifyScreenKt.n(modifier, label, firstInt, secondInt, c, changed);
            }
            case 1: {
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return EditMyDetailsScreenKt.j(modifier, label, firstInt, secondInt, c, changed);
            }
            case 2: {
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return EmbeddedSocialKt.f(modifier, label, firstInt, secondInt, c, changed);
            }
            case 3: {
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return EmbeddedSocialKt.k(modifier, label, firstInt, secondInt, c, changed);
            }
            case 4: {
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return EmbeddedSocialKt.r(modifier, label, firstInt, secondInt, c, changed);
            }
            case 5: {
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return EmbeddedSocialKt.b(modifier, label, firstInt, secondInt, c, changed);
            }
            case 6: {
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return MapEmptyStatesKt.d(modifier, label, firstInt, secondInt, c, changed);
            }
            case 7: {
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return MapEmptyStatesKt.g(modifier, label, firstInt, secondInt, c, changed);
            }
            case 8: {
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return ScorecardComponentsKt.H(modifier, label, firstInt, secondInt, c, changed);
            }
            default: {
                Composer c = (Composer) composer;
                final int changed = (Integer) changedInt;
                return ScorecardComponentsKt.o(modifier, label, firstInt, secondInt, c, changed);
            }
        }
    }

    /**
     * Stores the same five fields as the constructor above. The only difference is that label
     * comes before modifier in the parameter list, and invoke reads them the same way.
     */
    public ComposeContentInvoker(String label, Modifier modifier, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.label = label;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
