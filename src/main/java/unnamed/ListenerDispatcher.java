/*
 * Binds one target object and one index so that a single object can be handed to several unrelated
 * callback interfaces. These are a player message target, an accessibility command, two
 * ListenerSet event types and two track selection dialog callbacks. Each callback method forwards
 * the stored target and index, plus its own arguments, to a static method on the matching library
 * class. Only invoke and onTracksSelected read variant; handleMessage and perform always use one
 * fixed target type.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.transformer.CompositionPlayer;

import com.getstoryteller.media3.common.Player;
import com.getstoryteller.media3.common.SimpleBasePlayer;
import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.ui.TrackSelectionDialogBuilder;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Map;

public final class ListenerDispatcher implements PlayerMessage.Target, AccessibilityViewCommand, ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback, androidx.media3.ui.TrackSelectionDialogBuilder.DialogCallback {
   public final int variant;
   /**
    * Typed as Object because its real type depends on the callback in use; every method casts it,
    * so the caller must pair target and variant correctly or get ClassCastException.
    */
   public final Object target;
   /**
    * Passed through as is to every forwarded call and never read here.
    */
   public final int index;

   public ListenerDispatcher(Object target, int index, int variant) {
      this.variant = variant;
      this.target = target;
      this.index = index;
   }

   @Override
   public void handleMessage(int messageType, Object message) {
      // Ignores variant: the target is always cast to CompositionPlayer.
      CompositionPlayer.q0((CompositionPlayer)this.target, this.index, messageType, message);
   }

   @Override
   public void invoke(Object listener) {
      // Variants 2, 3 and 4 each pick a specific player type; any other value falls to the
      // androidx SimpleBasePlayer state path.
      switch(this.variant) {
      case 2:
         SimpleBasePlayer.A((SimpleBasePlayer.State)this.target, this.index, (Player.Listener)listener);
         return;
      case 3:
         // Unlike cases 2 and 4, this branch uses the androidx media types rather than the
         // getstoryteller ones.
         androidx.media3.common.SimpleBasePlayer.l((MediaItem)this.target, this.index, (androidx.media3.common.Player.Listener)listener);
         return;
      case 4:
         SimpleBasePlayer.L((com.getstoryteller.media3.common.MediaItem)this.target, this.index, (Player.Listener)listener);
         return;
      default:
         androidx.media3.common.SimpleBasePlayer.N((androidx.media3.common.SimpleBasePlayer.State)this.target, this.index, (androidx.media3.common.Player.Listener)listener);
         return;
      }
   }

   @Override
   public void onTracksSelected(boolean isDisabled, Map overrides) {
      // Variant 6 selects the getstoryteller dialog builder; any other value uses the androidx
      // one.
      switch(this.variant) {
      case 6:
         TrackSelectionDialogBuilder.a((Player)this.target, this.index, isDisabled, overrides);
         return;
      default:
         androidx.media3.ui.TrackSelectionDialogBuilder.a((androidx.media3.common.Player)this.target, this.index, isDisabled, overrides);
         return;
      }
   }

   @Override
   public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
      // Returns the target's result as the command's handled flag, without looking at variant.
      return SideSheetBehavior.a((SideSheetBehavior)this.target, this.index, view, arguments);
   }
}
