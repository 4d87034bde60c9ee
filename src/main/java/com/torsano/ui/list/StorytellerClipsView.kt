/*
 * Publishes a clips list's settings as observable Compose state: assigning `configuration` builds
 * a StorytellerClipsDataModel and stores it in `dataModel`, and assigning `searchInput` copies it
 * into `searchInputState`. Only a ListConfiguration carries a collection and visibleTiles, but any
 * other configuration is still accepted and those two values fall back.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.compose.runtime.mutableStateOf

import com.torsano.data.StorytellerClipsDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SearchInput

@Keep
abstract class StorytellerClipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StorytellerListView(context, attrs, defStyle) {

    /**
     * Adds the required collection and optional visibleTiles to the shared list settings;
     * displayLimit defaults to Int.MAX_VALUE, so a list is uncapped unless it is set.
     */
    data class ListConfiguration(
        override val theme: UiTheme? = null,
        override val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
        override val displayLimit: Int = Int.MAX_VALUE,
        override val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE,
        override val context: Map<String, String>? = null,
        val collection: String,
        val visibleTiles: Float? = null
    ) : StorytellerListView.StorytellerListConfiguration(theme, uiStyle, displayLimit, cellType, context)

    override var configuration: StorytellerListView.StorytellerListConfiguration? = null
        set(value) {
            // These fallbacks differ from ListConfiguration's defaults: assigning null gives an
            // empty collection, AUTO, a displayLimit of 0 rather than Int.MAX_VALUE, SQUARE, and
            // no visibleTiles or context.
            this.dataModel.value = StorytellerClipsDataModel(
                (value as? ListConfiguration)?.collection ?: "",
                value?.theme,
                value?.uiStyle ?: StorytellerListViewStyle.AUTO,
                value?.displayLimit ?: 0,
                value?.cellType ?: StorytellerListViewCellType.SQUARE,
                (value as? ListConfiguration)?.visibleTiles,
                value?.context
            )
            field = value
        }

    var searchInput: SearchInput? = null
        set(value) {
            field = value
            searchInputState.value = value
        }

    /**
     * Stays null until configuration is first assigned.
     */
    val dataModel = mutableStateOf<StorytellerClipsDataModel?>(null)
}
