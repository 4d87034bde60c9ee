/*
 * Builds a Compose-observable stories data model for the list view each time a configuration is
 * assigned. The setter maps the configuration into a new StorytellerStoriesDataModel, reruns the
 * searchInput setter to rewrite searchInputState, and then publishes the model.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SearchInput

/**
 * List view that shows stories, optionally filtered by the categories of its [ListConfiguration].
 */
@Keep
abstract class StorytellerStoriesView
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
  ) : StorytellerListView(context, attrs, defStyle) {
    // Starts as null and is replaced with a new model on each configuration assignment.
    val dataModel: MutableState<StorytellerStoriesDataModel?> = mutableStateOf(null)
    var searchInput: SearchInput? = null
      set(value) {
        // The backing field and searchInputState both get the same reference.
        field = value
        searchInputState.value = value
      }

    override var configuration: StorytellerListConfiguration? = null
      set(value) {
        // A null configuration gives displayLimit 0, AUTO style and SQUARE cells, while a
        // ListConfiguration left at its defaults carries Int.MAX_VALUE. Any configuration that is
        // not a ListConfiguration yields null categories and visibleTiles.
        val model =
          StorytellerStoriesDataModel(
            categories = (value as? ListConfiguration)?.categories,
            theme = value?.theme,
            uiStyle = value?.uiStyle ?: StorytellerListViewStyle.AUTO,
            displayLimit = value?.displayLimit ?: 0,
            cellType = value?.cellType ?: StorytellerListViewCellType.SQUARE,
            visibleTiles = (value as? ListConfiguration)?.visibleTiles,
            context = value?.context,
          )

        // Push the current search input to the shared state again
        searchInput?.let { searchInput = it }

        dataModel.value = model

        // This is assigned last, so until this point the getter still returns the previous
        // configuration.
        field = value
      }

    // categories has no default, so every instance must pass it, even as null.
    data class ListConfiguration(
      override val theme: UiTheme? = null,
      override val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
      override val displayLimit: Int = Int.MAX_VALUE,
      override val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE,
      override val context: Map<String, String>? = null,
      val categories: List<String>?,
      val visibleTiles: Float? = null,
    ) : StorytellerListConfiguration(theme, uiStyle, displayLimit, cellType, context)
  }
