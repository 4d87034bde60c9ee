/*
 * Adapts nine two-value handlers to the single LifecycleEventObserver callback. The constructor
 * stores two untyped values and a kind. On every state change, onStateChanged casts the two values
 * to the types that kind's handler expects and passes them on with the owner and the event. Only
 * the code that builds the object pairs the kind with the value types, so a mismatch shows up as a
 * ClassCastException at the first event rather than at construction.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.streetview.StreetViewKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel;

import java.util.List;

import kotlinx.coroutines.Job;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
   // Selects which lifecycle handler onStateChanged() forwards to.
   public final int kind;
   /**
    * These fields are untyped so that one class serves every kind; for example, kind 2 expects a
    * LifecycleController here and a Job in second.
    */
   public final Object first;
   public final Object second;

   /**
    * Nothing is cast or checked here; casting waits until the first lifecycle event arrives.
    */
   public LifecycleEventDispatcher(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      switch(kind) {
            case 0:
               ComponentActivity.f((OnBackPressedDispatcher)this.first, (ComponentActivity)this.second, owner, event);
               return;
            case 1:
               GoogleMapKt.a((MutableState)this.first, (MapView)this.second, owner, event);
               return;
            case 2:
               LifecycleController.a((LifecycleController)this.first, (Job)this.second, owner, event);
               return;
            // Kinds 3, 6 and 7 expect first to hold a Lifecycle.Event stored at construction,
            // which is passed alongside the event the lifecycle delivers.
            case 3:
               LifecycleEffectKt.c((Lifecycle.Event)this.first, (State)this.second, owner, event);
               return;
            case 4:
               MapScreenKt.n((MapViewModel)this.first, (State)this.second, owner, event);
               return;
            case 5:
               MenuHostHelper.b((MenuHostHelper)this.first, (MenuProvider)this.second, owner, event);
               return;
            case 6:
               PermissionsUtilKt.a((Lifecycle.Event)this.first, (MutablePermissionState)this.second, owner, event);
               return;
            case 7:
               PermissionsUtilKt.b((Lifecycle.Event)this.first, (List)this.second, owner, event);
               return;
            // Kind 8 and any value outside 0 to 7 land here, so they need a MutableState in first
            // and a street view panorama view in second.
            default:
               StreetViewKt.a((MutableState)this.first, (StreetViewPanoramaView)this.second, owner, event);
               return;
      }
   }
}
