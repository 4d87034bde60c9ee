/*
 * Adapts ten different schedulers to java.util.concurrent.Executor. execute hands the runnable to
 * the target that id selects, either by calling post or runInBackground on it directly or by
 * passing both to a static helper. No queue is kept here, so ordering and threading are whatever
 * the chosen target provides.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.HandlerWrapper;

import com.getstoryteller.media3.common.util.BackgroundThreadStateHandler;
import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher2 implements Executor {
   // Selects where execute hands the runnable to.
   public final int id;
   public final Object target;

   public ExecutorDispatcher2(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.id) {
         case 0:
            AbstractExecutionThreadService.a((AbstractExecutionThreadService)this.target, runnable);
            return;
         case 1:
            AbstractIdleService.a((AbstractIdleService)this.target, runnable);
            return;
         // Handler.post queues the runnable on the handler's looper, and its boolean result is
         // discarded here.
         case 2:
            ((Handler)this.target).post(runnable);
            return;
         // Ids 3 and 4, 5 and 6, and 7 and 8 each pair classes of the same simple name from two
         // packages, so the target object must come from the package its id expects.
         case 3:
            ((BackgroundThreadStateHandler)this.target).runInBackground(runnable);
            return;
         case 4:
            ((androidx.media3.common.util.BackgroundThreadStateHandler)this.target).runInBackground(runnable);
            return;
         case 5:
            ((HandlerWrapper)this.target).post(runnable);
            return;
         case 6:
            ((com.getstoryteller.media3.common.util.HandlerWrapper)this.target).post(runnable);
            return;
         case 7:
            SimpleBasePlayer.s((SimpleBasePlayer)this.target, runnable);
            return;
         case 8:
            com.getstoryteller.media3.common.SimpleBasePlayer.Y((com.getstoryteller.media3.common.SimpleBasePlayer)this.target, runnable);
            return;
         // Any id from 9 up, or below 0, treats the target as a Choreographer.
         default:
            TextInputServiceAndroid_androidKt.a((Choreographer)this.target, runnable);
      }
   }
}
