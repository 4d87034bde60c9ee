package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
public class ThemeBuilder {

    @UiThemeDsl
    @Serializable
    public class HomeBuilder {
        /**
         * Sub-builders are created up front and never replaced, so each block below changes this
         * same instance.
         */
        public val headerTitle: TitleTextBuilder = TitleTextBuilder()
        public val circularTitle: TitleTextBuilder = TitleTextBuilder()
        public val rectangularTitle: RectangularTitleBuilder = RectangularTitleBuilder()
        public val singletonTitle: SingletonTitleBuilder = SingletonTitleBuilder()
        public val gridTitle: GridTitleBuilder = GridTitleBuilder()

        public fun headerTitle(block: TitleTextBuilder.() -> Unit) {
            // apply edits the existing builder, so calling headerTitle twice merges both blocks,
            // with later assignments winning.
            headerTitle.apply(block)
        }

        public fun circularTitle(block: TitleTextBuilder.() -> Unit) {
            circularTitle.apply(block)
        }

        public fun singletonTitle(block: SingletonTitleBuilder.() -> Unit) {
            singletonTitle.apply(block)
        }

        public fun gridTitle(block: GridTitleBuilder.() -> Unit) {
            gridTitle.apply(block)
        }

        public fun rectangularTitle(block: RectangularTitleBuilder.() -> Unit) {
            rectangularTitle.apply(block)
        }
    }

    @UiThemeDsl
    @Serializable
    public class EngagementUnitsBuilder {

        @UiThemeDsl
        @Serializable
        public class TriviaQuizBuilder {
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            public var correctColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            public var incorrectColor: Int? = null
        }
    }
}
