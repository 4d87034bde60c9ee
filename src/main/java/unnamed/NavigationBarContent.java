/*
 * Holds two long values, a flag, a content function and an int. A later two-argument call supplies
 * a Composer and a boxed Integer and passes everything to a bottom-navigation, navigation-rail or
 * tab helper, chosen by the kind set at construction.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationBarContent implements Function2 {
  // Selects which navigation composable is invoked.
  public final int kind;
  public final long firstValue;
  public final long secondValue;
  public final boolean flag;
  /**
   * Declared as kotlin Function so it can hold either arity. Kinds 0 and 1 cast it to Function3
   * and any other kind casts it to Function2, so a function of the wrong arity for its kind fails
   * with ClassCastException.
   */
  public final Function function;
  public final int argument;

  public NavigationBarContent(
      long firstValue, long secondValue, boolean flag, Function function, int argument, int kind) {
    this.kind = kind;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.flag = flag;
    this.function = function;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    // Every branch reads first as the Composer and unboxes second as an int, which throws
    // NullPointerException if second is null. The stored values go in their field order, with the
    // Composer and that int appended last.
    switch (this.kind) {
      case 0: {
        Function3 function3 = (Function3) this.function;
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        return BottomNavigationKt.d(
            this.firstValue, this.secondValue, this.flag, function3, this.argument, composer, intValue);
      }
      case 1: {
        Function3 function3 = (Function3) this.function;
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        return NavigationRailKt.a(
            this.firstValue, this.secondValue, this.flag, function3, this.argument, composer, intValue);
      }
      default: {
        Function2 function2 = (Function2) this.function;
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        return TabKt.e(this.firstValue, this.secondValue, this.flag, function2, this.argument, composer, intValue);
      }
    }
  }
}
