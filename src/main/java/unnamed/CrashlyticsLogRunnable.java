/*
 * Defers a call on a CrashlyticsCore into a Runnable. run passes the captured core, timestamp and
 * message to the static CrashlyticsCore.e when id is 0, and to CrashlyticsCore.a for any other id.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

// Hands a timestamped message to the Crashlytics core, variant chosen by id.
public final class CrashlyticsLogRunnable implements Runnable {
    public final int id;
    public final CrashlyticsCore core;
    /**
     * Fixed at construction, so a later run still passes the value the caller supplied then, not
     * the time of the run.
     */
    public final long timestamp;
    public final String message;
    public CrashlyticsLogRunnable (CrashlyticsCore crashlyticsCore, long timestamp, String message, int id) {
        super();
        this.id = id;
        this.core = crashlyticsCore;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                long timestamp = this.timestamp;
                String message = this.message;
                CrashlyticsCore.e(this.core, timestamp, message);
            	break;
            }
            default: {
                long timestamp = this.timestamp;
                String message = this.message;
                CrashlyticsCore.a(this.core, timestamp, message);
            }
        }
    }
}
