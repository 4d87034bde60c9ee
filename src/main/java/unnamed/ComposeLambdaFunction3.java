/*
 * Adapts three-argument Kotlin function calls to one of three static Compose helpers. Each helper
 * gets the held State first, then the three call arguments cast to the types it takes. The kind
 * field is fixed at construction and picks the helper on every call.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.scene.BackStackAwareLifecycleNavEntryDecoratorKt;

import kotlin.jvm.functions.Function3;

public final class ComposeLambdaFunction3 implements Function3 {
  // Selects which composable lambda is invoked.
  public final int kind;
  public final State state;

  public ComposeLambdaFunction3(int kind, State state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    // Kind 0 reads the arguments as a NavEntry, a Composer and a boxed Integer, and a null third
    // argument fails when unboxed. Kind 1 and every other value read them as a MeasureScope, a
    // Measurable and Constraints.
    switch (this.kind) {
      case 0:
        return BackStackAwareLifecycleNavEntryDecoratorKt.b(
            this.state, (NavEntry) first, (Composer) second, ((Integer) third).intValue());
      case 1:
        return BackdropScaffoldKt.d(
            this.state,
            (MeasureScope) first,
            (Measurable) second,
            (Constraints) third);
      default:
        return BackdropScaffoldKt.k(
            this.state,
            (MeasureScope) first,
            (Measurable) second,
            (Constraints) third);
    }
  }
}
