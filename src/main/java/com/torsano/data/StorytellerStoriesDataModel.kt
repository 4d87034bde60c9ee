package com.torsano.data

import androidx.annotation.Keep
import androidx.compose.runtime.Stable

import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * This class is a wrapper for the data source used in story API.
 *
 * @property categories
 * If null, the data model is not valid
 */
@Keep
@Stable
public data class StorytellerStoriesDataModel(
  public val categories: List<String>? = null,

  //Other parameters of the base class
  override val theme: UiTheme? = null,
  override val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
  override val displayLimit: Int = Int.MAX_VALUE,
  override val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE,
  override val visibleTiles: Float? = null,
  override val context: Map<String, String>? = null,
) : StorytellerDataModel() {
  /**
   * The uuid is not part of this class's constructor, so equals and hashCode ignore it, while
   * copy() draws a new one. Equal models therefore still get distinct ids.
   */
  override val id: String
    get() = key + uuid

  /**
   * Null categories render as "null" and an empty list as nothing, so their keys differ. Theme and
   * context never affect the key.
   */
  override val key: String
    get() =
      "categories:" +
          "${categories?.joinToString(",")}" +
          "$cellType$displayLimit$uiStyle$visibleTiles"

  /**
   * An empty list is still valid; only null is not.
   */
  override val isValid: Boolean
    get() = categories != null
}
