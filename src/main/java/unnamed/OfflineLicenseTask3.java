/*
 * Packages one offline license request as a Runnable. The helper, mode, key bytes, result future
 * and format are captured at construction and passed on as given when run. Helper and format are
 * stored as Object so one class serves both the androidx.media3 and com.getstoryteller.media3
 * OfflineLicenseHelper and Format types.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Runs an offline license request on either media3 build; the variant picks which one.
 */
public final class OfflineLicenseTask3 implements Runnable {
    public final int variant;
    public final Object licenseHelper;
    public final int mode;
    public final byte[] keyData;
    public final SettableFuture resultFuture;
    public final Object format;

    public OfflineLicenseTask3(Object licenseHelper, int mode, byte[] keyData, SettableFuture resultFuture, Object format, int variant) {
        this.variant = variant;
        this.licenseHelper = licenseHelper;
        this.mode = mode;
        this.keyData = keyData;
        this.resultFuture = resultFuture;
        this.format = format;
    }

    /**
     * Variant 0 casts to the androidx types and calls OfflineLicenseHelper.d. Any other value
     * casts to the com.getstoryteller types and calls their e, so the variant must match the
     * package of the stored objects or a ClassCastException results.
     */
    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                OfflineLicenseHelper licenseHelper = (OfflineLicenseHelper) this.licenseHelper;
                Format format = (Format) this.format;
                OfflineLicenseHelper.d(licenseHelper, mode, keyData, resultFuture, format);
                return;
            default:
                com.getstoryteller.media3.exoplayer.drm.OfflineLicenseHelper licenseHelper2 = (com.getstoryteller.media3.exoplayer.drm.OfflineLicenseHelper) this.licenseHelper;
                com.getstoryteller.media3.common.Format format2 = (com.getstoryteller.media3.common.Format) this.format;
                com.getstoryteller.media3.exoplayer.drm.OfflineLicenseHelper.e(licenseHelper2, mode, keyData, resultFuture, format2);
                return;
        }
    }
}
