/*
 * Packages the delivery of a rollouts state to one subscriber as a Runnable, so that it can be
 * handed to anything that runs Runnables. caseId chooses between two static
 * RolloutsStateSubscriptionsHandler routines.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsRunnable implements Runnable {
    public final int caseId;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    /**
     * The subscriber and state are captured here and used only when run executes, so the state
     * delivered is the one passed at construction, however late run happens.
     */
    public RolloutsRunnable(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int i) {
        this.caseId = i;
        this.subscriber = rolloutsStateSubscriber;
        this.state = rolloutsState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                RolloutsStateSubscriptionsHandler.b(this.subscriber, this.state);
                return;
            default:
                RolloutsStateSubscriptionsHandler.c(this.subscriber, this.state);
                return;
        }
    }
}
