/*
 * Defers a call that takes one string. run() passes the captured value to AnalyticsUserIDStore.b
 * when the code is 0, and to CodelessManager.a for any other code.
 */
package unnamed;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.codeless.CodelessManager;

public final class StringActionRunnable implements Runnable {

    /**
     * Passed on unchanged, null included, since no check is made here.
     */
    public final String value;

    // Selects which action is run with the captured string.
    public final int type;

    public StringActionRunnable(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AnalyticsUserIDStore.b(this.value);
                return;
            default:
                CodelessManager.a(this.value);
                return;
        }
    }
}
