/*
 * Wraps one CommonConcurrentMap and a selector so a single Function0 type can stand for six
 * different zero-argument calls on that map, with invoke picking the call from kind each time it
 * runs.
 */
package unnamed;

import com.apollographql.cache.normalized.internal.CommonConcurrentMap;

import kotlin.jvm.functions.Function0;

public final class CommonConcurrentMapFunction0 implements Function0 {
    public final int kind;
    public final CommonConcurrentMap map;

    public CommonConcurrentMapFunction0(CommonConcurrentMap map, int kind) {
            this.kind = kind;
            this.map = map;
        }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommonConcurrentMap.f(this.map);
            case 1:
                return CommonConcurrentMap.g(this.map);
            case 2:
                return CommonConcurrentMap.h(this.map);
            case 3:
                return CommonConcurrentMap.i(this.map);
            case 4:
                return CommonConcurrentMap.j(this.map);
            // Any kind other than 0 to 4, including negative values, falls through to this branch.
            default:
                return CommonConcurrentMap.d(this.map);
        }
    }
}
