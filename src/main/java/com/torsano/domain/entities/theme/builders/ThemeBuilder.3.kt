package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {
    // Theme settings for cards; AudioBuilder holds the icon drawables for the audio controls.
    @UiThemeDsl
    @Serializable
    class CardsBuilder {
        val audio: AudioBuilder = AudioBuilder()

        /**
         * Changes the existing audio instance in place, so repeated calls add up and later
         * assignments override earlier ones.
         */
        fun audio(block: AudioBuilder.() -> Unit) {
            audio.apply(block)
        }

        @UiThemeDsl
        @Serializable
        class AudioBuilder {
            /**
             * Null leaves the icon unset.
             */
            var mutedIcon: StorytellerResource.StorytellerDrawable? = null
            var unmutedIcon: StorytellerResource.StorytellerDrawable? = null
            var unavailableIcon: StorytellerResource.StorytellerDrawable? = null
        }
    }
}
