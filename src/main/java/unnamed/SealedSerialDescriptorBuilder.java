/*
 * Supplies a builder function for a sealed class serializer's descriptor. When invoked with a
 * ClassSerialDescriptorBuilder, it forwards that builder and the captured serializer to one of two
 * static helpers and returns their result. Selector 0 picks the first helper and any other value
 * picks the second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedSerialDescriptorBuilder implements Function1 {
    public final int selector;
    public final SealedClassSerializer serializer;

    @Override
    public final Object invoke(Object obj) {
        Object a;
        switch (selector) {
            case 0:
                // The argument must be a ClassSerialDescriptorBuilder, so any other type throws
                // ClassCastException.
                a = SealedClassSerializer.a(this.serializer, (ClassSerialDescriptorBuilder) obj);
                break;
            default:
                a = SealedClassSerializer.b(this.serializer, (ClassSerialDescriptorBuilder) obj);
                break;
        }
        return a;
    }

    public SealedSerialDescriptorBuilder(SealedClassSerializer sealedClassSerializer, int i) {
        this.selector = i;
        this.serializer = sealedClassSerializer;
    }
}
