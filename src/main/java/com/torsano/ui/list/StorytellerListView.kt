/*
 * Hosts a Compose list, drawn by the subclass, inside a FrameLayout. The init block adds a
 * full-size ComposeView and sets its content to the subclass's Content, which reads configuration
 * and the two MutableState fields. List events pass through internalDelegate to whatever delegate
 * is set at that moment. lifecycleScope works only once the view sits in a tree with a
 * LifecycleOwner.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.CoroutineScope

/**
 * A list of stories or clips for view-based layouts: a [ComposeView] filling the view draws the
 * subclass's [Content] from the list's [configuration].
 */
@Keep
abstract class StorytellerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    abstract class StorytellerListConfiguration(
        open val theme: UiTheme?,
        open val uiStyle: StorytellerListViewStyle,
        open val displayLimit: Int,
        open val cellType: StorytellerListViewCellType,
        open val context: Map<String, String>?
    )

    abstract var configuration: StorytellerListConfiguration?

    var delegate: StorytellerListViewDelegate? = null

    /**
     * Compose state that starts false; writes recompose any Content that reads it.
     */
    val isScrollable: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts null; writes recompose the Content that reads it.
     */
    val searchInputState: MutableState<SearchInput?> = mutableStateOf(null)

    // Handed to the composition once; reads [delegate] on each call, so a later assignment counts.
    internal val internalDelegate = object : StorytellerListViewDelegate {
        override fun onDataLoadStarted() {
            // With no delegate set, the event is dropped.
            delegate?.onDataLoadStarted()
        }

        override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) {
            delegate?.onDataLoadComplete(success, error, dataCount)
        }

        override fun onTileTapped(tileType: StorytellerTileType) {
            delegate?.onTileTapped(tileType)
        }

        override fun onPlayerDismissed() {
            delegate?.onPlayerDismissed()
        }
    }

    /**
     * Declared above init so it already exists when init adds it, because property initializers
     * and init blocks run in source order.
     */
    protected val composeView = ComposeView(context)

    /**
     * Looked up on each read by walking up the view tree; reading it before the view is attached
     * under an owner throws IllegalStateException with this message.
     */
    protected val lifecycleScope: CoroutineScope
        get() = checkNotNull(findViewTreeLifecycleOwner()) {
            "StorytellerListView needs a LifecycleOwner in its view tree"
        }.lifecycleScope

    init {
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        composeView.setContent { Content() }
    }

    @Composable
    abstract fun Content()

    abstract fun reloadData()
}
