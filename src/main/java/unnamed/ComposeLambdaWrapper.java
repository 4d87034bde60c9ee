/*
 * Holds the arguments of one call to one of seven composable functions and replays that call when
 * invoked with a Composer and an Integer. Each of the seven constructors fixes kind to a value
 * from 0 to 6 and fills the four untyped slots, first to fourth, with that call's objects. Flag,
 * callback, changed and defaults keep the same role for every kind. Invoke switches on kind, casts
 * each slot back to the type that kind expects, forwards everything to the matching static
 * function and returns its result.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.ibm.events.android.core.dataservices.network.util.Resource;
import com.ibm.events.android.wimbledon.designsystem.components.qrcode.MyWimbledonIdTopBarKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme;
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback for several composables; "kind" picks the composable to restart.
public final class ComposeLambdaWrapper implements Function2 {
   /**
    * Set only by the constructors, to a value from 0 to 6; it decides both which function invoke
    * calls and how the four slots are cast.
    */
   public final int kind;
   /**
    * What first through fourth hold depends on kind: kind 3 keeps the Modifier in second and
    * NavIcons in first, while kind 5 keeps a Resource in first and the Modifier in second. A slot
    * holding the wrong type fails with ClassCastException only when invoke runs.
    */
   public final Object first;
   public final boolean flag;
   public final Function0 callback;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * Changed and defaults are stored untouched and are always passed as the two int arguments just
    * before the Composer.
    */
   public final int changed;
   public final int defaults;

   /**
    * Kind 2; the parameters arrive in the same order the dropdown function receives them, so the
    * slots map straight through.
    */
   public ComposeLambdaWrapper(ExposedDropdownMenuBoxScope first, boolean flag, Function0 callback, Modifier second, ScrollState third, Function3 fourth, int changed, int defaults) {
      this.kind = 2;
      this.first = first;
      this.flag = flag;
      this.callback = callback;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedValue) {
      // Kinds 0 to 5 have explicit cases; kind 6, set only by the TicketsViewModel constructor, is
      // the one that reaches default.
      switch(this.kind) {
      case 0:
         // The composer and changedValue arguments are cast to Composer and Integer; any other
         // runtime type throws ClassCastException before the target runs.
         return CheckboxKt.c((ToggleableState)this.first, this.callback, (Modifier)this.second, this.flag, (MutableInteractionSource)this.third, (CheckboxColors)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)changedValue);
      case 1:
         // Third is passed before second here, matching the parameter order of the kind 1
         // constructor rather than slot order.
         return ContextMenuUiKt.h((String)this.first, this.flag, (ContextMenuColors)this.third, (Modifier)this.second, (Function3)this.fourth, this.callback, this.changed, this.defaults, (Composer)composer, (Integer)changedValue);
      case 2:
         return ExposedDropdownMenuBoxScope.a((ExposedDropdownMenuBoxScope)this.first, this.flag, this.callback, (Modifier)this.second, (ScrollState)this.third, (Function3)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)changedValue);
      case 3:
         return MyWimbledonIdTopBarKt.invokeIdTopBar((Modifier)this.second, (NavIcons)this.first, (AppTopBarTheme)this.third, this.flag, this.callback, (Function3)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)changedValue);
      case 4:
         // Traced for kind 4: callback, then first and second as Function0 and Function1, flag,
         // third as Function1 and fourth as PlayersViewModel, mirroring that constructor left to
         // right.
         return PlayersScreenKt.updateAllPlayersScreen(this.callback, (Function0)this.first, (Function1)this.second, this.flag, (Function1)this.third, (PlayersViewModel)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)changedValue);
      case 5:
         return TicketsDetailScreenKt.invokeDetailScreenContent((Resource)this.first, this.callback, (Function0)this.third, (Function1)this.fourth, this.flag, (Modifier)this.second, this.changed, this.defaults, (Composer)composer, (Integer)changedValue);
      default:
         return TicketsDetailScreenKt.invokeDetailScreenRoute(this.callback, (Function0)this.first, (Function1)this.third, this.flag, (Modifier)this.second, (TicketsViewModel)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)changedValue);
      }
   }

   /**
    * Kind 3; the Modifier is the first parameter but lands in second, and NavIcons goes into
    * first.
    */
   public ComposeLambdaWrapper(Modifier second, NavIcons first, AppTopBarTheme third, boolean flag, Function0 callback, Function3 fourth, int changed, int defaults) {
      this.kind = 3;
      this.second = second;
      this.first = first;
      this.third = third;
      this.flag = flag;
      this.callback = callback;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 0; third holds the MutableInteractionSource and fourth the CheckboxColors.
    */
   public ComposeLambdaWrapper(ToggleableState first, Function0 callback, Modifier second, boolean flag, MutableInteractionSource third, CheckboxColors fourth, int changed, int defaults) {
      this.kind = 0;
      this.first = first;
      this.callback = callback;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 5; third is a Function0 and fourth a Function1, whereas kinds 1 to 3 keep a Function3 in
    * fourth.
    */
   public ComposeLambdaWrapper(Resource first, Function0 callback, Function0 third, Function1 fourth, boolean flag, Modifier second, int changed, int defaults) {
      this.kind = 5;
      this.first = first;
      this.callback = callback;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
      this.second = second;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 1; first is a String, and the Function0 callback is the last object argument.
    */
   public ComposeLambdaWrapper(String first, boolean flag, ContextMenuColors third, Modifier second, Function3 fourth, Function0 callback, int changed, int defaults) {
      this.kind = 1;
      this.first = first;
      this.flag = flag;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
      this.callback = callback;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 6, the default branch of invoke; it shares its first three parameter types with kind 4,
    * and Java tells the two constructors apart by their fifth and sixth parameters (Modifier and
    * TicketsViewModel here, Function1 and PlayersViewModel there).
    */
   public ComposeLambdaWrapper(Function0 callback, Function0 first, Function1 third, boolean flag, Modifier second, TicketsViewModel fourth, int changed, int defaults) {
      this.kind = 6;
      this.callback = callback;
      this.first = first;
      this.third = third;
      this.flag = flag;
      this.second = second;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 4; second and third both hold Function1 values, so swapping them at a call site would
    * compile and still pass the wrong function.
    */
   public ComposeLambdaWrapper(Function0 callback, Function0 first, Function1 second, boolean flag, Function1 third, PlayersViewModel fourth, int changed, int defaults) {
      this.kind = 4;
      this.callback = callback;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
   }
}
