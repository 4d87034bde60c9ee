/*
 * IntFunction that turns an int into a stream subject. It calls IntStreamSubject.d when the
 * selector is 0 and LongStreamSubject.d otherwise.
 */
package unnamed;

import com.google.common.truth.IntStreamSubject;
import com.google.common.truth.LongStreamSubject;

import java.util.function.IntFunction;

public final class StreamSubjectFactory implements IntFunction {
    public final int selector;

    public StreamSubjectFactory(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(final int value) {
        // The int is passed unchanged to both helpers. IntFunction is raw here, so apply returns
        // Object.
        return switch (this.selector) {
            case 0 -> IntStreamSubject.d(value);
            default -> LongStreamSubject.d(value);
        };
    }
}
