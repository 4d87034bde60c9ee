package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import kotlinx.serialization.Serializable

/**
 * Serializable DSL root whose nested ButtonsBuilder fields all start as null. Its colour Ints are
 * encoded through IntAsColorStringSerializer rather than the default Int encoding, and
 * cornerRadius is in dp, not pixels.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {
    // Button appearance: background colour, text colour, text case and corner radius
    @UiThemeDsl
    @Serializable
    class ButtonsBuilder {
        /**
         * Use a custom color Int to change the button background color.
         * Tip: Use [Color.parseColor] to get an Int representation of a hex.
         */
        @Serializable(with = IntAsColorStringSerializer::class)
        @ColorInt
        var backgroundColor: Int? = null

        /**
         * Use a custom color Int to change the button text color.
         * Tip: Use [Color.parseColor] to get an Int representation of a hex.
         */
        @Serializable(with = IntAsColorStringSerializer::class)
        @ColorInt
        var textColor: Int? = null

        /**
         * Changes the text case of the button text
         */
        var textCase: TextCaseTheme? = null

        /** **In Dp**: Changes button corners */
        @Dimension(unit = Dimension.DP)
        var cornerRadius: Int? = null
    }
}
