/*
 * Lets one class stand for many fixed composable lambda bodies, each a four-argument function
 * whose last two arguments are a Composer and a boxed int. The constructor records only kind.
 * invoke switches on it, casts the first two arguments to the scope and receiver types that target
 * expects, and returns whatever the target returns. Most kinds use the RowScope plus
 * AppTopBarActions shape. Kind 20 uses ColumnScope plus ModalController, and kinds 24, 25 and 28
 * use AnimatedContentScope plus NavBackStackEntry, so callers must pass arguments that match the
 * kind they built.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController;
import com.ibm.events.android.wimbledon.draws.ComposableSingletons$DrawsScreenKt;
import com.ibm.events.android.wimbledon.galleries.navigation.ComposableSingletons$GalleriesNavigationKt;
import com.ibm.events.android.wimbledon.home.amex.ComposableSingletons$AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.home.ui.ComposableSingletons$HomeScreenKt;
import com.ibm.events.android.wimbledon.login.navigation.ComposableSingletons$LoginNavigationKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;
import com.ibm.events.android.wimbledon.pal.components.topbar.ComposableSingletons$AppTopBarKt;
import com.ibm.events.android.wimbledon.settings.ui.ComposableSingletons$AppNotificationsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ComposableSingletons$AppPreferencesScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ComposableSingletons$ChangePasswordScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ComposableSingletons$EditMyDetailsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ComposableSingletons$ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.videos.ui.ComposableSingletons$AllVideosScreenKt;

import kotlin.jvm.functions.Function4;

// Forwards to one of several composable lambda bodies, chosen by kind.
public final class ComposableLambda4 implements Function4 {
  /**
   * Selects the target for the lifetime of the instance. It is the only state, so two instances
   * with equal kind behave identically and can be shared.
   */
  public final int kind;
  public ComposableLambda4(int kind) {
    this.kind = kind;
  }
  /**
   * A caller that passes the wrong scope or receiver type for this kind gets a ClassCastException
   * before the target runs. p3 is cast to Integer but not unboxed here, so a null is passed on as
   * is.
   */
  @Override public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
    switch (kind) {
      case 0:
        return ComposableSingletons$AllVideosScreenKt.a((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 1:
        return ComposableSingletons$AmexVerifyScreenKt.a((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 2:
        return ComposableSingletons$AppNotificationsScreenKt.e((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 3:
        return ComposableSingletons$AppPreferencesScreenKt.a((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 4:
        // Kinds 4 through 18 all route to the same ComposableSingletons$AppTopBarKt holder, each
        // to a different static entry. Renumbering any of them changes which body runs for
        // existing callers.
        return ComposableSingletons$AppTopBarKt.E((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 5:
        return ComposableSingletons$AppTopBarKt.F((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 6:
        return ComposableSingletons$AppTopBarKt.y((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 7:
        return ComposableSingletons$AppTopBarKt.K((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 8:
        return ComposableSingletons$AppTopBarKt.d((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 9:
        return ComposableSingletons$AppTopBarKt.g((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 10:
        return ComposableSingletons$AppTopBarKt.s((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 11:
        return ComposableSingletons$AppTopBarKt.I((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 12:
        return ComposableSingletons$AppTopBarKt.b((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 13:
        return ComposableSingletons$AppTopBarKt.j((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 14:
        return ComposableSingletons$AppTopBarKt.u((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 15:
        return ComposableSingletons$AppTopBarKt.C((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 16:
        return ComposableSingletons$AppTopBarKt.G((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 17:
        return ComposableSingletons$AppTopBarKt.e((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 18:
        return ComposableSingletons$AppTopBarKt.P((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 19:
        return ComposableSingletons$ChangePasswordScreenKt.a((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 20:
        // This is the only kind whose first two arguments are a ColumnScope and a ModalController
        // rather than a row scope and top bar actions.
        return ComposableSingletons$ComponentCatalogKt.U1((ColumnScope) p0, (ModalController) p1, (Composer) p2, (Integer) p3);
      case 21:
        return ComposableSingletons$DrawsScreenKt.a((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 22:
        // Kinds 22 and 23 call b and then a on the same holder, so the kind numbering does not
        // follow the method letters.
        return ComposableSingletons$EditMyDetailsScreenKt.b((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 23:
        return ComposableSingletons$EditMyDetailsScreenKt.a((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 24:
        // Kinds 24, 25 and 28 take a navigation destination's AnimatedContentScope and
        // NavBackStackEntry instead of top bar arguments.
        return ComposableSingletons$GalleriesNavigationKt.a((AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, (Integer) p3);
      case 25:
        return ComposableSingletons$GalleriesNavigationKt.b((AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, (Integer) p3);
      case 26:
        return ComposableSingletons$HomeScreenKt.b((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 27:
        return ComposableSingletons$HomeScreenKt.a((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
      case 28:
        return ComposableSingletons$LoginNavigationKt.a((AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, (Integer) p3);
      // Reached for 29 and for any value outside 0 to 28, including negatives. An unexpected kind
      // therefore runs the ManageAccount body instead of failing.
      default:
        return ComposableSingletons$ManageAccountScreenKt.a((RowScope) p0, (AppTopBarActions) p1, (Composer) p2, (Integer) p3);
    }
  }
}
