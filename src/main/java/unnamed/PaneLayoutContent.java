/*
 * Stores the arguments of one composable call in nine shared slots and replays that call when
 * invoked with a composer and an int. Four constructors fill the slots for five variants: 0 is a
 * content carousel, 1 a news article screen, 2 a schedule screen, and 3 or any other value one of
 * two three-pane scaffold calls. Each dedicated constructor puts its parameters into a fixed,
 * non-positional slot layout, and the matching branch in invoke reads the same slots back. A
 * constructor and its branch must therefore change together.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldHorizontalOrder;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldState;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel;
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselType;
import com.ibm.events.android.wimbledon.schedule.FilterParams;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class PaneLayoutContent implements Function2 {
   /**
    * The dedicated constructors set 0, 1 and 2; the general constructor takes the value from its
    * caller, where 3 and every other value select the two scaffold paths.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * sixth and eighth are declared as Function because every variant stores a callback in both:
    * for example onClick and onItemShown for the carousel, and secondPane and dragHandle for the
    * scaffold.
    */
   public final Function sixth;
   public final Object seventh;
   public final Function eighth;
   public final Object ninth;
   /**
    * Int masks forwarded to every target right after the slot values and never read here.
    */
   public final int changed;
   public final int defaults;

   /**
    * scaffoldState is typed as Object because variant 3 stores a ThreePaneScaffoldValue there
    * while other values store a ThreePaneScaffoldState; apart from that, the parameters fill slots
    * one to nine in order.
    */
   public PaneLayoutContent(Modifier modifier, PaneScaffoldDirective directive, Object scaffoldState, ThreePaneScaffoldHorizontalOrder order, Function3 firstPane, Function3 secondPane, PaneExpansionState expansionState, Function4 dragHandle, Function3 thirdPane, int changed, int defaults, int variant) {
      this.variant = variant;
      this.first = modifier;
      this.second = directive;
      this.third = scaffoldState;
      this.fourth = order;
      this.fifth = firstPane;
      this.sixth = secondPane;
      this.seventh = expansionState;
      this.eighth = dragHandle;
      this.ninth = thirdPane;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.variant) {
      case 0: {
         Modifier modifier = (Modifier)this.first;
         String title = (String)this.second;
         // Items sit in the fourth slot and the subtitle in the third, crossing the call's
         // argument order, exactly as the carousel constructor stored them.
         List items = (List)this.fourth;
         String subtitle = (String)this.third;
         ContentCarouselType.MAX type = (ContentCarouselType.MAX)this.fifth;
         Function0 onClick = (Function0)this.sixth;
         Function1 onItemClick = (Function1)this.seventh;
         Function1 onItemShown = (Function1)this.eighth;
         LazyListState listState = (LazyListState)this.ninth;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         // Trace: new PaneLayoutContent(m, "Title", list, "Sub", ...) puts "Sub" in third and list
         // in fourth; this branch reads them back as subtitle and items, then passes title, items,
         // subtitle in the order the carousel expects.
         return ContentCarouselKt.recomposeContentCarousel(modifier, title, items, subtitle, type, onClick, onItemClick, onItemShown, listState, this.changed, this.defaults, composer, flags);
      }
      case 1: {
         // The article variant scatters its callbacks: onBack in sixth, onNavigate in third, and
         // the image and video handlers in fourth and fifth, matching the article constructor.
         NewsViewModel viewModel = (NewsViewModel)this.first;
         String articleId = (String)this.second;
         Function0 onBack = (Function0)this.sixth;
         Function1 onLinkClick = (Function1)this.seventh;
         Function1 onShare = (Function1)this.eighth;
         Function2 onNavigate = (Function2)this.third;
         Function1 onImageClick = (Function1)this.fourth;
         Function1 onVideoClick = (Function1)this.fifth;
         Function0 onRefresh = (Function0)this.ninth;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return NewsArticleScreenKt.recomposeNewsArticleScreen(viewModel, articleId, onBack, onLinkClick, onShare, onNavigate, onImageClick, onVideoClick, onRefresh, this.changed, this.defaults, composer, flags);
      }
      case 2: {
         // The schedule variant keeps the modifier in the first slot even though it is the fifth
         // constructor argument; filter params start at the second.
         FilterParams filterParams = (FilterParams)this.second;
         FilterToolbarCallbacks toolbarCallbacks = (FilterToolbarCallbacks)this.third;
         LazyListState listState = (LazyListState)this.ninth;
         Function1 onDaySelected = (Function1)this.seventh;
         Modifier modifier = (Modifier)this.first;
         Animatable animatable = (Animatable)this.fourth;
         Function1 onMatchClick = (Function1)this.eighth;
         Function1 onCourtClick = (Function1)this.fifth;
         Function1 onFilterChange = (Function1)this.sixth;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return ScheduleScreenKt.recomposeScheduleScreen(filterParams, toolbarCallbacks, listState, onDaySelected, modifier, animatable, onMatchClick, onCourtClick, onFilterChange, this.changed, this.defaults, composer, flags);
      }
      case 3: {
         Modifier modifier = (Modifier)this.first;
         PaneScaffoldDirective directive = (PaneScaffoldDirective)this.second;
         // Variant 3 reads the third slot as a ThreePaneScaffoldValue, so a state object stored
         // there would throw ClassCastException.
         ThreePaneScaffoldValue scaffoldValue = (ThreePaneScaffoldValue)this.third;
         ThreePaneScaffoldHorizontalOrder order = (ThreePaneScaffoldHorizontalOrder)this.fourth;
         Function3 firstPane = (Function3)this.fifth;
         Function3 secondPane = (Function3)this.sixth;
         PaneExpansionState expansionState = (PaneExpansionState)this.seventh;
         Function4 dragHandle = (Function4)this.eighth;
         Function3 thirdPane = (Function3)this.ninth;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return ThreePaneScaffoldKt.h(modifier, directive, scaffoldValue, order, firstPane, secondPane, expansionState, dragHandle, thirdPane, this.changed, this.defaults, composer, flags);
      }
      default: {
         Modifier modifier = (Modifier)this.first;
         PaneScaffoldDirective directive = (PaneScaffoldDirective)this.second;
         // The default branch needs a ThreePaneScaffoldState in the same slot and calls a
         // different scaffold method with otherwise identical arguments.
         ThreePaneScaffoldState scaffoldState = (ThreePaneScaffoldState)this.third;
         ThreePaneScaffoldHorizontalOrder order = (ThreePaneScaffoldHorizontalOrder)this.fourth;
         Function3 firstPane = (Function3)this.fifth;
         Function3 secondPane = (Function3)this.sixth;
         PaneExpansionState expansionState = (PaneExpansionState)this.seventh;
         Function4 dragHandle = (Function4)this.eighth;
         Function3 thirdPane = (Function3)this.ninth;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return ThreePaneScaffoldKt.e(modifier, directive, scaffoldState, order, firstPane, secondPane, expansionState, dragHandle, thirdPane, this.changed, this.defaults, composer, flags);
      }
      }
   }

   /**
    * The carousel constructor fixes variant 0 and the slot layout that case 0 reads.
    */
   public PaneLayoutContent(Modifier modifier, String title, List items, String subtitle, ContentCarouselType.MAX type, Function0 onClick, Function1 onItemClick, Function1 onItemShown, LazyListState listState, int changed, int defaults) {
      this.variant = 0;
      this.first = modifier;
      this.second = title;
      this.fourth = items;
      this.third = subtitle;
      this.fifth = type;
      this.sixth = onClick;
      this.seventh = onItemClick;
      this.eighth = onItemShown;
      this.ninth = listState;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * The article constructor fixes variant 1, and its slot assignments must mirror the reads in
    * case 1.
    */
   public PaneLayoutContent(NewsViewModel viewModel, String articleId, Function0 onBack, Function1 onLinkClick, Function1 onShare, Function2 onNavigate, Function1 onImageClick, Function1 onVideoClick, Function0 onRefresh, int changed, int defaults) {
      this.variant = 1;
      this.first = viewModel;
      this.second = articleId;
      this.sixth = onBack;
      this.seventh = onLinkClick;
      this.eighth = onShare;
      this.third = onNavigate;
      this.fourth = onImageClick;
      this.fifth = onVideoClick;
      this.ninth = onRefresh;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * The schedule constructor fixes variant 2; none of the three dedicated constructors can
    * produce variant 3 or higher.
    */
   public PaneLayoutContent(FilterParams filterParams, FilterToolbarCallbacks toolbarCallbacks, LazyListState listState, Function1 onDaySelected, Modifier modifier, Animatable animatable, Function1 onMatchClick, Function1 onCourtClick, Function1 onFilterChange, int changed, int defaults) {
      this.variant = 2;
      this.second = filterParams;
      this.third = toolbarCallbacks;
      this.ninth = listState;
      this.seventh = onDaySelected;
      this.first = modifier;
      this.fourth = animatable;
      this.eighth = onMatchClick;
      this.fifth = onCourtClick;
      this.sixth = onFilterChange;
      this.changed = changed;
      this.defaults = defaults;
   }
}
