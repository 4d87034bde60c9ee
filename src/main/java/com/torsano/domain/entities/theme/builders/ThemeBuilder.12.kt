package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import kotlinx.serialization.Serializable

/**
 * Builder for the Storyteller UI theme: font and text settings, the list and player
 * builders, and their nested state.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {

  var font: StorytellerResource.StorytellerFont? = null

  var themesList: ListsBuilder = ListsBuilder()
  var player: PlayerBuilder = PlayerBuilder()

  @UiThemeDsl
  @Serializable
  class ListsBuilder {

    var titleText: TitleTextBuilder = TitleTextBuilder()

    @UiThemeDsl
    @Serializable
    class TitleTextBuilder {

      var font: StorytellerResource.StorytellerFont? = null

      // Values are in sp, not pixels, for both size and line height.
      @Dimension(unit = Dimension.SP)
      var textSize: Int? = null

      @Dimension(unit = Dimension.SP)
      var lineHeight: Int? = null

      var textCase: TextCaseTheme? = null

      // Held as a packed ARGB int but serialized as a color string by IntAsColorStringSerializer.
      @ColorInt
      @Serializable(with = IntAsColorStringSerializer::class)
      var textColor: Int? = null
    }
  }

  @UiThemeDsl
  @Serializable
  class PlayerBuilder {

    val icons: IconsBuilder = IconsBuilder()
    /**
     * The block edits the one existing IconsBuilder in place, so repeated calls add to earlier
     * settings instead of replacing them.
     */
    inline fun icons(block: IconsBuilder.() -> Unit) {
      icons.apply(block)
    }

    val clips: ClipsBuilder = ClipsBuilder()
    inline fun clips(block: ClipsBuilder.() -> Unit) {
      clips.apply(block)
    }

    val liveChip: LiveChipBuilder = LiveChipBuilder()
    inline fun liveChip(block: LiveChipBuilder.() -> Unit) {
      liveChip.apply(block)
    }

    /**
     * Null means unset, which differs from false.
     */
    var showStoryIcon: Boolean? = null
    var showTimestamp: Boolean? = null
    var showShareButton: Boolean? = null

    var showLikeButton: Boolean? = null
    var enableFollowableCategorySwipeFromRightEdge: Boolean? = null

    var showMoreButton: Boolean? = null
  }
}
