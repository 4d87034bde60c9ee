/*
 * Defers a kotlinx.serialization decode step. It holds a tagged decoder, a deserialization
 * strategy and a value, and on invoke passes all three to one of two static TaggedDecoder
 * routines, returning that routine's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final class DeserializeThunk implements Function0 {
    public final DeserializationStrategy strategy;
    public final TaggedDecoder decoder;
    public final Object value;
    /**
     * Only 0 selects the first routine; every other value selects the second.
     */
    public final int kind;

    public DeserializeThunk(TaggedDecoder decoder, DeserializationStrategy strategy, Object value, int kind) {
        this.kind = kind;
        this.decoder = decoder;
        this.strategy = strategy;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
            case 0 -> TaggedDecoder.b(decoder, strategy, value);
            default -> TaggedDecoder.a(decoder, strategy, value);
        };
    }
}
