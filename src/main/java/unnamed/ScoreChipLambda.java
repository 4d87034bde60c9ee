/*
 * Captures a list, two ints and a Function1. When invoked with a BoxWithConstraintsScope, a
 * Composer and an Integer, it passes them all to ScoreChipKt.runScoreRoundChipGroupBox and returns
 * its result.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScoreChipLambda implements Function3 {
   public final List items;
   public final int primaryValue;
   public final int secondaryValue;
   public final Function1 callback;

   /**
    * The constructor order differs from the call order: items is the third parameter here but the
    * first argument in invoke.
    */
   public ScoreChipLambda(int primaryValue, int secondaryValue, List items, Function1 callback) {
      this.items = items;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      return ScoreChipKt.runScoreRoundChipGroupBox(this.items, this.primaryValue, this.secondaryValue, this.callback, (BoxWithConstraintsScope)scope, (Composer)composer, (Integer)changed);
   }
}
