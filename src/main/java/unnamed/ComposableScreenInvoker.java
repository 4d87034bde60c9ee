/*
 * Captures twelve untyped argument slots and two int masks, then replays one of two calls with
 * them when invoked with a composer and an int. Variant 0 treats the first slot as a
 * ComposableLambdaImpl and hands it the other eleven slots through ComposableLambdaImpl.r. Any
 * other variant rebuilds a news screen call by casting each slot to the type that call expects.
 * Because the slots are untyped, the caller that picks the variant must fill them in the same
 * order invoke reads them.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableScreenInvoker implements Function2 {
   /**
    * Supplied by the caller; only 0 is special, and every other value, including negatives,
    * selects the news screen path.
    */
   public final int variant;
   /**
    * Generic slots read by position in invoke; what each holds depends on variant.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;
   public final Object tenth;
   public final Object eleventh;
   public final Object twelfth;
   /**
    * Int masks passed through unchanged after the slot values in both branches.
    */
   public final int changed;
   public final int defaults;

   public ComposableScreenInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, int changed, int defaults, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.eleventh = eleventh;
      this.twelfth = twelfth;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.variant) {
      case 0:
         ComposableLambdaImpl lambda = (ComposableLambdaImpl)this.first;
         Composer lambdaComposer = (Composer)composerArg;
         int lambdaFlags = (Integer)flagsArg;
         // The eleven remaining slots go through as Object, so none of them is cast in this
         // branch.
         return ComposableLambdaImpl.r(lambda, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.changed, this.defaults, lambdaComposer, lambdaFlags);
      default:
         // From here each slot is cast in turn: first to ConfigManager, second to the back
         // callback, third to the UI state, fourth and fifth to strings, and so on through the
         // twelfth; a wrong type in any slot throws ClassCastException before the screen call is
         // made.
         ConfigManager configManager = (ConfigManager)this.first;
         Function0 onBack = (Function0)this.second;
         NewsViewModel.NewsUiState uiState = (NewsViewModel.NewsUiState)this.third;
         String firstText = (String)this.fourth;
         String secondText = (String)this.fifth;
         LazyListState listState = (LazyListState)this.sixth;
         Function3 itemContent = (Function3)this.seventh;
         Function1 onItemClick = (Function1)this.eighth;
         Function1 onFilterChange = (Function1)this.ninth;
         Function3 headerContent = (Function3)this.tenth;
         Function1 onTabSelected = (Function1)this.eleventh;
         Function0 onRefresh = (Function0)this.twelfth;
         Composer composer = (Composer)composerArg;
         // Unboxed from the Integer argument; a null would throw NullPointerException.
         int flags = (Integer)flagsArg;
         return NewsScreenKt.recomposeNewsScreen(configManager, onBack, uiState, firstText, secondText, listState, itemContent, onItemClick, onFilterChange, headerContent, onTabSelected, onRefresh, this.changed, this.defaults, composer, flags);
      }
   }
}
