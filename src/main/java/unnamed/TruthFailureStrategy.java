/*
 * Implements Truth's FailureStrategy by forwarding each assertion error to one of three static
 * handlers on Subject, Truth or TruthJUnit, chosen by a selector fixed at construction. Values 0
 * and 1 pick the first two, and any other value picks the third.
 */
package unnamed;

import com.google.common.truth.FailureStrategy;
import com.google.common.truth.Subject;
import com.google.common.truth.Truth;
import com.google.common.truth.TruthJUnit;

public final class TruthFailureStrategy implements FailureStrategy {
    public final int selector;

    @Override
    public final void fail(AssertionError assertionError) {
        switch (selector) {
            case 0:
                Subject.a(assertionError);
                break;
            case 1:
                Truth.a(assertionError);
                break;
            default:
                TruthJUnit.a(assertionError);
                break;
        }
    }

    public TruthFailureStrategy(int i) {
        this.selector = i;
    }
}
