package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import kotlinx.serialization.Serializable

@Serializable
@UiThemeDsl
internal class ThemeBuilder internal constructor(
) {

  @Serializable
  @UiThemeDsl
  class PlayerBuilder internal constructor() {

    @Serializable
    @UiThemeDsl
    class IconsBuilder internal constructor() {

      @Serializable
      @UiThemeDsl
      class MuteBuilder internal constructor() {

        var muted: StorytellerResource.StorytellerDrawable? = null
        var unmuted: StorytellerResource.StorytellerDrawable? = null
      }
    }

    @Serializable
    @UiThemeDsl
    class LiveChipBuilder internal constructor() {

      var textColor: Int? = null

      var image: StorytellerResource.StorytellerDrawable? = null

      var backgroundGradient: UiTheme.Theme.Gradient? = null

      var backgroundColor: Int? = null

      /**
       * Unlike textColor and backgroundColor, this colour is serialized through
       * IntAsColorStringSerializer, so it is written as a colour string rather than a plain Int.
       */
      @ColorInt
      @Serializable(IntAsColorStringSerializer::class)
      var borderColor: Int? = null
    }
  }
}
