/*
 * Defers a call on a CrashlyticsCore with two strings until the Runnable is run, for example by an
 * executor. Kind 0 calls CrashlyticsCore.g and every other value calls CrashlyticsCore.k, both
 * with the same three captured arguments.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsCoreTask implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final String first;
    public final String second;

    public CrashlyticsCoreTask(CrashlyticsCore core, String first, String second, int kind) {
        this.kind = kind;
        this.core = core;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashlyticsCore.g(this.core, this.first, this.second);
                return;
            default:
                CrashlyticsCore.k(this.core, this.first, this.second);
                return;
        }
    }
}
