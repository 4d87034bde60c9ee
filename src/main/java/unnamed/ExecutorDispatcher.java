/*
 * Implements Executor by handing each runnable to a target chosen by classId. Values 0 and 1 go to
 * two static methods of the architecture task executor, 2 runs the task at once, 3 and 4 go to two
 * video graph wrapper classes, and 5 or any other value go to two methods of the web storage
 * compat class.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.webkit.WebStorageCompat;

import com.getstoryteller.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Executor {

    public final int classId;

    public ExecutorDispatcher(int i) {
        this.classId = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.classId) {
            case 0:
                ArchTaskExecutor.a(runnable);
                return;
            case 1:
                ArchTaskExecutor.b(runnable);
                return;
            case 2:
                // Runs synchronously on the caller's thread, so execute returns only after the
                // task finishes, and any exception it throws reaches the caller.
                runnable.run();
                return;
            case 3:
                PlaybackVideoGraphWrapper.b(runnable);
                return;
            case 4:
                androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper.a(runnable);
                return;
            case 5:
                WebStorageCompat.b(runnable);
                return;
            default:
                WebStorageCompat.a(runnable);
                return;
        }
    }
}
