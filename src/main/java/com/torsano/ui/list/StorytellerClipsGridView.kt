/*
 * Shows the clips grid inside the base view's Compose host. Content reads the data model held by
 * the base class. It renders the grid with this view's grid state, scroll flag, delegate and
 * search input. reloadData passes reload requests to that same state.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsano.ui.compose.components.lists.grid.StorytellerClipsGrid
import com.torsano.ui.compose.components.lists.grid.StorytellerGridState
import kotlinx.coroutines.launch

@Keep
public open class StorytellerClipsGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : StorytellerClipsView(context, attrs, defStyle) {

    /**
     * A field of the view, so scroll and loading state outlive recompositions.
     */
    internal val state = StorytellerGridState()

    @Composable
    override fun Content() {
        val dataModel = dataModel.value

        // Until a data model is set, an empty box fills the space.
        if (dataModel == null) {
            Box(modifier = Modifier.fillMaxSize())
        } else {
            StorytellerClipsGrid(
                Modifier.fillMaxSize(),
                state,
                dataModel,
                isScrollable.value,
                internalDelegate,
                searchInputState.value
            )
        }
    }

    override fun reloadData() {
        // post queues the work on the view's UI message queue, so callers on any thread are
        // accepted. The suspend reload then runs in lifecycleScope.
        composeView.post { lifecycleScope.launch { state.reloadData() } }
    }
}
