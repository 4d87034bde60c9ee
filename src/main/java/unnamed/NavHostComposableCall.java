/*
 * Captures the full argument list of one of three composable calls, a home screen and two
 * navigation host variants, so it can be re-invoked as a function of composer and changed flags.
 * Both constructors pack their arguments into the same generic slots, and invoke reads them back
 * with casts chosen by id. Which slot a value lands in depends on the constructor, so the
 * constructor used and the case that reads it must agree. The three int flag fields pass through
 * untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioUiState;
import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabActions;
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions;
import com.ibm.events.android.wimbledon.home.viewmodel.HomeViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class NavHostComposableCall implements Function2 {
   // Selects which target call invoke forwards to.
   public final int id;
   /**
    * These untyped slots change meaning with the constructor. For example, sixth holds the Map in
    * the navigation constructor but the LatestTabActions in the home constructor.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * These three keep their Function1 type in both constructors. The navigation constructor stores
    * its fourth to sixth callbacks in seventh, eighth and ninth, which invoke casts back to
    * Function1.
    */
   public final Function1 firstCallback;
   public final Function1 secondCallback;
   public final Function1 thirdCallback;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;
   public final Object sixth;
   /**
    * All three flag fields are forwarded unchanged, just before composer and changed, to whichever
    * target invoke calls.
    */
   public final int firstFlags;
   public final int secondFlags;
   public final int thirdFlags;

   /**
    * Takes id as its last argument. Passing 0 would make invoke read these slots as the home
    * screen's arguments and throw on the first cast, since a NavHostController is not a
    * HomeViewModel. Id 1 calls g with start left as a plain Object; any other id calls h and casts
    * start to KClass.
    */
   public NavHostComposableCall(NavHostController controller, Object start, Modifier modifier, Alignment alignment, KClass route, Map map, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, int firstFlags, int secondFlags, int thirdFlags, int id) {
      this.id = id;
      this.first = controller;
      this.second = start;
      this.third = modifier;
      this.fourth = alignment;
      this.fifth = route;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.thirdCallback = thirdCallback;
      this.seventh = fourthCallback;
      this.eighth = fifthCallback;
      this.ninth = sixthCallback;
      this.sixth = map;
      this.firstFlags = firstFlags;
      this.secondFlags = secondFlags;
      this.thirdFlags = thirdFlags;
   }

   /**
    * Always sets id 0. The LatestTabActions goes into sixth and the string into ninth, so case 0
    * casts those slots differently from the navigation cases.
    */
   public NavHostComposableCall(HomeViewModel viewModel, AudioUiState audioUiState, Function2 firstContent, Function2 secondContent, Function0 action, Function1 firstCallback, Function1 secondCallback, LatestTabActions latestTabActions, FollowingTabActions followingTabActions, TicketBannerActions ticketBannerActions, Function1 thirdCallback, String text, int firstFlags, int secondFlags, int thirdFlags) {
      this.id = 0;
      this.first = viewModel;
      this.second = audioUiState;
      this.third = firstContent;
      this.fourth = secondContent;
      this.fifth = action;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.thirdCallback = thirdCallback;
      this.seventh = followingTabActions;
      this.eighth = ticketBannerActions;
      this.ninth = text;
      this.sixth = latestTabActions;
      this.firstFlags = firstFlags;
      this.secondFlags = secondFlags;
      this.thirdFlags = thirdFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each case copies every slot into a typed local in the target's parameter order, then
      // passes composer and the unboxed changed value last.
      switch (this.id) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            HomeViewModel viewModel = (HomeViewModel)this.first;
            AudioUiState audioUiState = (AudioUiState)this.second;
            Function2 firstContent = (Function2)this.third;
            Function2 secondContent = (Function2)this.fourth;
            Function0 action = (Function0)this.fifth;
            Function1 firstCallback = this.firstCallback;
            Function1 secondCallback = this.secondCallback;
            LatestTabActions latestTabActions = (LatestTabActions)this.sixth;
            FollowingTabActions followingTabActions = (FollowingTabActions)this.seventh;
            TicketBannerActions ticketBannerActions = (TicketBannerActions)this.eighth;
            Function1 thirdCallback = this.thirdCallback;
            String text = (String)this.ninth;
            int firstFlags = this.firstFlags;
            int secondFlags = this.secondFlags;
            int thirdFlags = this.thirdFlags;
            return HomeScreenKt.HomeScreenRecompose(viewModel, audioUiState, firstContent, secondContent, action, firstCallback, secondCallback, latestTabActions, followingTabActions, ticketBannerActions, thirdCallback, text, firstFlags, secondFlags, thirdFlags, composer, changed);
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            NavHostController controller = (NavHostController)this.first;
            // start is forwarded to g as a plain Object without any cast.
            Object start = this.second;
            Modifier modifier = (Modifier)this.third;
            Alignment alignment = (Alignment)this.fourth;
            KClass route = (KClass)this.fifth;
            Map map = (Map)this.sixth;
            Function1 firstCallback = this.firstCallback;
            Function1 secondCallback = this.secondCallback;
            Function1 thirdCallback = this.thirdCallback;
            Function1 fourthCallback = (Function1)this.seventh;
            Function1 fifthCallback = (Function1)this.eighth;
            Function1 sixthCallback = (Function1)this.ninth;
            int firstFlags = this.firstFlags;
            int secondFlags = this.secondFlags;
            int thirdFlags = this.thirdFlags;
            return NavHostKt.g(controller, start, modifier, alignment, route, map, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, firstFlags, secondFlags, thirdFlags, composer, changed);
         }
         // Reached for id 2 and for any other id that is neither 0 nor 1.
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            NavHostController controller = (NavHostController)this.first;
            // Here start must be a KClass or null. Any other object throws ClassCastException
            // before h is called.
            KClass start = (KClass)this.second;
            Modifier modifier = (Modifier)this.third;
            Alignment alignment = (Alignment)this.fourth;
            KClass route = (KClass)this.fifth;
            Map map = (Map)this.sixth;
            Function1 firstCallback = this.firstCallback;
            Function1 secondCallback = this.secondCallback;
            Function1 thirdCallback = this.thirdCallback;
            Function1 fourthCallback = (Function1)this.seventh;
            Function1 fifthCallback = (Function1)this.eighth;
            Function1 sixthCallback = (Function1)this.ninth;
            int firstFlags = this.firstFlags;
            int secondFlags = this.secondFlags;
            int thirdFlags = this.thirdFlags;
            return NavHostKt.h(controller, start, modifier, alignment, route, map, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, firstFlags, secondFlags, thirdFlags, composer, changed);
         }
      }
   }
}
