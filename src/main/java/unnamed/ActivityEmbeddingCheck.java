/*
 * Adapts a SafeActivityEmbeddingComponentProvider to the no-argument Function0 interface so it can
 * be called later through invoke. The constructor fixes a provider and an id. invoke uses the id
 * to pick one of twenty-one static methods on SafeActivityEmbeddingComponentProvider and passes
 * the provider as the only argument. Both fields are final, so every invoke on one instance
 * reaches the same method with the same provider, and the boolean it gets back is returned boxed
 * as an Object.
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

// Runs one of the provider's embedding checks, chosen by id.
public final class ActivityEmbeddingCheck implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 through 19 each map to their own method, and every
     * other value, including 20 and any negative number, falls to the default branch that calls C.
     */
    public final int id;
    /**
     * Handed unchanged to whichever static method is chosen; nothing here checks it for null.
     */
    public final SafeActivityEmbeddingComponentProvider provider;
    /**
     * Takes the provider first and the id second, the reverse of the field order, so callers must
     * keep that argument order.
     */
    public ActivityEmbeddingCheck (SafeActivityEmbeddingComponentProvider validator, int id) {
        this.id = id;
        this.provider = validator;
    }

    @Override
    public final Object invoke() {
                // Held as a primitive boolean and autoboxed to Boolean at the return, because
                // Function0.invoke returns Object.
                boolean result;
        // For example, id 9 calls k0 and id 19 calls o, while id 25 reaches the default and calls
        // C.
        switch (this.id) {
            case 0: {
                result = SafeActivityEmbeddingComponentProvider.w(this.provider);
            	break;
            }
            case 1: {
                result = SafeActivityEmbeddingComponentProvider.E(this.provider);
            	break;
            }
            case 2: {
                result = SafeActivityEmbeddingComponentProvider.Q(this.provider);
            	break;
            }
            case 3: {
                result = SafeActivityEmbeddingComponentProvider.n(this.provider);
            	break;
            }
            case 4: {
                result = SafeActivityEmbeddingComponentProvider.K(this.provider);
            	break;
            }
            case 5: {
                result = SafeActivityEmbeddingComponentProvider.A(this.provider);
            	break;
            }
            case 6: {
                result = SafeActivityEmbeddingComponentProvider.Z(this.provider);
            	break;
            }
            case 7: {
                result = SafeActivityEmbeddingComponentProvider.s(this.provider);
            	break;
            }
            case 8: {
                result = SafeActivityEmbeddingComponentProvider.d(this.provider);
            	break;
            }
            case 9: {
                result = SafeActivityEmbeddingComponentProvider.k0(this.provider);
            	break;
            }
            case 10: {
                result = SafeActivityEmbeddingComponentProvider.l(this.provider);
            	break;
            }
            case 11: {
                result = SafeActivityEmbeddingComponentProvider.F(this.provider);
            	break;
            }
            case 12: {
                result = SafeActivityEmbeddingComponentProvider.U(this.provider);
            	break;
            }
            case 13: {
                result = SafeActivityEmbeddingComponentProvider.c0(this.provider);
            	break;
            }
            case 14: {
                result = SafeActivityEmbeddingComponentProvider.L(this.provider);
            	break;
            }
            case 15: {
                result = SafeActivityEmbeddingComponentProvider.b(this.provider);
            	break;
            }
            case 16: {
                result = SafeActivityEmbeddingComponentProvider.j0(this.provider);
            	break;
            }
            case 17: {
                result = SafeActivityEmbeddingComponentProvider.e(this.provider);
            	break;
            }
            case 18: {
                result = SafeActivityEmbeddingComponentProvider.T(this.provider);
            	break;
            }
            case 19: {
                result = SafeActivityEmbeddingComponentProvider.o(this.provider);
            	break;
            }
            default: {
                result = SafeActivityEmbeddingComponentProvider.C(this.provider);
            	break;
            }
        }
        return result;
    }
}
