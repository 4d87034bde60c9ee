/*
 * Turns a three-argument function into a one-argument one by pairing it with each incoming value
 * and forwarding both to a library method chosen by variant. Variants 0 to 11 read the input as a
 * FlowLayoutOverflowState. They route to the overflow companions of the contextual and plain flow
 * column and flow row layouts, three methods per companion. Variant 12 and any other value read
 * the input as a SqlCursor and go to RecordQueries. The chosen call's result is returned
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;

import app.cash.sqldelight.db.SqlCursor;

import com.apollographql.cache.normalized.sql.internal.record.RecordQueries;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OverflowStateMapper implements Function1 {
   public final int variant;
   /**
    * Never called here; it is handed as is to whichever target variant selects.
    */
   public final Function3 function;

   public OverflowStateMapper(Function3 function, int variant) {
      this.variant = variant;
      this.function = function;
   }

   @Override
   public final Object invoke(Object input) {
      // The cast on input depends on variant, so a cursor sent with a variant below 12, or an
      // overflow state sent with 12 or more, throws ClassCastException.
      switch(this.variant) {
      case 0:
         return ((ContextualFlowColumnOverflow.Companion)null).a(this.function, (FlowLayoutOverflowState)input);
      case 1:
         return ((ContextualFlowColumnOverflow.Companion)null).d(this.function, (FlowLayoutOverflowState)input);
      case 2:
         return ((ContextualFlowColumnOverflow.Companion)null).f(this.function, (FlowLayoutOverflowState)input);
      case 3:
         return ((ContextualFlowRowOverflow.Companion)null).b(this.function, (FlowLayoutOverflowState)input);
      case 4:
         return ((ContextualFlowRowOverflow.Companion)null).e(this.function, (FlowLayoutOverflowState)input);
      case 5:
         return ((ContextualFlowRowOverflow.Companion)null).a(this.function, (FlowLayoutOverflowState)input);
      case 6:
         return ((FlowColumnOverflow.Companion)null).e(this.function, (FlowLayoutOverflowState)input);
      case 7:
         return ((FlowColumnOverflow.Companion)null).f(this.function, (FlowLayoutOverflowState)input);
      case 8:
         return ((FlowColumnOverflow.Companion)null).d(this.function, (FlowLayoutOverflowState)input);
      case 9:
         return ((FlowRowOverflow.Companion)null).f(this.function, (FlowLayoutOverflowState)input);
      case 10:
         return ((FlowRowOverflow.Companion)null).a(this.function, (FlowLayoutOverflowState)input);
      case 11:
         return ((FlowRowOverflow.Companion)null).d(this.function, (FlowLayoutOverflowState)input);
      case 12:
         // Variant 12 and the default both pass the function and the cursor to RecordQueries and
         // differ only in which method they call.
         return RecordQueries.e(this.function, (SqlCursor)input);
      default:
         return RecordQueries.o(this.function, (SqlCursor)input);
      }
   }
}
