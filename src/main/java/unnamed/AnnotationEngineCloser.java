/*
 * Wraps a collection in an AutoCloseable, so that a try-with-resources block passes it to one of
 * three static methods when the block ends, with id choosing the method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.mockito.internal.configuration.IndependentAnnotationEngine;
import org.mockito.internal.configuration.InjectingAnnotationEngine;

public final class AnnotationEngineCloser implements AutoCloseable {
    public final int id;
    public final Collection collection;

    public AnnotationEngineCloser(Collection collection, int id) {
        this.id = id;
        this.collection = collection;
    }

    @Override // java.lang.AutoCloseable
    public final void close() throws Exception {
        // Ids 0 and 1 cast the collection to ArrayList, while any other id casts it to Set. A
        // collection of the other kind throws ClassCastException from close, and
        // try-with-resources then reports it.
        switch (this.id) {
            case 0:
                IndependentAnnotationEngine.a((ArrayList) this.collection);
                return;
            case 1:
                InjectingAnnotationEngine.b((ArrayList) this.collection);
                return;
            default:
                InjectingAnnotationEngine.a((Set) this.collection);
                return;
        }
    }
}
