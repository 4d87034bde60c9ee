package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * A [Modifier.Element] that reads one or more [ModifierLocal]s.
 */
@Stable
interface ModifierLocalConsumer : Modifier.Element {
    /**
     * Called when one or more of the [ModifierLocal]s that this [ModifierLocalConsumer] is reading
     * are changed.
     */
    fun ModifierLocalReadScope.onModifierLocalsUpdated()
}
