package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {
    @UiThemeDsl
    @Serializable
    class ColorsBuilder {
        /**
         * Null means unset. A set value is a packed color Int, serialized as a color string rather
         * than a number.
         */
        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var primary: Int? = null

        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var success: Int? = null

        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var alert: Int? = null

        /**
         * Never reassigned, so the white block edits the same object that gets serialized.
         */
        val white = TextColorsBuilder()

        fun white(block: TextColorsBuilder.() -> Unit) {
            // Mutates the one shared instance, so repeated white { } calls add up and later
            // assignments override earlier ones.
            block.invoke(white)
        }

        val black = TextColorsBuilder()

        fun black(block: TextColorsBuilder.() -> Unit) {
            block.invoke(black)
        }

        @UiThemeDsl
        @Serializable
        class TextColorsBuilder {
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var primary: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var secondary: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var tertiary: Int? = null
        }
    }
    @UiThemeDsl
    @Serializable
    class EngagementUnitsBuilder {

        public val poll: PollBuilder = PollBuilder()

        public val triviaQuiz: TriviaQuizBuilder = TriviaQuizBuilder()

        /**
         * Builds the provided [PollBuilder] properties.
         */
        public fun poll(block: PollBuilder.() -> Unit) {
            // Same as white: repeated poll { } calls change one PollBuilder.
            poll.block()
        }

        /**
         * Builds the provided [TriviaQuizBuilder] properties.
         */
        public fun triviaQuiz(block: TriviaQuizBuilder.() -> Unit) {
            triviaQuiz.block()
        }
    }
}
