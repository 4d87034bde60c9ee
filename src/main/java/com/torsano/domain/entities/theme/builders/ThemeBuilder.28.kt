package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a partial theme can be built or deserialized
 * with only the values it sets.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {

    @UiThemeDsl
    @Serializable
    class TilesBuilder {

        @UiThemeDsl
        @Serializable
        class RectangularTileBuilder {

            @UiThemeDsl
            @Serializable
            class UnreadIndicatorBuilder {
                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var backgroundColor: Int? = null

                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var textColor: Int? = null

                /**
                 * Sizes are in sp, not pixels.
                 */
                @Dimension(unit = Dimension.SP)
                var textSize: Int? = null

                var image: StorytellerResource.StorytellerDrawable? = null

                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var borderColor: Int? = null
            }
        }

        @UiThemeDsl
        @Serializable
        class TitleBuilder {
            @Dimension(unit = Dimension.SP)
            var textSize: Int? = null

            @Dimension(unit = Dimension.SP)
            var lineHeight: Int? = null

            /**
             * Alignment is held as an Int, but its serialized form comes from
             * AlignmentAsStringSerializer rather than the raw number.
             */
            @Serializable(with = AlignmentAsStringSerializer::class)
            var alignment: Int? = null
        }
    }

}
