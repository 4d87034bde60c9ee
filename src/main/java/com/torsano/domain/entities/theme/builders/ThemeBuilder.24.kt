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
        private val liveChip: LiveChipBuilder = LiveChipBuilder()
        private val title: TitleBuilder = TitleBuilder()

        @UiThemeDsl
        @Serializable
        class ChipBuilder {
            @Dimension(unit = Dimension.SP)
            var textSize: Int? = null
            var show: Boolean? = null
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var borderColor: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class CircularTileBuilder {
            val title: TitleBuilder = TitleBuilder()

            /**
             * Kept in memory as a color Int but serialized through IntAsColorStringSerializer, not
             * as a plain number.
             */
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorColor: Int? = null

            /**
             * In DP, unlike the chip text size, which is in SP.
             */
            @Dimension(unit = Dimension.DP)
            var unreadBorderWidth: Int? = null

            @Dimension(unit = Dimension.DP)
            var readBorderWidth: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorBorderColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorBorderColor: Int? = null

            val liveChip: LiveChipBuilder = LiveChipBuilder()

            var unreadIndicatorGradient: UiTheme.Theme.Gradient? = null

            /**
             * Each call applies the block to the same LiveChipBuilder instance, so repeated calls
             * add up, overwriting only the fields they set.
             */
            fun liveChip(block: LiveChipBuilder.() -> Unit) { liveChip.apply(block) }
            
            /**
             * Edits the existing title builder in place; earlier settings survive later calls.
             */
            fun title(block: TitleBuilder.() -> Unit) {
                title.apply(block)
            }
        }
    }
}
