/*
 * Supplies the serializer for the sealed Lottie resource type. Its only registered subclass is
 * AnimationResource, so values are encoded and decoded with that subclass's generated serializer.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Builds the polymorphic serializer for the sealed [ThemeBuilder.StorytellerResource.StorytellerLottie] hierarchy. */
@OptIn(InternalSerializationApi::class)
internal object StorytellerLottieSerializer :
    () -> KSerializer<ThemeBuilder.StorytellerResource.StorytellerLottie> {
    /**
     * To add a Lottie subclass, append both its class and its serializer here at the same index.
     */
    override fun invoke(): KSerializer<ThemeBuilder.StorytellerResource.StorytellerLottie> = SealedClassSerializer(
        serialName = "com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerLottie",
        baseClass = ThemeBuilder.StorytellerResource.StorytellerLottie::class,
        subclasses = arrayOf(
            ThemeBuilder.StorytellerResource.StorytellerLottie.AnimationResource::class
        ),
        subclassSerializers = arrayOf(
            ThemeBuilder.StorytellerResource.StorytellerLottie.AnimationResource.serializer()
        )
    )
}
