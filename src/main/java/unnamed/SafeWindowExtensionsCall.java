/*
 * Defers one of two calls on a window extensions provider until the function is invoked, with kind
 * choosing which. Kind 0 runs one call and every other value runs the other.
 */
package unnamed;

import androidx.window.SafeWindowExtensionsProvider;

import kotlin.jvm.functions.Function0;

public final class SafeWindowExtensionsCall implements Function0 {
    public final int kind;
    public final SafeWindowExtensionsProvider provider;

    public SafeWindowExtensionsCall(SafeWindowExtensionsProvider safeWindowExtensionsProvider, int kind) {
        this.kind = kind;
        this.provider = safeWindowExtensionsProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SafeWindowExtensionsProvider.a(this.provider);
            default:
                return SafeWindowExtensionsProvider.b(this.provider);
        }
    }
}
