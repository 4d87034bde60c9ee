/*
 * Tests each element by casting it to Map.Entry and returning ArgumentMatchingTool.a's boolean;
 * any other element type throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

import org.mockito.internal.verification.argumentmatching.ArgumentMatchingTool;

public final class MockitoEntryPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        boolean matches = ArgumentMatchingTool.a((Map.Entry) obj);
        return matches;
    }
}
