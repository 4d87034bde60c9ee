/*
 * A Gson ObjectConstructor bound to one reflected Type. Each construct call hands that type to
 * ConstructorConstructor.m for variant 0, or to ConstructorConstructor.f otherwise, and returns
 * the result.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypeObjectConstructor implements ObjectConstructor {
    public final int variant;
    /**
     * Fixed at construction, so every construct call on this instance uses the same Type.
     */
    public final Type ownerType;

    public TypeObjectConstructor(int i, Type type) {
        this.variant = i;
        this.ownerType = type;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        switch (variant) {
            case 0:
                return ConstructorConstructor.m(this.ownerType);
            default:
                return ConstructorConstructor.f(this.ownerType);
        }
    }
}
