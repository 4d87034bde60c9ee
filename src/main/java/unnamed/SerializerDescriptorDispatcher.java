/*
 * Holds two serializers until a ClassSerialDescriptorBuilder arrives, then passes all three to the
 * map-entry builder or the pair builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

// Builds the descriptor of a map entry or a pair from the two held serializers.
public final class SerializerDescriptorDispatcher implements Function1<Object, Object> {
    /**
     * Set from the first constructor argument and passed first in both branches.
     */
    public final KSerializer keySerializer$delegate;
    public final KSerializer valueSerializer;
    public final int selector;

    /**
     * ks1 fills the key slot and ks2 the value slot. Both are KSerializer, so swapped arguments
     * would compile and give the builder the two serializers in reversed roles.
     */
    public SerializerDescriptorDispatcher(KSerializer ks1, KSerializer ks2, int selector) {
        this.selector = selector;
        keySerializer$delegate = ks1;
        valueSerializer = ks2;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only 0 selects the map-entry branch; 1, -1 or any other value selects the pair branch.
        switch(this.selector) {
            case 0: return MapEntrySerializer.a(keySerializer$delegate, valueSerializer, (ClassSerialDescriptorBuilder) p1);
            default: return PairSerializer.a(keySerializer$delegate, valueSerializer, (ClassSerialDescriptorBuilder) p1);
        }
    }
}
