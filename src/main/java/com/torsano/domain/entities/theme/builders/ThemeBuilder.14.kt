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

            /**
             * Every property starts as null and stays null until assigned.
             */
            @UiThemeDsl
            @Serializable
            class EyebrowBuilder {

                /**
                 * The font used for the eyebrow text.
                 */
                var font: StorytellerResource.StorytellerFont? = null

                /**
                 * Text size in sp.
                 */
                @Dimension(unit = Dimension.SP)
                var textSize: Int? = null

                /**
                 * line height in sp.
                 */
                @Dimension(unit = Dimension.SP)
                var lineHeight: Int? = null

                /**
                 * Packed ARGB color int, written to and read from the serialized form as a string
                 * through IntAsColorStringSerializer rather than as a plain number.
                 */
                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var textColor : Int? = null
            }
        }
    }
}
