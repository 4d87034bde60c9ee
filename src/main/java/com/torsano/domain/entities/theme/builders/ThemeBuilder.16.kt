package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    var font: StorytellerResource.StorytellerFont? = null

    @UiThemeDsl
    @Serializable
    class PlayerBuilder {

        @UiThemeDsl
        @Serializable
        class ClipsBuilder {

            @UiThemeDsl
            @Serializable
            class TitleBuilder {

                var font: StorytellerResource.StorytellerFont? = null

                /**
                 * Values are in sp, not pixels.
                 */
                @Dimension(unit = Dimension.SP)
                var textSize: Int? = null

                @Dimension(unit = Dimension.SP)
                var lineHeight: Int? = null

                /**
                 * Stored as a packed color Int, but serialized as a string through
                 * IntAsColorStringSerializer.
                 */
                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var textColor: Int? = null
            }
        }

        @UiThemeDsl
        @Serializable
        class IconsBuilder {

            var share: StorytellerResource.StorytellerDrawable? = null

            var refresh: StorytellerResource.StorytellerDrawable? = null

            var close: StorytellerResource.StorytellerDrawable? = null

            var back: StorytellerResource.StorytellerDrawable? = null

            /**
             * Declared val so the DSL blocks and serialization always share one nested builder.
             */
            val like: LikeBuilder = LikeBuilder()

            val mute: MuteBuilder = MuteBuilder()

            val captions: CaptionsBuilder = CaptionsBuilder()

            var more: StorytellerResource.StorytellerDrawable? = null

            /**
             * The block runs on the existing like builder, so repeated calls build on earlier
             * settings rather than replacing them. The same holds for mute and captions.
             */
            fun like(block: (LikeBuilder.() -> Unit)) {
                like.block()
            }

            fun mute(block: (MuteBuilder.() -> Unit)) {
                mute.block()
            }

            fun captions(block: (CaptionsBuilder.() -> Unit)) {
                captions.block()
            }
        }
    }
}
