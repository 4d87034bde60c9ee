/*
 * The executors are created with the instance and handed out unchanged. Disk tasks run one at a
 * time in submission order, network tasks run at most three at once, and main-thread tasks go
 * through a Handler.
 */
package com.ibm.events.android.core.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's three executors: one thread for disk work, a pool for network calls, and the main
 * thread.
 */
@Singleton
public class AppExecutors {

    private final Executor diskIO = Executors.newSingleThreadExecutor();
    private final Executor networkIO = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new MainThreadExecutor();

    @Inject
    public AppExecutors() {
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main Looper, so commands run on the main thread in post order, and are
         * queued rather than run at once even when execute is called from the main thread.
         */
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
