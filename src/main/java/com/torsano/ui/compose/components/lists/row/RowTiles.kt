package com.torsano.ui.compose.components.lists.row

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.TileModel
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Keys the row's tiles by id, so a reordered tile keeps its slot's state and animates to its place. */
internal object TileKey : (Int, TileModel) -> Any {
    override fun invoke(index: Int, tile: TileModel): Any = tile.id
}

/**
 * The selection bounce of the tile the list marks as selected (the one just opened), when the
 * list asks for it; the list is then told the tile's selection is done. Other tiles do nothing.
 */
internal suspend fun tileSelectionEffect(
    selectedId: String?,
    tile: TileModel,
    index: Int,
    animatable: Animatable<Float, AnimationVector1D>,
    shouldAnimate: () -> Boolean,
    onTileEffect: (String) -> Unit,
    focusState: MutableState<Boolean>,
) {
    if (selectedId == null || tile.id != selectedId || !shouldAnimate()) return
    focusState.value = true
    animatable.animateTo(0.9f, tween(150))
    animatable.animateTo(1f, tween(150))
    focusState.value = false
    onTileEffect(tile.id)
}

/** A tap on a tile opens it through the list's callback with the tile's id; a placeholder opens nothing. */
internal class TileFocusCallback(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val onTileClick: (String) -> Unit,
    private val tile: TileModel,
    private val focusState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!tile.placeholder) onTileClick(tile.id)
    }
}

/**
 * With a visible-tiles count, each tile is as wide as lets that many tiles (2.5: two and a half)
 * fit the screen after the row's start inset and the spacing between the tiles shown.
 */
internal class TileFocusModifier(
    private val visibleTiles: VisibleTiles,
    private val theme: UiTheme.Theme,
    private val screenWidth: Dp,
    private val startInset: Dp,
    private val spacing: Dp,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        val count = visibleTiles.visibleTiles?.takeIf { it > 0f } ?: return modifier
        val width = (screenWidth - startInset - spacing * (ceil(count) - 1f)) / count
        return modifier.width(if (width > 0.dp) width else 0.dp)
    }
}

/** A press on the row marks the user as interacting until the finger lifts (or the press is cancelled). */
internal fun onTapHandler(onUpdateInteraction: (Boolean) -> Unit): suspend PressGestureScope.(Offset) -> Unit = {
    onUpdateInteraction(true)
    tryAwaitRelease()
    onUpdateInteraction(false)
}

/** While the row has TV focus, the newly selected tile is scrolled into view. */
internal fun tvNewSelectedItemEffect(
    isTvFocused: Boolean,
    scope: CoroutineScope,
    lazyListState: LazyListState,
    state: StorytellerRowState,
): suspend CoroutineScope.() -> Unit = {
    if (isTvFocused) {
        scope.launch { lazyListState.animateScrollToItem(state.tvSelectedIndex) }
    }
}
