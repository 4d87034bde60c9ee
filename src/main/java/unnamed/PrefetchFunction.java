/*
 * One-argument function that pairs an int position with a target object and hands both, plus the
 * incoming argument, to one of seven helpers chosen by selector. The target's real type changes
 * per branch: an ArrayList, a Function1, a lazy grid or list state, an Activity, a Collection or a
 * Function2. The selector given at construction must therefore match what target holds.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.room.AmbiguousColumnResolver;

import com.ibm.events.android.core.utils.composable.LockScreenOrientationKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.list.ToggleListItemKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrefetchFunction implements Function1 {
  public final int selector;
  public final int position;
  public final Object target;

  public PrefetchFunction(int position, Object target, int selector) {
    this.selector = selector;
    this.position = position;
    this.target = target;
  }

  /**
   * Same as the first constructor, with target and position swapped.
   */
  public PrefetchFunction(Object target, int position, int selector) {
    this.selector = selector;
    this.target = target;
    this.position = position;
  }

  @Override
  public final Object invoke(Object p1) {
    // A target or argument of the wrong type for its branch throws ClassCastException. Selectors
    // outside 0 to 5 take the toggle path, casting target to Function2 and p1 to Boolean.
    return switch (selector) {
      case 0 -> AmbiguousColumnResolver.a((ArrayList) target, position, (List) p1);
      case 1 -> InputFieldKt.onInputValueChange(position, (String) p1, (Function1) target);
      case 2 -> LazyGridState.b((LazyGridState) target, position, (NestedPrefetchScope) p1);
      case 3 -> LazyListState.d((LazyListState) target, position, (NestedPrefetchScope) p1);
      case 4 -> LockScreenOrientationKt.lockOrientationEffect((Activity) target, position, (DisposableEffectScope) p1);
      case 5 -> SnapshotStateList.c(position, (Collection) target, (List) p1);
      default -> ToggleListItemKt.onToggleChange((Function2) target, position, (Boolean) p1);
    };
  }
}
