package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    private var font: StorytellerResource.StorytellerFont? = null

    @UiThemeDsl
    @Serializable
    class HomeBuilder {
        /**
         * Every property defaults to null, so a title that is never configured keeps no value of
         * its own instead of a size or color of 0.
         */
        @UiThemeDsl
        @Serializable
        class GridTitleBuilder {
            /** SDK font applied to grid title **/
            var font: StorytellerResource.StorytellerFont? = null

            /** Text size for the title in SP */
            @Dimension(unit = Dimension.SP)
            var textSize: Int? = null

            /** Line height for the title in SP */
            @Dimension(unit = Dimension.SP)
            var lineHeight: Int? = null

            /** Text case for the title */
            var textCase: TextCaseTheme? = null

            /** Text color for the title **/
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class RectangularTitleBuilder {
            /**
             * Each size starts with its own non-null builder, so the configure functions below
             * change it in place: calling one twice applies both blocks to the same instance,
             * while assigning the property replaces it.
             */
            var smallTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
            var mediumTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
            var largeTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()

            /**
             * Configure the small title
             */
            fun smallTitle(block: ListsBuilder.TitleTextBuilder.() -> Unit): Unit = block(smallTitle)

            /**
             * Configure the medium title
             */
            fun mediumTitle(block: ListsBuilder.TitleTextBuilder.() -> Unit): Unit = block(mediumTitle)

            /**
             * Configure the large title
             */
            fun largeTitle(block: ListsBuilder.TitleTextBuilder.() -> Unit): Unit = block(largeTitle)
        }
    }
}
