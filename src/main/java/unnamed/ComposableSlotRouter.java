/*
 * Uses one Function2 class for thirty different (Composer, Integer) callbacks instead of one class
 * per callback. The constructor fixes an int kind and a flag word. Each invoke unpacks the
 * Composer and the int, then calls the static composable function that kind selects. The stored
 * changedFlags always goes first, followed by the Composer and the unboxed int. The result of that
 * call is returned as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designsystem.components.DataTileKt;
import com.ibm.events.android.wimbledon.designsystem.components.DividerKt;
import com.ibm.events.android.wimbledon.designsystem.components.DropdownKt;
import com.ibm.events.android.wimbledon.designsystem.components.FlagKt;
import com.ibm.events.android.wimbledon.designsystem.components.GripKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.DockButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DateInputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.loader.InLineLoaderKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ImageModalKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageKt;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.galleries.ui.GalleryScreenKt;
import com.ibm.events.android.wimbledon.news.ui.HtmlTextKt;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationScreenKt;
import com.ibm.events.android.wimbledon.pal.components.EditorialDividerKt;
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistKt;
import com.ibm.events.android.wimbledon.pal.components.EmbeddedVideoKt;
import com.ibm.events.android.wimbledon.pal.components.accordion.EditorialAccordionKt;
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialKt;
import com.ibm.events.android.wimbledon.pal.components.image.EmbeddedImageKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewerKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageTileKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;
import com.ibm.events.android.wimbledon.update.ForceUpdateDialogKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSlotRouter implements Function2 {
   /**
    * Kinds 0 to 28 each name one target, and every other value, negative ones included, reaches
    * InLineMessageKt.e. A new target therefore needs its own case before default, or it will
    * quietly render the inline message.
    */
   public final int kind;
   /**
    * Set once and passed unchanged as the first argument on every call, whatever kind is chosen.
    */
   public final int changedFlags;

   /**
    * The parameters come as (changedFlags, kind), so swapping the two ints would silently call a
    * different component.
    */
   public ComposableSlotRouter(int changedFlags, int kind) {
      this.kind = kind;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      Composer composer = (Composer)obj;
      // Unboxing throws NullPointerException if obj2 is null, and the cast throws
      // ClassCastException for anything that is not an Integer.
      int intValue = (Integer)obj2;
      // For example, kind 7 calls DrawsScreenKt.r(changedFlags, composer, intValue), and kind 30
      // falls through to InLineMessageKt.e.
      switch(kind) {
      case 0:
         return DataTileKt.b(this.changedFlags, composer, intValue);
      case 1:
         return DateInputFieldKt.g(this.changedFlags, composer, intValue);
      case 2:
         return DiagnosticsDialogKt.s(this.changedFlags, composer, intValue);
      case 3:
         return DividerKt.b(this.changedFlags, composer, intValue);
      case 4:
         return DockButtonKt.a(this.changedFlags, composer, intValue);
      case 5:
         return DrawsScreenKt.e(this.changedFlags, composer, intValue);
      // Cases 5 to 8 target four different DrawsScreenKt functions, told apart only by kind, so
      // these numbers must not be shuffled.
      case 6:
         return DrawsScreenKt.a0(this.changedFlags, composer, intValue);
      case 7:
         return DrawsScreenKt.r(this.changedFlags, composer, intValue);
      case 8:
         return DrawsScreenKt.h0(this.changedFlags, composer, intValue);
      case 9:
         return DropdownInputFieldKt.g(this.changedFlags, composer, intValue);
      case 10:
         return DropdownKt.f(this.changedFlags, composer, intValue);
      case 11:
         return EditorialAccordionKt.d(this.changedFlags, composer, intValue);
      case 12:
         return EditorialDividerKt.a(this.changedFlags, composer, intValue);
      case 13:
         return EditorialShortlistKt.d(this.changedFlags, composer, intValue);
      case 14:
         return EmbeddedImageKt.a(this.changedFlags, composer, intValue);
      case 15:
         return EmbeddedSocialKt.g(this.changedFlags, composer, intValue);
      case 16:
         return EmbeddedVideoKt.d(this.changedFlags, composer, intValue);
      case 17:
         return EnableNotificationScreenKt.g(this.changedFlags, composer, intValue);
      case 18:
         return FlagKt.b(this.changedFlags, composer, intValue);
      case 19:
         return ForceUpdateDialogKt.h(this.changedFlags, composer, intValue);
      case 20:
         return GalleryScreenKt.b(this.changedFlags, composer, intValue);
      case 21:
         return GripKt.a(this.changedFlags, composer, intValue);
      // Cases 22 and 23 both target HtmlTextKt but call c and b respectively.
      case 22:
         return HtmlTextKt.c(this.changedFlags, composer, intValue);
      case 23:
         return HtmlTextKt.b(this.changedFlags, composer, intValue);
      case 24:
         return ImageCarouselKt.j(this.changedFlags, composer, intValue);
      case 25:
         return ImageGalleryViewerKt.e(this.changedFlags, composer, intValue);
      case 26:
         return ImageModalKt.c(this.changedFlags, composer, intValue);
      case 27:
         return ImageTileKt.g(this.changedFlags, composer, intValue);
      case 28:
         return InLineLoaderKt.a(this.changedFlags, composer, intValue);
      // Covers kind 29 and any value outside 0 to 28.
      default:
         return InLineMessageKt.e(this.changedFlags, composer, intValue);
      }
   }
}
