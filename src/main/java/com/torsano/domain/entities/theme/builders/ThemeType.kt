/*
 * Selects which resolved themes UiThemeBuilder.build places in each UiTheme slot.
 */
package com.torsano.domain.entities.theme.builders

enum class ThemeType {
    LIGHT_ONLY,
    DARK_ONLY,
    LIGHT_AND_DARK
}
