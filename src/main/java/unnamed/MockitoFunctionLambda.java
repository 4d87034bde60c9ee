/*
 * Turns a mocked-construction context into a result by passing it, with two stored objects, to one
 * of two statics. With kind 0, first must be an Answer array and second an Answer for Mockito.b;
 * otherwise first must be a Function and second a Class for MockitoCore.a.
 */
package unnamed;

import java.util.function.Function;

import org.mockito.MockedConstruction;
import org.mockito.Mockito;
import org.mockito.internal.MockitoCore;
import org.mockito.stubbing.Answer;

public final class MockitoFunctionLambda implements Function {
	public final Object first;
	public final Object second;
	public final int kind;
	public MockitoFunctionLambda(Object first, Object second, int i) {
		this.kind = i;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object apply(Object contextArg) {
		switch (kind) {
			case 0:
				MockedConstruction.Context context = (MockedConstruction.Context)contextArg;
				// Wrong stored types fail with ClassCastException only when apply runs, not at
				// construction.
				return Mockito.b((Answer[])this.first, (Answer)this.second, context);
            default:
				MockedConstruction.Context coreContext = (MockedConstruction.Context)contextArg;
				return MockitoCore.a((Function)this.first, (Class)this.second, coreContext);
        }
    }
}
