/*
 * Runnable that acts on a captured LegacyPlayerControlView when it runs: kind 0 passes the view to
 * a static helper, and any other kind hides it.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerHideTask implements Runnable {
   // Selects which action run performs on the view
   public final int kind;
   public final LegacyPlayerControlView view;

   public PlayerHideTask(LegacyPlayerControlView legacyPlayerControlView, int kind) {
      this.kind = kind;
      this.view = legacyPlayerControlView;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            LegacyPlayerControlView.a(this.view);
            break;
         default:
            this.view.hide();
      }
   }
}
