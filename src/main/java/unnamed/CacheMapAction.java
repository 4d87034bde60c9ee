/*
 * Binds a CommonConcurrentMap and one key into a no-argument function so that a map operation can
 * run later. The variant given to the constructor picks which operation runs.
 */
package unnamed;

import com.apollographql.cache.normalized.internal.CommonConcurrentMap;

import kotlin.jvm.functions.Function0;

public final class CacheMapAction implements Function0 {
    // Selects which map operation this action forwards to.
    public final int variant;
    public final CommonConcurrentMap map;
    public final Object key;

    public CacheMapAction(CommonConcurrentMap commonConcurrentMap, Object obj, int i) {
        this.variant = i;
        this.map = commonConcurrentMap;
        this.key = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0, 1 and 2 pick l, b and e, and any other value picks c. Each call passes the
        // same map and key, because both fields are final.
        switch (this.variant) {
            case 0:
                return CommonConcurrentMap.l(this.map, this.key);
            case 1:
                return CommonConcurrentMap.b(this.map, this.key);
            case 2:
                return CommonConcurrentMap.e(this.map, this.key);
            default:
                return CommonConcurrentMap.c(this.map, this.key);
        }
    }
}
