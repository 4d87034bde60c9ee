package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import kotlinx.serialization.Serializable

/**
 * Every property here defaults to null, so a value that was never set stays distinct from one that
 * was, and the whole nested builder tree can be serialized.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {
    private var font: StorytellerResource.StorytellerFont? = null

    @UiThemeDsl
    @Serializable
    class HomeBuilder {

        /**
         * Has the same fields as TitleTextBuilder but is a separate type, so each can be themed on
         * its own.
         */
        @UiThemeDsl
        @Serializable
        class SingletonTitleBuilder {
            /**
             * @param font [StorytellerResource.StorytellerFont]
             */
            var font: StorytellerResource.StorytellerFont? = null

            @field:Dimension(unit = Dimension.SP)
            var textSize: Int? = null

            /**
             * @param lineHeight [Int]
             */
            @field:Dimension(unit = Dimension.SP)
            var lineHeight: Int? = null

            /**
             * @param textCase [TextCaseTheme]
             */
            var textCase: TextCaseTheme? = null

            /**
             * @param textColor [Int]
             */
            @field:ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class TitleTextBuilder {
            /**
             * @param font [StorytellerResource.StorytellerFont]
             */
            var font: StorytellerResource.StorytellerFont? = null

            @field:Dimension(unit = Dimension.SP)
            var textSize: Int? = null

            /**
             * @param lineHeight [Int]
             */
            @field:Dimension(unit = Dimension.SP)
            var lineHeight: Int? = null

            /**
             * @param textCase [TextCaseTheme]
             */
            var textCase: TextCaseTheme? = null

            /**
             * @param textColor [Int]
             */
            @field:ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null
        }

    }

}
