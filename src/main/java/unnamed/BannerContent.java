/*
 * Holds the arguments of one banner call and replays that call when it is invoked with a composer
 * and an int, so the banner can be drawn again with the same inputs. Which constructor ran fixes
 * the variant field. Variant 0 is built from a BannerType and goes to
 * StatusBannerKt.recomposeStatusBanner. Variant 1 is built from TicketBannerActions and goes to
 * TicketBannerKt.recomposeTicketBanner. Both share the model, modifier and three flag fields, but
 * pass them in different orders.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.BannerType;
import com.ibm.events.android.wimbledon.designsystem.components.StatusBannerKt;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerActions;
import com.ibm.events.android.wimbledon.home.ui.TicketBannerKt;

import kotlin.jvm.functions.Function2;

public final class BannerContent implements Function2 {
   /**
    * Set only by the constructors, to 0 or 1; invoke sends any value other than 0 down the ticket
    * path.
    */
   public final int variant;
   /**
    * Held as Object so one field serves both variants; invoke casts it back according to variant,
    * and a mismatched pair would throw ClassCastException.
    */
   public final Object model;
   public final Modifier modifier;
   public final boolean firstOption;
   public final boolean secondOption;
   public final boolean thirdOption;
   /**
    * changed and defaults are forwarded untouched to the target, after the stored options and
    * before the composer.
    */
   public final int changed;
   public final int defaults;

   public BannerContent(BannerType model, Modifier modifier, boolean firstOption, boolean secondOption, boolean thirdOption, int changed, int defaults) {
      this.variant = 0;
      this.model = model;
      this.modifier = modifier;
      this.firstOption = firstOption;
      this.secondOption = secondOption;
      this.thirdOption = thirdOption;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.variant) {
      case 0:
         BannerType bannerType = (BannerType)this.model;
         Composer statusComposer = (Composer)composerArg;
         // Unboxes the second argument; a null there would throw NullPointerException.
         int statusFlags = (Integer)flagsArg;
         return StatusBannerKt.recomposeStatusBanner(bannerType, this.modifier, this.firstOption, this.secondOption, this.thirdOption, this.changed, this.defaults, statusComposer, statusFlags);
      default:
         TicketBannerActions actions = (TicketBannerActions)this.model;
         Composer ticketComposer = (Composer)composerArg;
         int ticketFlags = (Integer)flagsArg;
         // The ticket call takes firstOption before the modifier, matching its constructor's
         // parameter order rather than the status call's.
         return TicketBannerKt.recomposeTicketBanner(actions, this.firstOption, this.modifier, this.secondOption, this.thirdOption, this.changed, this.defaults, ticketComposer, ticketFlags);
      }
   }

   public BannerContent(TicketBannerActions model, boolean firstOption, Modifier modifier, boolean secondOption, boolean thirdOption, int changed, int defaults) {
      this.variant = 1;
      this.model = model;
      this.firstOption = firstOption;
      this.modifier = modifier;
      this.secondOption = secondOption;
      this.thirdOption = thirdOption;
      this.changed = changed;
      this.defaults = defaults;
   }
}
