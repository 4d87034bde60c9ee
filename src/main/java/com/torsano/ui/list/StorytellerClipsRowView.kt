/*
 * Shows the clips row inside the base view's Compose host. Content reads the data model held by
 * the base class and renders the row with this view's row state and delegate. The row gets no
 * scroll flag or search input, unlike the grid. reloadData passes reload requests to that same
 * state.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.ui.compose.components.lists.row.StorytellerClipsRow
import com.torsano.ui.compose.components.lists.row.StorytellerRowState
import kotlinx.coroutines.launch

@Keep
public open class StorytellerClipsRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : StorytellerClipsView(context, attrs, defStyle) {

    /**
     * Kept as a field so row state survives recomposition.
     */
    internal val state = StorytellerRowState()

    @Composable
    override fun Content() {
        val dataModel = dataModel.value

        // An empty full-size box stands in until a data model arrives.
        if (dataModel == null) {
            Box(modifier = Modifier.fillMaxSize())
        } else {
            StorytellerClipsRow(
                Modifier.fillMaxSize(),
                state,
                dataModel,
                internalDelegate
            )
        }
    }

    override fun reloadData() {
        // Queued on the view's UI thread, then launched as a coroutine because reloading suspends.
        composeView.post { lifecycleScope.launch { state.reloadData() } }
    }
}
