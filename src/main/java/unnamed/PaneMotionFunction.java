/*
 * Maps a boxed int to another boxed int by passing it, with the held
 * PaneScaffoldMotionDataProvider, to one of six static PaneMotionKt helpers chosen by kind. Kinds
 * 0 to 4 each have their own helper, and any other value uses the last one.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.PaneMotionKt;
import androidx.compose.material3.adaptive.layout.PaneScaffoldMotionDataProvider;

import kotlin.jvm.functions.Function1;

public final class PaneMotionFunction implements Function1 {
  // Selects which pane motion calculation is used.
  public final int kind;
  public final PaneScaffoldMotionDataProvider provider;

  public PaneMotionFunction(PaneScaffoldMotionDataProvider paneScaffoldMotionDataProvider, int kind) {
    this.kind = kind;
    this.provider = paneScaffoldMotionDataProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object value) {
    // Unboxing happens before the switch, so a null or non-Integer input fails the same way for
    // every kind. Each helper's int result is boxed again because Function1 returns Object.
    int intValue = ((Integer) value).intValue();
    switch (this.kind) {
      case 0:
        return Integer.valueOf(PaneMotionKt.i(this.provider, intValue));
      case 1:
        return Integer.valueOf(PaneMotionKt.m(this.provider, intValue));
      case 2:
        return Integer.valueOf(PaneMotionKt.b(this.provider, intValue));
      case 3:
        return Integer.valueOf(PaneMotionKt.g(this.provider, intValue));
      case 4:
        return Integer.valueOf(PaneMotionKt.j(this.provider, intValue));
      default:
        return Integer.valueOf(PaneMotionKt.c(this.provider, intValue));
    }
  }
}
