/*
 * Runs one of three static OfflineLicenseHelper operations as a plain Runnable, so the work can be
 * posted to an executor or thread. Each operation receives the DRM session, the helper and a Guava
 * SettableFuture. The future is only passed through: run neither sets nor reads it, and returns
 * nothing.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.drm.DrmSession;
import com.getstoryteller.media3.exoplayer.drm.OfflineLicenseHelper;
import com.google.common.util.concurrent.SettableFuture;

public final class OfflineLicenseTask implements Runnable {
    public final int kind;
    public final OfflineLicenseHelper helper;
    public final SettableFuture future;
    public final DrmSession session;

    /**
     * Fixes kind at 2, which reaches the default branch, so tasks built with this constructor
     * always run OfflineLicenseHelper.d.
     */
    public OfflineLicenseTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.kind = 2;
        this.helper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = settableFuture;
    }

    /**
     * The argument order differs from the other constructor, but both store the same three
     * references under the same fields.
     */
    public OfflineLicenseTask(OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture, DrmSession drmSession, int kind) {
        this.kind = kind;
        this.helper = offlineLicenseHelper;
        this.future = settableFuture;
        this.session = drmSession;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OfflineLicenseHelper.a(this.session, this.helper, this.future);
                return;
            case 1:
                OfflineLicenseHelper.c(this.session, this.helper, this.future);
                return;
            default:
                OfflineLicenseHelper.d(this.session, this.helper, this.future);
                return;
        }
    }
}
