/*
 * Lets one Function0 class stand for any of thirty zero-argument calls, chosen by an integer fixed
 * at construction. invoke() looks up the kind in a switch and returns whatever the chosen call
 * returns. The object keeps no state beyond that integer.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.ibm.events.android.core.dataservices.model.ContentSection;
import com.ibm.events.android.wimbledon.designsystem.components.DataTileKt;
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggleKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentListKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileKt;

import kotlin.jvm.functions.Function0;

public final class ContentFactory implements Function0 {
   // Selects which factory invoke() forwards to.
   public final int kind;

   /**
    * There is no range check here: any int is accepted, and values outside 0 to 28 all reach the
    * default branch.
    */
   public ContentFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Kinds are grouped by the class they call: 0 to 3 the carousel file, 4 the list, 5 the
      // section, 6 to 14 the tile, 15 to 22 the toggle, 23 the context menu area, 24 to 26 the
      // workers companion, and 27 onward the data tile.
      switch(kind) {
         case 0: return ContentCarouselKt.j();
         case 1: return ContentCarouselKt.f();
         case 2: return ContentCarouselKt.c();
         case 3: return ContentCarouselKt.i();
         case 4: return ContentListKt.d();
         case 5: return ContentSection.a();
         case 6: return ContentTileKt.h();
         case 7: return ContentTileKt.s();
         case 8: return ContentTileKt.f();
         case 9: return ContentTileKt.A();
         case 10: return ContentTileKt.q();
         case 11: return ContentTileKt.g();
         case 12: return ContentTileKt.v();
         case 13: return ContentTileKt.z();
         case 14: return ContentTileKt.e();
         case 15: return ContentToggleKt.c();
         case 16: return ContentToggleKt.b();
         case 17: return ContentToggleKt.f();
         case 18: return ContentToggleKt.i();
         case 19: return ContentToggleKt.a();
         case 20: return ContentToggleKt.k();
         case 21: return ContentToggleKt.g();
         case 22: return ContentToggleKt.e();
         case 23: return ContextMenuAreaKt.a();
         case 24: return CrashlyticsWorkers.Companion.c();
         case 25: return CrashlyticsWorkers.Companion.a();
         case 26: return CrashlyticsWorkers.Companion.b();
         case 27: return DataTileKt.d();
         case 28: return DataTileKt.l();
         // Reached for 29 and for every negative or larger value; for example, kind 40 and kind -1
         // both return this call's result.
         default: return DataTileKt.a();
      }
   }
}
