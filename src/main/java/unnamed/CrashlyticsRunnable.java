/*
 * Holds a CrashlyticsCore and SettingsProvider pair as a Runnable, so the work can be handed to
 * anything that runs Runnables; run() passes both stored objects to one of two static
 * CrashlyticsCore methods chosen by the selector.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsRunnable implements Runnable {
    public final int selector;
    public final CrashlyticsCore crashlyticsCore;
    public final SettingsProvider settingsProvider;

    public CrashlyticsRunnable(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int i) {
        this.selector = i;
        this.crashlyticsCore = crashlyticsCore;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                CrashlyticsCore.j(this.crashlyticsCore, this.settingsProvider);
                return;
            // Reached for every selector except 0.
            default:
                CrashlyticsCore.f(this.crashlyticsCore, this.settingsProvider);
                return;
        }
    }
}
