/*
 * Turns a stored two-argument function into a one-argument Kotlin function by pairing it with the
 * call-time argument and passing both to a library helper. The selector picks the helper:
 * SQLDelight's DriverExtensionsKt for a SqlCursor, LazyListCacheWindowScope for a prefetch result
 * scope, or SuspendAnimationKt for an AnimationScope.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListCacheWindowScope;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;

import app.cash.sqldelight.async.coroutines.DriverExtensionsKt;
import app.cash.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopeCallbackFunction implements Function1 {
    public final Function2 block;
    public final int switchingField;

    public ScopeCallbackFunction(Function2 block, int switchingField) {
        this.switchingField = switchingField;
        this.block = block;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.switchingField;
        Object argument = obj;
        // The argument type must match the selector: 0 expects a SqlCursor, 1 a
        // LazyListPrefetchResultScope and any other value an AnimationScope.
        switch (kind) {
            case 0:
                return DriverExtensionsKt.a(this.block, (SqlCursor) argument);
            case 1:
                return LazyListCacheWindowScope.a(this.block, (LazyListPrefetchResultScope) argument);
            default:
                return SuspendAnimationKt.h(this.block, (AnimationScope) argument);
        }
    }
}
