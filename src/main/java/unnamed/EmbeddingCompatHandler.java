/*
 * Forwards each reflective proxy call, passing proxy, method and argument array through unchanged,
 * and returns that call's result.
 */
package unnamed;

import androidx.window.embedding.EmbeddingCompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class EmbeddingCompatHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        return ((EmbeddingCompat.Companion) null).a(proxy, method, args);
    }
}
