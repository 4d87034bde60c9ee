/*
 * Describes a clips list by its collection and display settings, with defaults for everything
 * except the collection.
 */
package com.torsano.data

import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme

@Keep
@Stable
data class StorytellerClipsDataModel(
    val collection: String,
    override val theme: UiTheme? = null,
    override val uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
    override val displayLimit: Int = Int.MAX_VALUE,
    override val cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE,
    override val visibleTiles: Float? = null,
    override val context: Map<String, String>? = null,
) : StorytellerDataModel() {
    /**
     * Appends uuid to key, so models with equal settings can still have different ids.
     */
    override val id: String
        get() = key + uuid

    /**
     * A blank or whitespace-only collection makes the model invalid.
     */
    override val isValid: Boolean
        get() = collection.isNotBlank()
    /**
     * Concatenates without separators and leaves out theme and context; a default displayLimit
     * adds 2147483647 and a null visibleTiles adds "null".
     */
    internal override val key: String
        get() = "$collection$cellType$displayLimit$uiStyle$visibleTiles"
}
