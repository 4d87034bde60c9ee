/*
 * A Runnable bound to one FirebaseMessaging instance. run passes that instance to the static
 * FirebaseMessaging.c for variant 0, and to FirebaseMessaging.i for any other variant.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask2 implements Runnable {
    public final int variant;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask2(FirebaseMessaging firebaseMessaging, int i) {
        this.variant = i;
        // The instance stays strongly reachable for as long as this Runnable is referenced.
        this.messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                FirebaseMessaging.c(this.messaging);
                return;
            default:
                FirebaseMessaging.i(this.messaging);
                return;
        }
    }
}
