package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    @UiThemeDsl
    @Serializable
    class PlayerBuilder {
        /**
         * All settings start as null, so any flag the DSL never assigns stays unset.
         */
        var showStoryIcon: Boolean? = null
        var showTimestamp: Boolean? = null
        var showShareButton: Boolean? = null
        var showLikeButton: Boolean? = null
        var enableFollowableCategorySwipeFromRightEdge: Boolean? = null
        var showMoreButton: Boolean? = null

        val icons = IconsBuilder()
        val clips = ClipsBuilder()
        val liveChip = LiveChipBuilder()

        // Holds the title, eyebrow and spacing sub-builders plus two optional display settings.
        @UiThemeDsl
        @Serializable
        class ClipsBuilder {
            var showButtonBackgrounds: Boolean? = null

            var actionIconSize: Int? = null

            val title = TitleBuilder()
            val eyebrow = EyebrowBuilder()
            val spacing = SpacingBuilder()

            // Each call runs the block on the same title builder, so repeated calls add to earlier
            // settings rather than replacing them.
            fun title(block: TitleBuilder.() -> Unit) = title.block()

            fun eyebrow(block: EyebrowBuilder.() -> Unit) = eyebrow.block()

            fun spacing(block: SpacingBuilder.() -> Unit) = spacing.block()

        }
    }
}
