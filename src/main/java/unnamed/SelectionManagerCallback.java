/*
 * Binds a TextFieldSelectionManager into a one-argument callback, with kind deciding whether the
 * argument is a DisposableEffectScope or a LayoutCoordinates.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerCallback implements Function1 {
  public final int kind;
  public final TextFieldSelectionManager manager;
  public SelectionManagerCallback(TextFieldSelectionManager manager, int kind) {
    this.kind = kind;
    this.manager = manager;
  }
  /**
   * The argument's type must match kind. Otherwise the cast throws ClassCastException before the
   * manager is used.
   */
  @Override public final Object invoke(Object p0) {
    switch (kind) {
      case 0:
        return CoreTextFieldKt.e(manager, (DisposableEffectScope) p0);
      // Any kind other than 0 takes this branch.
      default:
        return TextFieldSelectionManager.b(manager, (LayoutCoordinates) p0);
    }
  }
}
