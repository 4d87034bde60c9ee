/*
 * Runnable that later calls a static FirebaseInstallations helper with the captured instance and
 * boolean flag. Kind 0 picks c and any other value picks b.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsTask implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;
    /**
     * Passed through unchanged; this class never reads or alters it.
     */
    public final boolean flag;

    public FirebaseInstallationsTask(FirebaseInstallations installations, boolean flag, int kind) {
        this.kind = kind;
        this.installations = installations;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseInstallations.c(this.installations, this.flag);
                return;
            default:
                FirebaseInstallations.b(this.installations, this.flag);
                return;
        }
    }
}
