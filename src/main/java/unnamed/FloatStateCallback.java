/*
 * Wraps one MutableFloatState as a one-argument callback for several screens. The id picks a
 * static target in one of four screen classes. invoke converts the incoming value and passes it
 * with the shared state, returning whatever the target returns. The state is fixed at
 * construction, so each instance acts on just one state object whatever its id.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;

import kotlin.jvm.functions.Function1;

public final class FloatStateCallback implements Function1 {
   // Selects which target call invoke forwards to.
   public final int id;
   public final MutableFloatState state;

   public FloatStateCallback(MutableFloatState state, int id) {
      this.id = id;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      // Every case except 5 casts value to Float and unboxes it, so a null value throws
      // NullPointerException and a non-Float value throws ClassCastException.
      switch (this.id) {
         case 0: {
            float f = (Float)value;
            return DrawsScreenKt.updateFloatState(this.state, f);
         }
         case 1: {
            float f = (Float)value;
            return DrawsScreenKt.setFloatStateValue(this.state, f);
         }
         case 2: {
            float f = (Float)value;
            return DrawsScreenKt.setScrollFraction(this.state, f);
         }
         case 3: {
            float f = (Float)value;
            return HomeScreenKt.setScrollOffsetState(this.state, f);
         }
         case 4: {
            float f = (Float)value;
            return HomeScreenKt.setOverlayHeightPx(this.state, f);
         }
         case 5: {
            // Id 5 alone expects LayoutCoordinates rather than a Float, so callers using this id
            // must pass layout coordinates.
            LayoutCoordinates f = (LayoutCoordinates)value;
            return NewsArticleScreenKt.recordArticleCoordinates(this.state, f);
         }
         case 6: {
            float f = (Float)value;
            return ResultsScreenKt.setDayFilterHeightFromLayout(this.state, f);
         }
         case 7: {
            float f = (Float)value;
            return ResultsScreenKt.setDayFilterHeight(this.state, f);
         }
         case 8: {
            float f = (Float)value;
            return ScheduleScreenKt.setFloatStateFromSuccess(this.state, f);
         }
         case 9: {
            float f = (Float)value;
            return ScheduleScreenKt.setDayFilterHeightPx(this.state, f);
         }
         // Reached for id 10, and also for every id above 10 or below 0.
         default: {
            float f = (Float)value;
            return ScheduleScreenKt.setHeaderFloatState(this.state, f);
         }
      }
   }
}
