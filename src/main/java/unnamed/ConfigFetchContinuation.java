/*
 * Holds three values for a Play services task continuation that works in one of two ways. As a
 * success continuation, it hands a cache client, a flag and a config container to a static cache
 * helper. As a plain continuation, it hands a context, an intent, the flag and the finished task
 * to a static broadcast-processor helper. The constructor that built the object decides which then
 * method can be called without a cast failure.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ConfigFetchContinuation implements SuccessContinuation, Continuation {
    public final boolean forceRefresh;
    /**
     * Holds either a ConfigCacheClient or a Context, depending on the constructor. The then
     * methods cast it back, so calling the one that does not match throws ClassCastException.
     */
    public final Object context;
    /**
     * Holds either a ConfigContainer or an Intent, matching the constructor used.
     */
    public final Object intent;

    public ConfigFetchContinuation(ConfigCacheClient configCacheClient, boolean z, ConfigContainer configContainer) {
        this.context = configCacheClient;
        this.forceRefresh = z;
        this.intent = configContainer;
    }

    public ConfigFetchContinuation(Context context, Intent intent, boolean z) {
        this.context = context;
        this.intent = intent;
        this.forceRefresh = z;
    }

    @Override
    public Task then(Object obj) {
        ConfigCacheClient configCacheClient = (ConfigCacheClient) this.context;
        boolean z = this.forceRefresh;
        ConfigContainer configContainer = (ConfigContainer) this.intent;
        // A Void reference can only be null, so this value is forwarded just to fit the helper's
        // parameters.
        Void r4 = (Void) obj;
        return ConfigCacheClient.a(configCacheClient, z, configContainer, r4);
    }

    @Override
    public Object then(Task task) {
        // The completed task itself, not its result, is passed on along with the three stored
        // values.
        return FcmBroadcastProcessor.a((Context) this.context, (Intent) this.intent, this.forceRefresh, task);
    }
}
