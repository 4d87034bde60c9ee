/*
 * Declares a final class of the window extensions Function type with no members of its own.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Function;

public final class WindowFunction implements Function {
}
