/*
 * Packages work on one remote config instance as a Callable. Opcode 0 delegates to a static
 * helper, and any other opcode returns the instance's info object.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

// Callable over a remote config instance; the opcode picks the task.
public final class FirebaseRemoteConfigCallable implements Callable {
    public final int opcode;
    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig config;
    public FirebaseRemoteConfigCallable(com.google.firebase.remoteconfig.FirebaseRemoteConfig config, int opcode) { this.opcode = opcode; this.config = config; }

    @Override
    public final Object call() {
        switch (opcode) {
            case 0: return FirebaseRemoteConfig.j(config);
            default: return config.getInfo();
        }
    }
}
