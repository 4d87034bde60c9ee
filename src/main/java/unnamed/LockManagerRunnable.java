/*
 * Defers a lock-manager update. It stores the manager, a shared AtomicBoolean and two booleans,
 * then run passes them to the wake-lock helper for selector 0 or to the wifi-lock helper
 * otherwise.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LockManagerRunnable implements Runnable {
    public final int selector;
    /**
     * Typed as Object so one class serves both manager types. It must match the selector's branch:
     * a WakeLockManager stored with a non-zero selector fails the cast.
     */
    public final Object lockManager;
    public final AtomicBoolean flag;
    public final boolean acquireFlag;
    public final boolean forceFlag;

    public LockManagerRunnable(Object lockManager, AtomicBoolean flag, boolean acquireFlag, boolean forceFlag, int selector){
        this.selector = selector;
        this.lockManager = lockManager;
        this.flag = flag;
        this.acquireFlag = acquireFlag;
        this.forceFlag = forceFlag;
    }

    @Override
    public final void run() {
        switch(selector) {
            case 0:
                WakeLockManager.a((WakeLockManager) lockManager, flag, acquireFlag, forceFlag);
                break;
            default:
                WifiLockManager.a((WifiLockManager) lockManager, flag, acquireFlag, forceFlag);
                break;
        }
    }
}
