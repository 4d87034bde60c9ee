/*
 * Runnable that carries a DrmSession, its OfflineLicenseHelper and a SettableFuture until run. It
 * then hands all three to one of three OfflineLicenseHelper statics chosen by index, with the
 * session first and the helper second.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class OfflineLicenseTask2 implements Runnable {
    public final int index;
    public final OfflineLicenseHelper helper;
    public final DrmSession session;
    public final SettableFuture future;

    /**
     * Three-argument form fixes index at 1, so run goes to a; its parameter order differs from the
     * four-argument constructor.
     */
    public OfflineLicenseTask2(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.index = 1;
        this.helper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = settableFuture;
    }

    public OfflineLicenseTask2(OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture, DrmSession drmSession, int index) {
        this.index = index;
        this.helper = offlineLicenseHelper;
        this.future = settableFuture;
        this.session = drmSession;
    }

    @Override
    public final void run() {
        // 0 runs e, 1 runs a, and any other value runs c.
        switch (this.index) {
            case 0:
                OfflineLicenseHelper.e(this.session, this.helper, this.future);
                return;
            case 1:
                OfflineLicenseHelper.a(this.session, this.helper, this.future);
                return;
            default:
                OfflineLicenseHelper.c(this.session, this.helper, this.future);
                return;
        }
    }
}
