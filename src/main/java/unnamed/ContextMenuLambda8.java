/*
 * Exposes a single context-menu entry point as a stateless eight-argument function, so one
 * instance can serve every call.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuLambda8 implements Function8 {
  @Override public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5,
      Object p6, Object p7) {
    // Arguments must arrive in this exact order, and each cast throws ClassCastException on a
    // wrong type. The Boolean and Integer casts do not unbox, so nulls reach the target unchanged.
    return ComposableSingletons$ContextMenuUiKt.b((Modifier) p0, (String) p1, (Boolean) p2, (ContextMenuColors) p3,
        (Function3) p4, (Function0) p5, (Composer) p6, (Integer) p7);
  }
}
