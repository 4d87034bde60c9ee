package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    private var font: StorytellerResource.StorytellerFont? = null

    @UiThemeDsl
    @Serializable
    class InstructionsBuilder {

        fun button(block: ButtonBuilder.() -> Unit) {
            // The block configures the one shared button instance, so repeated calls add to
            // earlier settings instead of replacing them.
            button.block()
        }

        fun icons(block: IconsBuilder.() -> Unit) {
            icons.block()
        }

        var show: Boolean? = null

        /**
         * Kept as an ARGB color int and written out as a color string by
         * IntAsColorStringSerializer; null means the property was never set.
         */
        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var headingColor: Int? = null

        var headingTextCase: TextCaseTheme? = null

        var headingFont: StorytellerResource.StorytellerFont? = null

        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var subheadingColor: Int? = null

        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null

        /**
         * Fixed instance that icons { } edits in place.
         */
        val icons = IconsBuilder()

        val button = ButtonBuilder()

        @UiThemeDsl
        @Serializable
        class ButtonBuilder {

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var backgroundColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null
        }
    }
}
