/*
 * Routes each heard event, together with the stored SignalExtension, to one of two static methods
 * chosen by variant: 0 uses SignalExtension.a and any other value uses SignalExtension.b.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.signal.internal.SignalExtension;

public final class SignalEventListener implements ExtensionEventListener {
   public final int variant;
   public final SignalExtension extension;

   /**
    * The variant is stored as given with no range check, so any value other than 0 behaves as the
    * second handler.
    */
   public SignalEventListener(SignalExtension extension, int variant) {
      this.variant = variant;
      this.extension = extension;
   }

   @Override
   public final void hear(Event event) {
      switch(this.variant) {
      case 0:
         SignalExtension.a(this.extension, event);
         return;
      default:
         SignalExtension.b(this.extension, event);
         return;
      }
   }
}
