/*
 * Draws a stories row in Compose inside an Android view. Until a data model is set, it draws an
 * empty box that fills its bounds; after that it draws the row with the view's delegate and search
 * input. The row's state lives as long as the view, so reloads act on what the row draws.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.ui.compose.components.lists.row.StorytellerRowState
import com.torsano.ui.compose.components.lists.row.StorytellerStoriesRow
import kotlinx.coroutines.launch

/** A row of stories, found by the view's search input when one is set. */
@Keep
public open class StorytellerStoriesRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : StorytellerStoriesView(context, attrs, defStyle) {

    internal val state = StorytellerRowState()

    @Composable
    override fun Content() {
        val dataModel = dataModel.value
        if (dataModel == null) {
            Box(modifier = Modifier.fillMaxSize())
        } else {
            StorytellerStoriesRow(Modifier.fillMaxSize(), state, dataModel, internalDelegate, searchInputState.value)
        }
    }

    override fun reloadData() {
        // Posted so it runs later on the main thread, then launched in the view's lifecycleScope.
        composeView.post { lifecycleScope.launch { state.reloadData() } }
    }
}
