package com.torsano.domain.entities.theme.builders

import androidx.annotation.Dimension
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder() {

    @UiThemeDsl
    @Serializable
    abstract class StorytellerResource() {
        @Serializable
        abstract class StorytellerDrawable(val format: StorytellerDrawableFormat)
        @Serializable
        abstract class StorytellerFont(val format: StorytellerFontFormat)
    }

    private var font: StorytellerResource.StorytellerFont? = null

    @UiThemeDsl
    @Serializable
    class PrimitivesBuilder internal constructor() {
        @Dimension(unit = Dimension.DP)
        var cornerRadius: Int? = null
    }

    @UiThemeDsl
    @Serializable
    class SearchBuilder internal constructor() {
        var backIcon: StorytellerResource.StorytellerDrawable? = null

        /**
         * Created eagerly, so heading is never null even when heading { } is never called.
         */
        val heading = SearchTextBuilder()

        /**
         * Each call applies the block to the same heading instance, so settings from repeated
         * calls accumulate and later assignments overwrite earlier ones.
         */
        fun heading(block: SearchTextBuilder.() -> Unit) {
            heading.apply(block)
        }

        @UiThemeDsl
        @Serializable
        class SearchTextBuilder internal constructor() {
            var font: StorytellerResource.StorytellerFont? = null

            @Dimension(unit = Dimension.SP)
            var textSize: Int? = null

            @Dimension(unit = Dimension.SP)
            var lineHeight: Int? = null

            var textCase: TextCaseTheme? = null
        }
    }
}
