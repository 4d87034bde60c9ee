package unnamed

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import kotlin.jvm.internal.Ref

// No-argument function that forwards [source] and [offset] to the target selected by [kind].
public class SupplierDispatcher(
    public val source: Any?,
    public val offset: Int,
    public val kind: Int,
) : Function0<Any?> {
  /**
   * Kind 0 reads source as an IntRef, and any other kind reads it as selectable info. Both
   * branches pass the same offset.
   */
  override operator fun invoke(): Any? = when (kind) {
      0 -> LoremIpsum.a(source as Ref.IntRef, offset)
      else -> SelectionAdjustmentKt.a(source as SelectableInfo, offset)
  }
}
