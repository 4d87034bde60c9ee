/*
 * Lets a capture manager call be handed to anything that accepts a Runnable; the kind fixed at
 * construction picks which of two manager calls run() makes.
 */
package unnamed;

import com.journeyapps.barcodescanner.CaptureManager;

public final class CaptureManagerRunnable implements Runnable {
   // Selects which capture action run() performs.
   public final int kind;
   public final CaptureManager manager;

   public CaptureManagerRunnable(CaptureManager manager, int kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final void run() {
      switch(kind) {
            case 0:
               CaptureManager.c(manager);
               return;
            // Kind 0 takes the static call above, and every other value, not just 1, returns the
            // timeout result.
            default:
               manager.returnResultTimeout();
               return;
      }
   }
}
