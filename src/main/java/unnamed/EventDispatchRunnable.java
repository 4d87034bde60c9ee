/*
 * Packages a target, an int code and one argument so a call can be run later as a Runnable, with
 * kind choosing among seven dispatch routines. The two constructors store the same four fields and
 * differ only in whether code or argument comes second. run casts target and argument back to the
 * types its kind expects and forwards them. Nothing is returned, and any exception from the target
 * propagates out of run.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

// Runs one of several deferred callbacks, chosen by kind.
public final class EventDispatchRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final int code;
  public final Object argument;
  /**
   * kind is the last parameter in both constructors. For example, new EventDispatchRunnable(set,
   * 7, event, 5) and new EventDispatchRunnable(set, event, 7, 5) build the same object.
   */
  public EventDispatchRunnable(Object target, int code, Object argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.code = code;
    this.argument = argument;
  }
  @Override public final void run() {
    switch (kind) {
      case 0:
        {
          ComponentActivity$activityResultRegistry$1 registry = (ComponentActivity$activityResultRegistry$1) target;
          ActivityResultContract.SynchronousResult result = (ActivityResultContract.SynchronousResult) argument;
          // Kinds 0 and 1 both target the activity result registry with the stored code. One
          // passes a synchronous result and the other an IntentSender failure.
          ComponentActivity$activityResultRegistry$1.d(registry, code, result);
          return;
        }
      case 1:
        {
          ComponentActivity$activityResultRegistry$1 registry = (ComponentActivity$activityResultRegistry$1) target;
          IntentSender.SendIntentException exception = (IntentSender.SendIntentException) argument;
          ComponentActivity$activityResultRegistry$1.c(registry, code, exception);
          return;
        }
      case 2:
        // argument is passed uncast here, so checking its type is left to the DeviceProfileWriter
        // routine.
        DeviceProfileWriter.a((DeviceProfileWriter) target, code, argument);
        return;
      case 3:
        // Kinds 3 and 4 pass argument before code, the reverse of the field order. They differ
        // only in which media3 package the dispatcher and listener come from.
        DrmSessionEventListener.EventDispatcher.e(
            (DrmSessionEventListener.EventDispatcher) target,
            (DrmSessionEventListener) argument,
            code);
        return;
      case 4:
        androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.c(
            (androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) target,
            (androidx.media3.exoplayer.drm.DrmSessionEventListener) argument,
            code);
        return;
      case 5:
        {
          // Kind 5 and the default branch treat target as the listener set itself, a
          // CopyOnWriteArraySet. They route to the com.getstoryteller or the androidx ListenerSet
          // respectively, and any kind above 5 takes the androidx path.
          CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
          ListenerSet.Event event = (ListenerSet.Event) argument;
          ListenerSet.b(listeners, code, event);
          return;
        }
      default:
        {
          CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
          androidx.media3.common.util.ListenerSet.Event event = (androidx.media3.common.util.ListenerSet.Event) argument;
          androidx.media3.common.util.ListenerSet.a(listeners, code, event);
          return;
        }
    }
  }
  public EventDispatchRunnable(Object target, Object argument, int code, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
    this.code = code;
  }
}
