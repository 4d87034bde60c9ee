/*
 * One-argument function that passes a stored cache window and the incoming List to a LazyGridState
 * or LazyListState companion helper, picked by selector.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyCacheWindowFunction implements Function1 {
  public final int selector;
  public final LazyLayoutCacheWindow window;

  public LazyCacheWindowFunction(LazyLayoutCacheWindow window, int selector) {
    this.selector = selector;
    this.window = window;
  }

  @Override
  public final Object invoke(Object p1) {
    // Only selector 0 reaches the grid helper, and any other value takes the list path. p1 must be
    // a List, or the cast throws.
    return switch (selector) {
      case 0 -> ((LazyGridState.Companion) null).d(window, (List) p1);
      default -> ((LazyListState.Companion) null).b(window, (List) p1);
    };
  }
}
