/*
 * Supplies pager page content through one Function4 class that covers eight page composables. The
 * captured list is passed, together with the pager scope, page index, composer and changed flags,
 * to the composable chosen by kind. The four untyped arguments are cast and unboxed before the
 * switch, so they are checked the same way whatever the kind.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PagerIndicatorKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardCarouselKt;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewerKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class PagerContentAdapter implements Function4 {
   // Selects which page composable invoke() forwards to.
   public final int kind;
   /**
    * The same list goes to every page call; the callee, not this class, decides how the page index
    * relates to the list.
    */
   public final List items;

   public PagerContentAdapter(List items, int kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
      // All four casts and unboxings run before the switch, so a null page or changed value throws
      // whatever the kind.
      PagerScope scope = (PagerScope) scopeArg;
      int page = (Integer) pageArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Kinds 0 to 2 all call different members of the same catalog singleton class, while each
      // kind from 3 onward calls a different screen or component file.
      switch(kind) {
            case 0: return ComposableSingletons$ComponentCatalogKt.x0(items, scope, page, composer, changed);
            case 1: return ComposableSingletons$ComponentCatalogKt.Q3(items, scope, page, composer, changed);
            case 2: return ComposableSingletons$ComponentCatalogKt.g2(items, scope, page, composer, changed);
            case 3: return DrawsScreenKt.x(items, scope, page, composer, changed);
            case 4: return ImageGalleryViewerKt.i(items, scope, page, composer, changed);
            case 5: return PagerIndicatorKt.f(items, scope, page, composer, changed);
            case 6: return ScorecardCarouselKt.i(items, scope, page, composer, changed);
            // Kind 7 and any out-of-range kind fall here.
            default: return TicketsDetailScreenKt.q(items, scope, page, composer, changed);
         }
   }
}
