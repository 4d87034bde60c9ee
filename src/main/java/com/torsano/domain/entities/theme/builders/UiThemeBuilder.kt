/*
 * Holds a name and separate light and dark ThemeBuilder instances that the light and dark DSL
 * blocks mutate in place, so repeated blocks accumulate. build then resolves both and assembles a
 * UiTheme according to ThemeType.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * A DSL-friendly builder for creating `UiTheme`s.
 */
@UiThemeDsl
@Serializable
class UiThemeBuilder {
  var name: String? = null
  var light: ThemeBuilder = ThemeBuilder()
  var dark: ThemeBuilder = ThemeBuilder()

  @Suppress("unused")
  fun light(block: ThemeBuilder.() -> Unit) {
    light.block()
  }

  @Suppress("unused")
  fun dark(block: ThemeBuilder.() -> Unit) {
    dark.block()
  }

  fun build(themeType: ThemeType = ThemeType.LIGHT_AND_DARK): UiTheme {
    // Both themes are resolved before the branch, even when the chosen type uses only one. The
    // boolean is true only for the dark builder.
    val lightTheme = light.resolveTheme(false, "light")
    val darkTheme = dark.resolveTheme(true, "dark")

    return when (themeType) {
      ThemeType.LIGHT_ONLY ->
          UiTheme(
              lightTheme,
              lightTheme,
              name,
          )
      ThemeType.DARK_ONLY ->
          UiTheme(
              darkTheme,
              darkTheme,
              name,
          )
      ThemeType.LIGHT_AND_DARK ->
          UiTheme(
              lightTheme,
              darkTheme,
              name,
          )
    }
  }
}
