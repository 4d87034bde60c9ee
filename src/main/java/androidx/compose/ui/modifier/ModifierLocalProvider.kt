package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * A [Modifier.Element] that provides a value for a [ModifierLocal].
 */
@Stable
interface ModifierLocalProvider<T> : Modifier.Element {
    /**
     * The value that's saved in this provider.
     */
    val value: T

    /**
     * The key that identifies the value in this provider.
     */
    val key: ProvidableModifierLocal<T>
}
