/*
 * Replays a scorecard body inside a column scope, acting as a three-argument composable function
 * that takes the scope, a composer and an int. Variant 0 draws live scorecard content and variant
 * 1 draws results content. Both receive the same six stored values in the same order, followed by
 * the scope, composer and int. The two constructors differ only in parameter order, and that order
 * is how a caller picks the variant.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardLiveKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResultsKt;
import com.ibm.events.android.wimbledon.fragment.MatchFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScorecardColumnContent implements Function3 {
   public final int variant;
   public final MatchFragment match;
   /**
    * Stored as a long and passed through; nothing here reads its value.
    */
   public final long timestamp;
   public final ScorecardParams params;
   public final boolean primaryFlag;
   public final Function1 onAction;
   public final boolean secondaryFlag;

   public ScorecardColumnContent(MatchFragment match, long timestamp, ScorecardParams params, boolean primaryFlag, Function1 onAction, boolean secondaryFlag) {
      this.variant = 0;
      this.match = match;
      this.timestamp = timestamp;
      this.params = params;
      this.primaryFlag = primaryFlag;
      this.onAction = onAction;
      this.secondaryFlag = secondaryFlag;
   }

   /**
    * The flag and callback parameters swap positions compared with the first constructor, yet
    * invoke forwards them identically.
    */
   public ScorecardColumnContent(boolean primaryFlag, MatchFragment match, long timestamp, ScorecardParams params, boolean secondaryFlag, Function1 onAction) {
      this.variant = 1;
      this.primaryFlag = primaryFlag;
      this.match = match;
      this.timestamp = timestamp;
      this.params = params;
      this.secondaryFlag = secondaryFlag;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      // Any variant other than 0 takes the results path, though only 0 and 1 can be set.
      switch(this.variant) {
      case 0:
         ColumnScope liveScope = (ColumnScope)scopeArg;
         Composer liveComposer = (Composer)composerArg;
         // Unboxed from the third argument; a null there would throw NullPointerException.
         int liveFlags = (Integer)flagsArg;
         return ScorecardLiveKt.liveScorecardContent(this.match, this.timestamp, this.params, this.primaryFlag, this.onAction, this.secondaryFlag, liveScope, liveComposer, liveFlags);
      default:
         ColumnScope resultsScope = (ColumnScope)scopeArg;
         Composer resultsComposer = (Composer)composerArg;
         int resultsFlags = (Integer)flagsArg;
         return ScorecardResultsKt.resultsScorecardContent(this.match, this.timestamp, this.params, this.primaryFlag, this.onAction, this.secondaryFlag, resultsScope, resultsComposer, resultsFlags);
      }
   }
}
