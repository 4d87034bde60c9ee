/*
 * Adapts two composable-style targets to one three-argument function type. The id set at
 * construction picks the target, and invoke casts the receiver, composer and changed-flag
 * arguments, forwards them, and returns the target's result.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsetsConnection_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;

import kotlin.jvm.functions.Function3;

public final class ComposeLambdaDispatch3 implements Function3 {
   // Selects which target call invoke forwards to.
   public final int id;

   public ComposeLambdaDispatch3(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      switch (this.id) {
         case 0:
            return WindowInsetsConnection_androidKt.b((Modifier)receiver, (Composer)composer, (Integer)changed);
         // Any id other than 0 lands here, so the receiver must be a RowScope or the cast throws
         // ClassCastException.
         default:
            return ComposableSingletons$ComponentCatalogKt.renderRowSnackbarDemo((RowScope)receiver, (Composer)composer, (Integer)changed);
      }
   }
}
