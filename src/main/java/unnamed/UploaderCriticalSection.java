/*
 * Packages an Uploader step for one TransportContext as a SynchronizationGuard.CriticalSection, so
 * the step runs when the guard executes it. kind 0 calls Uploader.d and any other kind calls
 * Uploader.a, each with the uploader and the context. execute hands the result back to the guard.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    // Selects which uploader step is executed.
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        Object result;
        switch (this.kind) {
            case 0:
                result = Uploader.d(this.uploader, this.transportContext);
                return result;
            default:
                result = Uploader.a(this.uploader, this.transportContext);
                return result;
        }
    }
}
