/*
 * A single object that can serve as a Task continuation, a critical section, or a listener-set
 * event for either of two copies of the media3 analytics types. Each entry point reads the same
 * three stored fields with its own casts. Only invoke consults the signature; then and execute
 * cast source and argument without checking it, so callers must use the entry point that matches
 * what they stored.
 */
package unnamed;

import com.getstoryteller.media3.common.util.ListenerSet;
import com.getstoryteller.media3.exoplayer.analytics.AnalyticsListener;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class MultiPurposeCallback implements Continuation, ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, SynchronizationGuard.CriticalSection {
    public final int signature;
    public final Object source;
    public final long value;
    public final Object argument;

    /**
     * Fixes signature 0 and stores the fetch handler, long value and map that then expects.
     */
    public MultiPurposeCallback(ConfigFetchHandler configFetchHandler, long j, HashMap hashMap) {
        this.signature = 0;
        this.source = configFetchHandler;
        this.value = j;
        this.argument = hashMap;
    }

    /**
     * The long comes third here, after both objects, unlike the field order.
     */
    public MultiPurposeCallback(Object obj, Object obj2, long j, int i) {
        this.signature = i;
        this.source = obj;
        this.argument = obj2;
        this.value = j;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return ConfigFetchHandler.e((ConfigFetchHandler) this.source, this.value, (HashMap) this.argument, task);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return Uploader.g((Uploader) this.source, (TransportContext) this.argument, this.value);
    }

    @Override
    public void invoke(Object obj) {
        // Signature 1 routes to the getstoryteller analytics collector. Every other value,
        // including 0, routes to the androidx collector, so an instance made by the
        // ConfigFetchHandler constructor would take the default branch.
        switch (this.signature) {
            case 1:
                DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.source, this.argument, this.value, (AnalyticsListener) obj);
                return;
            default:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.r((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.source, this.argument, this.value, (androidx.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
        }
    }
}
