/*
 * Adapts a MovableContent and its parameter to the two-argument composable lambda shape. Each call
 * is routed to one of two composer-specific static helpers, chosen by a kind code fixed at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContent;

import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
   // Selects which composer the content is invoked through
   public final int kind;
   public final MovableContent content;
   public final Object state;

   public ContentInvoker(MovableContent movableContent, Object parameter, int kind) {
      this.kind = kind;
      this.content = movableContent;
      this.state = parameter;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      // The change mask arrives boxed and is unboxed here, so a null argument throws
      // NullPointerException.
      int changed = (Integer)changedArg;
      switch (kind) {
         case 0:
            return GapComposer.a(this.content, this.state, composer, changed);
         // Every kind except 0 takes this branch.
         default:
            return LinkComposer.e(this.content, this.state, composer, changed);
      }
   }
}
