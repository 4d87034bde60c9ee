package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import kotlinx.serialization.Serializable

/**
 * Use the ThemeBuilder to create a Theme.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder() {

    /**
     * poll and triviaQuiz are non-null and start as fresh builders whose fields are all null until
     * assigned.
     */
    @UiThemeDsl
    @Serializable
    class EngagementUnitsBuilder(
        var poll: PollBuilder = PollBuilder(),
        var triviaQuiz: TriviaQuizBuilder = TriviaQuizBuilder(),
    ) {

        @UiThemeDsl
        @Serializable
        class PollBuilder {
            /**
             * These colors go through IntAsColorStringSerializer, so they are serialized as color
             * strings rather than raw Ints.
             */
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var answerTextColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var percentBarColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var selectedAnswerBorderColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var answeredMessageTextColor: Int? = null

            /**
             * This is a drawable resource rather than a color, so it has no color serializer.
             */
            var selectedAnswerBorderImage: StorytellerResource.StorytellerDrawable? = null

            var showImageAnswerGradientOverlay: Boolean? = null
        }


            @UiThemeDsl
            @Serializable
            class TriviaQuizBuilder {

                /**
                 * These colors have no custom serializer, so unlike PollBuilder they serialize as
                 * plain Int values.
                 */
                @ColorInt
                var answerTextColor: Int? = null

                @ColorInt
                var percentBarColor: Int? = null

                @ColorInt
                var selectedAnswerBorderColor: Int? = null

                var selectedAnswerBorderImage: StorytellerResource.StorytellerDrawable? = null

                @ColorInt
                var answeredMessageTextColor: Int? = null

                var showImageAnswerGradientOverlay: Boolean? = null

                @ColorInt
                var correctAnswerColor: Int? = null

                @ColorInt
                var incorrectAnswerColor: Int? = null
            }
        }
}
