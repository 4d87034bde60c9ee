package com.torsano.data

import androidx.annotation.Keep

import com.torsano.domain.entities.DynamicHeightType
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme

import java.util.UUID

/**
 * This class is a wrapper for the data source used in ui API. It holds the data used for the Storyteller ui.
 *
 * Each subclass need to specify following:
 *  - the [theme] defined for widget. Default is null
 *  - the [uiStyle] of the widget. Default is AUTO
 *  - the [displayLimit] which is the max number of items to return. Default is max int
 *  - the [cellType] what kind of format we use for the cells. Default is SQUARE
 */
@Keep
public sealed class StorytellerDataModel(
  public open val theme: UiTheme? = null,
  public open val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
  public open val displayLimit: Int = Int.MAX_VALUE,
  public open val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE,
  public open val visibleTiles: Float? = null,
  public open val context: Map<String, String>? = null,
  // Random per instance, so two models with the same data still differ
  internal val uuid: String = UUID.randomUUID().toString(),
) {
  /**
   * Identifies this one instance, so it can differ between models whose key matches.
   */
  public abstract val id: String

  /**
   * Key that describes the content of the data model.
   * Two models holding the same data have the same key.
   */
  internal abstract val key: String

  /**
   * Whether the model holds enough data to be used. Each subclass sets its own rule.
   */
  public abstract val isValid: Boolean

  //===========================Utils================================
  internal val heightType: DynamicHeightType
    get() {
      // Any non-null visibleTiles, zero included, gives DYNAMIC. Only null gives AUTOMATIC.
      return if (visibleTiles != null) DynamicHeightType.DYNAMIC else DynamicHeightType.AUTOMATIC
    }

  /**
   * Every cell type other than ROUND counts as not round.
   */
  internal val isRound: Boolean
    get() = cellType == StorytellerListViewCellType.ROUND
}
