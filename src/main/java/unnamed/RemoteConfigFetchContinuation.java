/*
 * Serves as both a Task Continuation and a SuccessContinuation bound to one FirebaseRemoteConfig.
 * Each then overload forwards the config and the incoming value to a static FirebaseRemoteConfig
 * method.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigFetchContinuation implements Continuation, SuccessContinuation {
    public final FirebaseRemoteConfig config;

    public RemoteConfigFetchContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.config = firebaseRemoteConfig;
    }

    @Override
    public Task then(Object obj) {
        return FirebaseRemoteConfig.h(this.config, (Void) obj);
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.b(this.config, task);
    }
}
