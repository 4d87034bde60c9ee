/*
 * Supplies the kotlinx.serialization serializer for the sealed drawable resource type, mapping its
 * two concrete forms, DrawableFile and DrawableResource, to their generated serializers. Because
 * the object is a function, it can be passed wherever a serializer factory is expected, and each
 * call builds a fresh instance.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the polymorphic serializer for the sealed [ThemeBuilder.StorytellerResource.StorytellerDrawable] hierarchy. */
@OptIn(InternalSerializationApi::class)
internal object StorytellerDrawableSerializer :
    () -> KSerializer<ThemeBuilder.StorytellerResource.StorytellerDrawable> {
    /**
     * The subclasses and subclassSerializers arrays are paired by index and must have equal
     * length, which SealedClassSerializer checks when it is constructed.
     */
    override fun invoke(): KSerializer<ThemeBuilder.StorytellerResource.StorytellerDrawable> = SealedClassSerializer(
        serialName = "com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable",
        baseClass = ThemeBuilder.StorytellerResource.StorytellerDrawable::class,
        subclasses = arrayOf(
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableFile::class,
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource::class
        ),
        subclassSerializers = arrayOf(
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableFile.serializer(),
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource.serializer()
        )
    )
}
