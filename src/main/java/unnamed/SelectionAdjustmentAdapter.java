/*
 * Exposes five selection adjustment strategies through one SelectionAdjustment class. kind picks
 * the strategy, and adjust returns that strategy's Selection for the given layout without changing
 * it.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjustmentAdapter implements SelectionAdjustment {
   // Selects which adjustment strategy adjust() applies.
   public final int kind;

   public SelectionAdjustmentAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Selection adjust(SelectionLayout selectionLayout) {
      switch(kind) {
            case 0: return SelectionAdjustment.Companion.d(selectionLayout);
            case 1: return SelectionAdjustment.Companion.a(selectionLayout);
            case 2: return SelectionAdjustment.Companion.e(selectionLayout);
            case 3: return SelectionAdjustment.Companion.b(selectionLayout);
            // Kind 4 and any value outside 0 to 3 use this strategy.
            default: return SelectionAdjustment.Companion.c(selectionLayout);
         }
   }
}
