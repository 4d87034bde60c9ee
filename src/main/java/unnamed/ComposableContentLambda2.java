/*
 * Captures the arguments of one composable call so it can be replayed later as a two-argument
 * function that takes a Composer and an int. Each of the four constructors fixes kind and fills
 * shared slots: modifier, number, flag, changed and defaultFlags by name, and its three
 * kind-specific values into firstArg, secondArg and thirdArg. invoke switches on kind, casts the
 * slots back to the types that constructor stored, and passes them with the incoming Composer and
 * int to the matching target. The target's return value is handed back unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.ContentFrameKt;

import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTableItemsKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.HeaderAlignment;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerItem;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerViewKt;
import com.ibm.events.android.wimbledon.map.ui.MapControlsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables with captured arguments, chosen by kind.
public final class ComposableContentLambda2 implements Function2 {
  /**
   * Set only by the constructor that was used: 0 for the Player form, 1 for the header-row form, 2
   * for the map-control form and 3 for the Storyteller form. invoke relies on it to know how to
   * cast the untyped slots.
   */
  public final int kind;
  public final Modifier modifier;
  public final int number;
  /**
   * firstArg, secondArg and thirdArg are untyped slots whose meaning depends on kind. For kind 1
   * they hold title, rows and alignment, and for kind 0 they hold player, contentScale and
   * content.
   */
  public final Object firstArg;
  public final Object secondArg;
  public final boolean flag;
  public final Object thirdArg;
  /**
   * changed and defaultFlags are fixed at construction and forwarded unchanged on every invoke,
   * alongside the int that arrives as p1.
   */
  public final int changed;
  public final int defaultFlags;
  public ComposableContentLambda2(Modifier modifier, int number, String title, List rows, boolean flag, HeaderAlignment alignment, int changed, int defaultFlags) {
    kind = 1;
    this.modifier = modifier;
    this.number = number;
    this.firstArg = title;
    this.secondArg = rows;
    this.flag = flag;
    this.thirdArg = alignment;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }
  /**
   * p0 must be a Composer and p1 a non-null Integer. Otherwise the cast throws ClassCastException,
   * or the unboxing to int throws NullPointerException, before any target runs.
   */
  @Override public final Object invoke(Object p0, Object p1) {
    switch (kind) {
      case 0:
        {
          Player player = (Player) firstArg;
          ContentScale contentScale = (ContentScale) secondArg;
          Function2 content = (Function2) thirdArg;
          Composer composer = (Composer) p0;
          int intValue = (Integer) p1;
          return ContentFrameKt.a(player, modifier, number, contentScale, flag, content, changed, defaultFlags, composer, intValue);
        }
      case 1:
        {
          String title = (String) firstArg;
          List rows = (List) secondArg;
          HeaderAlignment alignment = (HeaderAlignment) thirdArg;
          Composer composer = (Composer) p0;
          int intValue = (Integer) p1;
          return DataTableItemsKt.dataTableHeaderRow(modifier, number, title, rows, flag, alignment, changed, defaultFlags, composer, intValue);
        }
      case 2:
        {
          String text = (String) firstArg;
          Function0 onClick = (Function0) secondArg;
          String description = (String) thirdArg;
          Composer composer = (Composer) p0;
          int intValue = (Integer) p1;
          // The argument order differs from the slot order here: text comes before number,
          // matching this target's parameter list and the map-control constructor.
          return MapControlsKt.mapControlItem(modifier, text, number, onClick, flag, description, changed, defaultFlags, composer, intValue);
        }
      // Any kind other than 0 to 2 lands here. Only the Storyteller constructor sets 3, and it
      // stores onClick in secondArg and content in thirdArg, which is why they are read in this
      // crossed order.
      default:
        {
          StorytellerItem item = (StorytellerItem) firstArg;
          Function2 content = (Function2) thirdArg;
          Function0 onClick = (Function0) secondArg;
          Composer composer = (Composer) p0;
          int intValue = (Integer) p1;
          return StorytellerViewKt.storytellerItemContent(item, modifier, flag, number, content, onClick, changed, defaultFlags, composer, intValue);
        }
    }
  }
  /**
   * Stores text first and number third to mirror the target's parameters, and kind 2 makes invoke
   * read them back the same way.
   */
  public ComposableContentLambda2(Modifier modifier, String text, int number, Function0 onClick, boolean flag, String description, int changed, int defaultFlags) {
    kind = 2;
    this.modifier = modifier;
    this.firstArg = text;
    this.number = number;
    this.secondArg = onClick;
    this.flag = flag;
    this.thirdArg = description;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }
  public ComposableContentLambda2(Player player, Modifier modifier, int number, ContentScale contentScale, boolean flag, Function2 content, int changed, int defaultFlags) {
    kind = 0;
    this.firstArg = player;
    this.modifier = modifier;
    this.number = number;
    this.secondArg = contentScale;
    this.flag = flag;
    this.thirdArg = content;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }
  public ComposableContentLambda2(StorytellerItem item, Modifier modifier, boolean flag, int number, Function2 content, Function0 onClick, int changed, int defaultFlags) {
    kind = 3;
    this.firstArg = item;
    this.modifier = modifier;
    this.flag = flag;
    this.number = number;
    this.thirdArg = content;
    this.secondArg = onClick;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }
}
