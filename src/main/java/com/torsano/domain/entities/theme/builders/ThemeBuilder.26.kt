package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    @UiThemeDsl
    @Serializable
    class TilesBuilder {
        private val chip = ChipBuilder()
        private val liveChip = LiveChipBuilder()
        private val title = TitleBuilder()

        @UiThemeDsl
        @Serializable
        class LiveChipBuilder {
            var unreadImage: StorytellerResource.StorytellerDrawable? = null

            var unreadBackgroundGradient: UiTheme.Theme.Gradient? = null

            // Serialized as a color string instead of a raw Int; null is the default when no color
            // is set.
            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var unreadBackgroundColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var unreadTextColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var readBackgroundColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var readTextColor: Int? = null

            var readImage: StorytellerResource.StorytellerDrawable? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var unreadBorderColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var readBorderColor: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class RectangularTileBuilder {
            /**
             * These builders are created once per tile builder and only mutated afterwards; being
             * val, they are never replaced.
             */
            val title = TitleBuilder()
            val chip = ChipBuilder()
            val unreadIndicator = UnreadIndicatorBuilder()

            /**
             * Value is in dp, not pixels.
             */
            @Dimension(unit = Dimension.DP)
            var padding: Int? = null

            val liveChip = LiveChipBuilder()

            /**
             * Runs the block on the existing TitleBuilder, so repeated calls add to earlier
             * settings rather than replacing them.
             */
            fun title(block: TitleBuilder.() -> Unit) {
                title.block()
            }

            fun chip(block: ChipBuilder.() -> Unit) {
                chip.block()
            }

            fun liveChip(block: LiveChipBuilder.() -> Unit) {
                liveChip.block()
            }
        }
    }

}
