/*
 * Defers a two-flag update to a wake lock or Wi-Fi lock manager as a Runnable so it can be posted
 * for later execution.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

public final class WakeLockToggleTask implements Runnable {
    // 0 targets a WakeLockManager, anything else a WifiLockManager.
    public final int variant;
    /**
     * Typed as Object so one class can hold either manager. It must match variant, or the cast in
     * run throws ClassCastException.
     */
    public final Object manager;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public WakeLockToggleTask(Object manager, boolean firstFlag, boolean secondFlag, int variant) {
        this.variant = variant;
        this.manager = manager;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                WakeLockManager.c((WakeLockManager) this.manager, this.firstFlag, this.secondFlag);
                break;
            default:
                WifiLockManager.c((WifiLockManager) this.manager, this.firstFlag, this.secondFlag);
                break;
        }
    }
}
