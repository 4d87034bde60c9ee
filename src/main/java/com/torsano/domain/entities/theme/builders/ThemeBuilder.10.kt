package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import kotlinx.serialization.Serializable

@Serializable
@UiThemeDsl
class ThemeBuilder {

    @Serializable
    @UiThemeDsl
    class InstructionsBuilder {

        @Serializable
        @UiThemeDsl
        class IconsBuilder {
            var forward: StorytellerResource.StorytellerDrawable? = null
            var pause: StorytellerResource.StorytellerDrawable? = null
            var back: StorytellerResource.StorytellerDrawable? = null
            var move: StorytellerResource.StorytellerDrawable? = null
        }
    }

    @Serializable
    @UiThemeDsl
    class ListsBuilder {
        val grid = GridBuilder()
        val row = RowBuilder()
        val title = TitleTextBuilder()

        /**
         * Kept as a color int in code but written as a color string by IntAsColorStringSerializer.
         */
        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null
        var animateTilesOnReorder: Boolean? = null
        var enablePlayerOpen: Boolean? = null

        /**
         * Runs the block on the existing grid instance, so repeated calls add to earlier settings
         * instead of replacing them.
         */
        fun grid(block: GridBuilder.() -> Unit) {
            grid.apply(block)
        }

        fun row(block: RowBuilder.() -> Unit) {
            row.apply(block)
        }

        fun title(block: TitleTextBuilder.() -> Unit) {
            title.apply(block)
        }
    }
}
