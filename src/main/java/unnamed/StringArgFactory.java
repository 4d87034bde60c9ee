/*
 * Captures one string and exposes it through three unrelated interfaces: a Gson object
 * constructor, a Facebook feature-manager callback and a constraint-layout interpolator. Only
 * construct() consults kind, choosing among six ConstructorConstructor helpers. onCompleted and
 * getInterpolation pass the string to a single fixed target whatever kind is.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class StringArgFactory implements ObjectConstructor, FeatureManager.Callback, Interpolator {
    public final int kind;
    public final String value;

    public StringArgFactory(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    /**
     * Forwards the received flag together with the captured string; kind has no effect on this
     * path.
     */
    public final void onCompleted(boolean z) {
        FacebookException.a(this.value, z);
    }

    /**
     * Passes the string and the input value to Transition.d and returns the float it produces,
     * unchanged.
     */
    public final float getInterpolation(float f) {
        return Transition.d(this.value, f);
    }

    public final Object construct() {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                return ConstructorConstructor.o(str);
            case 1:
                return ConstructorConstructor.n(str);
            case 2:
                return ConstructorConstructor.k(str);
            case 3:
                return ConstructorConstructor.q(str);
            case 4:
                return ConstructorConstructor.d(str);
            // Covers kind 5 and any other value outside 0 to 4.
            default:
                return ConstructorConstructor.u(str);
        }
    }
}
