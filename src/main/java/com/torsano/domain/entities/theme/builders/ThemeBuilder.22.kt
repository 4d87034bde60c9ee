package com.torsano.domain.entities.theme.builders

import androidx.annotation.FontRes
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {
  @UiThemeDsl
  @Serializable
  sealed class StorytellerResource {
    @UiThemeDsl
    @Serializable
    sealed class StorytellerFont {
      companion object {
        /**
         * Returns null when path is null or fonts is empty, so a FontFile always has a path and at
         * least one weight entry.
         */
        fun fontFiles(path: String?, fonts: Map<StorytellerFontWeight, String>): FontFile? =
          when (path) {
            null -> null
            else ->
              when (fonts.isEmpty()) {
                true -> null
                false -> FontFile(path, fonts)
              }
          }

        fun fontRes(@FontRes res: Int): FontResource = FontResource(res)
      }

      @UiThemeDsl
      @Serializable
      data class FontFile(val path: String, val fonts: Map<StorytellerFontWeight, String?>) : StorytellerFont()

      @UiThemeDsl
      @Serializable
      data class FontResource(@FontRes val resource: Int) : StorytellerFont()

      /**
       * Weights follow the standard 100–900 numeric font-weight scale; nothing lighter than 400 is
       * offered.
       */
      enum class StorytellerFontWeight(val weight: Int) {
        REGULAR(400),
        MEDIUM(500),
        SEMI_BOLD(600),
        BOLD(700),
        HEAVY(800),
        BLACK(900),
      }
    }
  }
}
