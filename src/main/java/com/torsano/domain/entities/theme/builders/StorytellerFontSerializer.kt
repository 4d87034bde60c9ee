/*
 * Supplies the serializer for the sealed font resource type. It pairs FontFile and FontResource
 * with their generated serializers, so a value is written with its subclass's serial name and read
 * back as that subclass.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the polymorphic serializer for the sealed [ThemeBuilder.StorytellerResource.StorytellerFont] hierarchy. */
@OptIn(InternalSerializationApi::class)
internal object StorytellerFontSerializer :
    () -> KSerializer<ThemeBuilder.StorytellerResource.StorytellerFont> {
    /**
     * Each invoke builds a new serializer. Keep the two arrays in the same order, since a class
     * and its serializer are matched by position.
     */
    override fun invoke(): KSerializer<ThemeBuilder.StorytellerResource.StorytellerFont> = SealedClassSerializer(
        serialName = "com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont",
        baseClass = ThemeBuilder.StorytellerResource.StorytellerFont::class,
        subclasses = arrayOf(
            ThemeBuilder.StorytellerResource.StorytellerFont.FontFile::class,
            ThemeBuilder.StorytellerResource.StorytellerFont.FontResource::class
        ),
        subclassSerializers = arrayOf(
            ThemeBuilder.StorytellerResource.StorytellerFont.FontFile.serializer(),
            ThemeBuilder.StorytellerResource.StorytellerFont.FontResource.serializer()
        )
    )
}
