/*
 * Defers a diagnostics report so it can run later or elsewhere: the callback, int code and payload
 * are stored and, on run, handed to ProfileInstaller static method a for kind 0 or b for any other
 * kind.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerRunnable implements Runnable {
    // selects which call this instance forwards to
    public final int kind;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    public final Object payload;

    /**
     * The selector is the final int; the code is the second argument, so the two ints are easy to
     * swap by mistake.
     */
    public ProfileInstallerRunnable(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int i, Object obj, int i2) {
        this.kind = i2;
        this.callback = diagnosticsCallback;
        this.code = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProfileInstaller.a(this.callback, this.code, this.payload);
                return;
            default:
                ProfileInstaller.b(this.callback, this.code, this.payload);
                return;
        }
    }
}
