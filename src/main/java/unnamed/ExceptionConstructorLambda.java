/*
 * Adapts a reflected Constructor into a one-argument function over a Throwable cause. It forwards
 * both to one of four static helpers in the coroutines exceptions code, selected by id as 0, 1, 2
 * or anything else.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionConstructorLambda implements Function1 {
    public final int id;
    public final Constructor constructor;

    public ExceptionConstructorLambda(Constructor constructor, int id) {
        this.id = id;
        this.constructor = constructor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object cause) {
        switch (this.id) {
            case 0:
                return ExceptionsConstructorKt.e(this.constructor, (Throwable) cause);
            case 1:
                return ExceptionsConstructorKt.d(this.constructor, (Throwable) cause);
            case 2:
                return ExceptionsConstructorKt.c(this.constructor, (Throwable) cause);
            default:
                return ExceptionsConstructorKt.a(this.constructor, (Throwable) cause);
        }
    }
}
