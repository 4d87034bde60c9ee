/*
 * Binds a CacheWindowLogic and its CacheWindowScope to a function of two Integers, and routes each
 * call to one of three static CacheWindowLogic helpers, picked by the mode fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

public final class CacheWindowFunction implements Function2 {
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;
    public final int mode;

    public CacheWindowFunction(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, int i) {
        this.mode = i;
        this.logic = cacheWindowLogic;
        this.scope = cacheWindowScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Both arguments are unboxed before the switch, so a null or non-Integer argument fails
        // here in every mode, before any helper runs.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return CacheWindowLogic.c(this.logic, this.scope, intValue, intValue2);
            case 1:
                return CacheWindowLogic.a(this.logic, this.scope, intValue, intValue2);
            default:
                return CacheWindowLogic.b(this.logic, this.scope, intValue, intValue2);
        }
    }
}
