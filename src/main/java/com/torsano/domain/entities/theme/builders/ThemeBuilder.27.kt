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
        val chip = ChipBuilder()
        val liveChip = LiveChipBuilder()
        val title = TitleBuilder()

        @UiThemeDsl
        @Serializable
        class RectangularTileBuilder {

            // Declaration order defines the serialized element order.
            private val title = TitleBuilder()
            private val chip = ChipBuilder()
            private val unreadIndicator = UnreadIndicatorBuilder()

            @Dimension(unit = Dimension.DP)
            var padding: Int? = null

            private val liveChip: LiveChipBuilder = LiveChipBuilder()

            // Runs the block on the one held title, so repeated calls add to earlier settings and
            // a later assignment to the same property wins.
            fun title(block: TitleBuilder.() -> Unit) {
                title.block()
            }

            fun unreadIndicator(block: UnreadIndicatorBuilder.() -> Unit) {
                unreadIndicator.block()
            }

            // Inside RectangularTileBuilder, TitleBuilder() and ChipBuilder() resolve to these
            // nested classes, because Kotlin prefers nested names over outer ones.
            @UiThemeDsl
            @Serializable
            class TitleBuilder {

                /**
                 * Stays null until set.
                 */
                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var textColor: Int? = null

            }

            @UiThemeDsl
            @Serializable
            class ChipBuilder {
                @Serializable(with = AlignmentAsStringSerializer::class)
                var alignment: Int? = null
            }

        }

    }


}
