/*
 * Stateless one-argument callback shared by many call sites; its only state is a kind code. Each
 * invoke casts the argument to the type the chosen static target expects and returns that target's
 * result. The targets span indirect pointer smoothing, input-field functions, serializer
 * descriptor builders, InstantKt helpers, JSON configuration, latest-tab helpers, and lazy list,
 * grid and staggered-grid measurement and state.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.layout.Placeable;

import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldKt;
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment;
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabScreenKt;
import com.ibm.events.android.wimbledon.webview.JSManager;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class SwitchingFunction implements Function1 {
   // Selects which lambda body invoke runs
   public final int kind;

   /**
    * Codes 0 through 28 have their own cases. Code 29, and any unknown or negative code, falls to
    * the default branch, which treats the argument as a List.
    */
   public SwitchingFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      switch (kind) {
         case 0:
            // Kinds 0 and 1 take the same IndirectPointerInputChange type but call different
            // helpers, so swapping the codes changes behaviour without any type error.
            return IndirectPointerInputEventSmoother.a((IndirectPointerInputChange)arg);
         case 1:
            return IndirectPointerInputEventSmoother.b((IndirectPointerInputChange)arg);
         case 2:
            // Kinds 2 to 6 each forward a String to a different InputFieldKt function. The code
            // alone decides which one runs.
            return InputFieldKt.ignorePreviewTextForEntry((String)arg);
         case 3:
            return InputFieldKt.ignorePreviewTextForLabel((String)arg);
         case 4:
            return InputFieldKt.ignorePreviewTextForType((String)arg);
         case 5:
            return InputFieldKt.ignorePreviewTextForSupport((String)arg);
         case 6:
            return InputFieldKt.ignorePreviewTextForPlaceholder((String)arg);
         case 7:
            return InstantComponentSerializer.a((ClassSerialDescriptorBuilder)arg);
         case 8:
            // Kinds 8 to 13 each expect a Character and call six different InstantKt helpers. The
            // codes do not follow the helpers' letter order, so the mapping must be kept exactly
            // as written.
            return InstantKt.b((Character)arg);
         case 9:
            return InstantKt.e((Character)arg);
         case 10:
            return InstantKt.c((Character)arg);
         case 11:
            return InstantKt.a((Character)arg);
         case 12:
            return InstantKt.f((Character)arg);
         case 13:
            return InstantKt.d((Character)arg);
         case 14:
            // Kind 14 is the only case taking a JsonBuilder, and it hands it to
            // JSManager.configureJson.
            return JSManager.configureJson((JsonBuilder)arg);
         case 15:
            return JsonElementSerializer.a((ClassSerialDescriptorBuilder)arg);
         case 16:
            // Kind 16 receives a single Map.Entry. Passing a whole map instead fails at the cast
            // with ClassCastException before JsonObject is reached.
            return JsonObject.a((Map.Entry)arg);
         case 17:
            return LatestTabActions.ignoreContentClick((ContentSummaryFragment)arg);
         case 18:
            // Kinds 18 and 19 take the same ChildContent argument and call two separate functions,
            // one named for the key and one for the content type.
            return LatestTabScreenKt.childContentKey((ContentComponentFragment.ChildContent)arg);
         case 19:
            return LatestTabScreenKt.childContentType((ContentComponentFragment.ChildContent)arg);
         case 20:
            return LazyGridIntervalContent.g((LazyGridItemSpanScope)arg);
         case 21:
            return LazyGridMeasureKt.c((Placeable.PlacementScope)arg);
         case 22:
            return LazyGridState.d((List)arg);
         case 23:
            // Kinds 23, 24 and 26 cast to Integer. A Long or other Number passed in throws
            // ClassCastException despite being numeric.
            return LazyGridStateKt.d((Integer)arg);
         case 24:
            return LazyGridStateKt.b((Integer)arg);
         case 25:
            // Kinds 21, 25 and 28 each pass a PlacementScope to the measure helper of the grid,
            // list or staggered-grid layout respectively.
            return LazyListMeasureKt.c((Placeable.PlacementScope)arg);
         case 26:
            return LazyListScope.a((Integer)arg);
         case 27:
            return LazyListState.a((List)arg);
         case 28:
            return LazyStaggeredGridMeasureKt.c((Placeable.PlacementScope)arg);
         default:
            // Kinds 22 and 27, and this default, all take a List and serve the grid, list and
            // staggered-grid state classes.
            return LazyStaggeredGridState.b((List)arg);
      }
   }
}
