/*
 * Hands each Runnable to OkHttpAsyncTask.c and returns the Thread that method gives back; no state
 * is kept.
 */
package unnamed;

import com.gigya.android.sdk.network.adapter.OkHttpAsyncTask;

import java.util.concurrent.ThreadFactory;

public final class OkHttpThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable task) {
        return OkHttpAsyncTask.c(task);
    }
}
