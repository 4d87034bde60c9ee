/*
 * Turns an Integer argument into a call to one of four player detail screen functions, each given
 * the captured view model and the unboxed value, and returns that function's result.
 */
package unnamed;

import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel;

import kotlin.jvm.functions.Function1;

public final class PlayerDetailIntAdapter implements Function1 {
   // Selects which screen callback invoke() forwards to.
   public final int kind;
   public final PlayerDetailViewModel model;

   public PlayerDetailIntAdapter(PlayerDetailViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing happens before the switch, so a null or non-Integer argument throws whatever the
      // kind.
      int intValue = (Integer) value;
      switch(kind) {
            case 0: return PlayerDetailScreenKt.d(model, intValue);
            case 1: return PlayerDetailScreenKt.Q(model, intValue);
            case 2: return PlayerDetailScreenKt.e(model, intValue);
            // Kind 3 and every value outside 0 to 2 use this function.
            default: return PlayerDetailScreenKt.s(model, intValue);
         }
   }
}
