/*
 * Wraps a SelectionController as a no-argument function whose result comes from one of three
 * static SelectionController routines, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionControllerInvoker0 implements Function0 {
  public final int kind;
  public final SelectionController controller;
  public SelectionControllerInvoker0(SelectionController controller, int kind) {
    this.kind = kind;
    this.controller = controller;
  }
  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        return SelectionController.a(controller);
      case 1:
        return SelectionController.c(controller);
      // Covers kind 2 and every value other than 0 and 1.
      default:
        return SelectionController.b(controller);
    }
  }
}
