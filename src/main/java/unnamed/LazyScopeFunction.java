/*
 * Binds an item list and a callback into a one-argument function for lazy list, grid and chip
 * screens. invoke routes both, along with the argument, to one of eleven top-level helpers chosen
 * by selector. The argument is an Integer index, a LazyListScope or a LazyGridScope receiver
 * depending on the branch, so the selector and the caller's argument type must agree.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.ibm.events.android.wimbledon.home.ui.ServiceListViewAllDropdownKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreenKt;
import com.ibm.events.android.wimbledon.map.ui.MapChipCarouselsKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyScopeFunction implements Function1 {
  public final int selector;
  public final List list;
  public final Function1 function;

  public LazyScopeFunction(List list, Function1 function, int selector) {
    this.selector = selector;
    this.list = list;
    this.function = function;
  }

  /**
   * Fills the same fields as the other constructor with the first two arguments swapped, so
   * callers can use either order.
   */
  public LazyScopeFunction(Function1 function, List list, int selector) {
    this.selector = selector;
    this.function = function;
    this.list = list;
  }

  @Override
  public final Object invoke(Object p1) {
    // Selectors 0, 1, 7 and 8, and any value outside 0 to 9, expect an Integer; 2, 3, 6 and 9
    // expect a LazyListScope; 4 and 5 expect a LazyGridScope. A mismatch throws
    // ClassCastException.
    return switch (selector) {
      case 0 -> MapChipCarouselsKt.onChipSelected(list, (Integer) p1, function);
      case 1 -> MapChipCarouselsKt.onChipClicked(list, (Integer) p1, function);
      case 2 -> MapScreenKt.mapListContent(list, function, (LazyListScope) p1);
      case 3 -> MapScreenKt.mapListItems(list, function, (LazyListScope) p1);
      case 4 -> MoreScreenKt.moreGridContent(list, function, (LazyGridScope) p1);
      case 5 -> NavigationTileKt.navigationTileGridContent(list, function, (LazyGridScope) p1);
      case 6 -> NavigationTileKt.navigationTileListContent(list, function, (LazyListScope) p1);
      case 7 -> NewsScreenKt.onNewsItemSelected(list, (Integer) p1, function);
      case 8 -> NewsScreenKt.onNewsItemClicked(list, (Integer) p1, function);
      case 9 -> ServiceListViewAllDropdownKt.serviceListContent(list, function, (LazyListScope) p1);
      default -> VideoAndRadioTabScreenKt.onVideoItemSelected(list, (Integer) p1, function);
    };
  }
}
