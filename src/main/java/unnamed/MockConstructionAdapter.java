/*
 * Wraps a MockSettings in a java.util.function.Function over a MockedConstruction.Context, passing
 * both to Mockito static method c for kind 0 or d for any other kind and returning its result.
 */
package unnamed;

import java.util.function.Function;

import org.mockito.MockSettings;
import org.mockito.MockedConstruction;
import org.mockito.Mockito;

public final class MockConstructionAdapter implements Function {
    // selects which call this instance forwards to
    public final int kind;
    public final MockSettings settings;

    public MockConstructionAdapter(MockSettings mockSettings, int i) {
        this.kind = i;
        this.settings = mockSettings;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Mockito.c((MockSettings) this.settings, (MockedConstruction.Context) obj);
            default:
                return Mockito.d((MockSettings) this.settings, (MockedConstruction.Context) obj);
        }
    }
}
