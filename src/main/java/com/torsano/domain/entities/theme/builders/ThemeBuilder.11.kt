package com.torsano.domain.entities.theme.builders

import androidx.annotation.Dimension
import androidx.annotation.IntRange
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    @UiThemeDsl
    @Serializable
    class ListsBuilder {
        @UiThemeDsl
        @Serializable
        class GridBuilder() {
            /**
             * Spacing and insets are in dp, not pixels. Null means the value was never set.
             */
            @Dimension(unit = Dimension.DP)
            var tileSpacing: Int? = null

            /**
             * Lint alone enforces the minimum of 1 column; nothing checks it at runtime. Null
             * leaves the count unset.
             */
            @IntRange(from = 1)
            var columns: Int? = null

            @Dimension(unit = Dimension.DP)
            var topInset: Int? = null

            @Dimension(unit = Dimension.DP)
            var bottomInset: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class RowBuilder() {
            @Dimension(unit = Dimension.DP)
            var tileSpacing: Int? = null

            @Dimension(unit = Dimension.DP)
            var startInset: Int? = null

            @Dimension(unit = Dimension.DP)
            var endInset: Int? = null
        }
    }

}
