/*
 * Zero-argument action that applies one of four static helpers to a stored AnchoredDraggableState,
 * picked by a selector set once at construction.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.SwitchKt;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableAction implements Function0 {
  public final int selector;
  public final AnchoredDraggableState state;

  public AnchoredDraggableAction(AnchoredDraggableState state, int selector) {
    this.selector = selector;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Selectors 0 to 2 go to AnchoredDraggableState helpers, and every other value goes to the
    // SwitchKt helper.
    return switch (selector) {
      case 0 -> AnchoredDraggableState.c(state);
      case 1 -> AnchoredDraggableState.d(state);
      case 2 -> AnchoredDraggableState.f(state);
      default -> SwitchKt.f(state);
    };
  }
}
