/*
 * Adapts a Kotlin Function2 into a java.util.function.BiFunction that receives a value and a
 * Throwable, and forwards the function and both arguments to one of two FutureKt helpers.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class FutureCompletionHandler implements BiFunction {
    public final int kind;

    public final Function2 function;

    public FutureCompletionHandler(Function2 function2, int kind) {
        this.kind = kind;
        this.function = function2;
    }

    @Override
    public final Object apply(Object value, Object error) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the function to Function2Dispatcher2, so this branch needs an
                // instance of that type; other kinds pass it as a plain Function2.
                return FutureKt.d((Function2Dispatcher2) this.function, value, (Throwable) error);
            default:
                return FutureKt.e(this.function, value, (Throwable) error);
        }
    }
}
