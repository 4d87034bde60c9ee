/*
 * Supplies a serializer for the sealed resource base type that registers no subclasses of its own.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the polymorphic serializer for the sealed [ThemeBuilder.StorytellerResource] hierarchy. */
@OptIn(InternalSerializationApi::class)
internal object StorytellerResourceSerializer : () -> KSerializer<ThemeBuilder.StorytellerResource> {
    /**
     * With both arrays empty, this serializer's own table maps no serial name to any subclass.
     */
    override fun invoke(): KSerializer<ThemeBuilder.StorytellerResource> = SealedClassSerializer(
        serialName = "com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource",
        baseClass = ThemeBuilder.StorytellerResource::class,
        subclasses = arrayOf(),
        subclassSerializers = arrayOf()
    )
}
