package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each one as optional and a partial
 * theme decodes with the rest left unset.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {

    @UiThemeDsl
    @Serializable
    class TilesBuilder {

        @UiThemeDsl
        @Serializable
        class CircularTileBuilder {

            /**
             * Nested builders start as fresh instances rather than null, so their blocks can be
             * filled in directly.
             */
            var title: TitleBuilder = TitleBuilder()

            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorColor: Int? = null

            /**
             * Border widths have no color serializer and are encoded as plain numbers; null leaves
             * the width unset.
             */
            var unreadBorderWidth: Int? = null

            var readBorderWidth: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorBorderColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorBorderColor: Int? = null

            var liveChip: LiveChipBuilder = LiveChipBuilder()

            var unreadIndicatorGradient: UiTheme.Theme.Gradient? = null

            @UiThemeDsl
            @Serializable
            class TitleBuilder {
                /**
                 * Color of the title text for unread stories
                 */
                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var unreadTextColor: Int? = null

                /**
                 * Color of the title text for read stories
                 */
                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var readTextColor: Int? = null
            }

        }
    }
}
