/*
 * One class filling two roles, each with its own constructor. As a synchronization-guard critical
 * section, it runs an uploader step. As a deferred handler, it passes two strings, a long and
 * static session data on with the provider it receives. The four fields are untyped so that both
 * roles can share them, and the constructor used decides their real types. Calling the other
 * role's method casts the fields to the wrong types and throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class UploadCriticalSection implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    /**
     * Holds the Uploader in the critical-section role and the first string in the handler role;
     * payload and contextData likewise change meaning with the constructor used.
     */
    public final Object owner;
    public final Object payload;
    public final Object contextData;
    public final long timestamp;

    /**
     * The long is stored unchanged and passed as the last argument to Uploader.b when execute
     * runs.
     */
    public UploadCriticalSection(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.owner = uploader;
        this.payload = iterable;
        this.contextData = transportContext;
        this.timestamp = j;
    }

    /**
     * Valid only on an instance built with the Uploader constructor; the result is returned to the
     * guard as-is.
     */
    public final Object execute() {
        return Uploader.b((Uploader) this.owner, (Iterable) this.payload, (TransportContext) this.contextData, this.timestamp);
    }

    /**
     * contextData is assigned after timestamp here but before it in the other constructor; only
     * the field each value lands in matters, not the order.
     */
    public UploadCriticalSection(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.owner = str;
        this.payload = str2;
        this.timestamp = j;
        this.contextData = staticSessionData;
    }

    /**
     * Valid only on an instance built with this string constructor; the provider received is
     * passed through as the final argument.
     */
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((String) this.owner, (String) this.payload, this.timestamp, (StaticSessionData) this.contextData, provider);
    }
}
