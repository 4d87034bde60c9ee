/*
 * Binds a Saver to one of three save functions so that it can be passed where a function of a
 * scope and a value is expected. invoke casts the scope and then, depending on kind, casts the
 * value to a navigator or to a mutable state.
 */
package unnamed;

import androidx.compose.material3.adaptive.navigation.DefaultThreePaneScaffoldNavigator;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function2;

public final class SaverAdapter implements Function2 {
   // Selects which save function invoke() forwards to.
   public final int kind;
   public final Saver saver;

   public SaverAdapter(Saver saver, int kind) {
      this.kind = kind;
      this.saver = saver;
   }

   @Override
   public final Object invoke(Object scopeArg, Object value) {
      // The scope is cast before the switch, so a non-SaverScope argument fails for every kind.
      SaverScope scope = (SaverScope) scopeArg;
      switch(kind) {
            case 0: return ((DefaultThreePaneScaffoldNavigator.Companion) null).b(saver, scope, (DefaultThreePaneScaffoldNavigator) value);
            // Kinds 1 and 2 both take a MutableState value but call different save functions with
            // the same saver.
            case 1: return RememberSaveableKt.c(saver, scope, (MutableState) value);
            // Kind 2 and any value other than 0 or 1 use this save function.
            default: return SavedStateHandleSaverKt.f(saver, scope, (MutableState) value);
         }
   }
}
