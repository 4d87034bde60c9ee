/*
 * Defers a call that takes a Context until invoke runs, then returns whatever that call returns.
 * The one stored Context goes to one of fourteen targets chosen by variant. Values 0 to 12 each
 * name a specific call, and any other value falls to WimAppKt.launchAppWithContext. One class
 * therefore serves catalog entries, session components, modules and app screens alike.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.home.amex.HomeModule;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.onboarding.PushModule;
import com.ibm.events.android.wimbledon.settings.navigation.SettingsNavigationKt;
import com.ibm.events.android.wimbledon.settings.ui.SettingsPageScreenKt;
import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.webview.di.WebViewModule;

import kotlin.jvm.functions.Function0;

public final class ContextModuleFactory implements Function0 {
   /**
    * Fixed at construction; values outside 0 to 12, negatives included, all reach the default
    * branch.
    */
   public final int variant;
   public final Context context;

   public ContextModuleFactory(Context context, int variant) {
      this.variant = variant;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return ComposableSingletons$ComponentCatalogKt.openCatalogEntry(this.context);
      case 1:
         return ComposableSingletons$ComponentCatalogKt.openCatalogPreview(this.context);
      case 2:
         return ComposableSingletons$ComponentCatalogKt.openCatalogSample(this.context);
      case 3:
         // Cases 3 and 4 go through the same companion and differ only in which of its methods is
         // called.
         return FirebaseSessionsComponent.MainModule.Companion.a(this.context);
      case 4:
         return FirebaseSessionsComponent.MainModule.Companion.b(this.context);
      case 5:
         return HomeModule.provideWithContext(this.context);
      case 6:
         return MapScreenKt.openMapWithContext(this.context);
      case 7:
         return PushModule.provideWithContext(this.context);
      case 8:
         // This PushModule is a different class from the one imported for case 7, so it is named
         // in full here.
         return com.ibm.events.android.wimbledon.domain.push.di.PushModule.provideWithContext(this.context);
      case 9:
         return SettingsNavigationKt.openSettingsWithContext(this.context);
      case 10:
         return SettingsPageScreenKt.openSettingsPageWithContext(this.context);
      case 11:
         return WebViewModule.provideWithContext(this.context);
      case 12:
         return WimAppKt.openAppWithContext(this.context);
      default:
         return WimAppKt.launchAppWithContext(this.context);
      }
   }
}
