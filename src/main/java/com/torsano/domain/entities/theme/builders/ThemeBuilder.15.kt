package com.torsano.domain.entities.theme.builders

import androidx.annotation.Dimension
import kotlinx.serialization.Serializable

/**
 * A Kotlin DSL builder for providing custom UI Theme values.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {

    /**
     * Player specific UI properties
     */
    @UiThemeDsl
    @Serializable
    class PlayerBuilder {

        /**
         * The clips builder for the player view
         */
        @UiThemeDsl
        @Serializable
        class ClipsBuilder {

            /**
             * The spacing builder for the clips view; every value is optional and given in dp.
             */
            @UiThemeDsl
            @Serializable
            class SpacingBuilder {
                /**
                 * The field: target puts the DP annotation on the backing field rather than on the
                 * property; it is only a lint hint and never converts or checks the value.
                 */
                @field:Dimension(unit = Dimension.DP)
                var backButtonStartInset: Int? = null

                /**
                 * Null, the default, means no value was given here.
                 */
                @field:Dimension(unit = Dimension.DP)
                var contentInsetHorizontal: Int? = null

                @field:Dimension(unit = Dimension.DP)
                var contentInsetBottom: Int? = null

                @field:Dimension(unit = Dimension.DP)
                var actionSpacing: Int? = null

                @field:Dimension(unit = Dimension.DP)
                var eyebrowToTitleSpacing: Int? = null

                @field:Dimension(unit = Dimension.DP)
                var titleToActionSpacing: Int? = null
            }
        }
    }
}
