package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {
    /**
     * Builder for player-specific theme settings.
     */
    @UiThemeDsl
    @Serializable
    class PlayerBuilder {
        /**
         * Builder for player icon configurations.
         */
        @UiThemeDsl
        @Serializable
        class IconsBuilder {
            /**
             * Builder for like button icon and animations.
             * Handles both static icons and Lottie animations for like/unlike states.
             */
            @UiThemeDsl
            @Serializable
            class LikeBuilder {
                /** Initial state icon (not liked) */
                var initial: StorytellerResource.StorytellerDrawable? = null

                /** Liked state icon */
                var liked: StorytellerResource.StorytellerDrawable? = null

                /** Animation effects when toggling like state */
                val animation: AnimationBuilder = AnimationBuilder()

                /**
                 * Configures like/unlike animations using Lottie.
                 * @param block Configuration block for animation settings
                 */
                fun animation(block: AnimationBuilder.() -> Unit) {
                    // Applies the block to the existing instance rather than a new one, so
                    // repeated calls accumulate and any property a later block leaves unset keeps
                    // its earlier value.
                    animation.apply(block)
                }

                /**
                 * Both animations default to null, so an AnimationBuilder that no block has
                 * touched serializes with neither liked nor unliked set.
                 */
                @UiThemeDsl
                @Serializable
                class AnimationBuilder {
                    /** Animation shown when content is liked */
                    var liked: StorytellerResource.StorytellerLottie? = null

                    /** Animation shown when content is unliked */
                    var unliked: StorytellerResource.StorytellerLottie? = null
                }
            }
        }
    }
}
