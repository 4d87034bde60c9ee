/*
 * Implements two callback interfaces in one class, and each callback forwards to a static
 * FirebaseMessaging helper with the captured instance. onNewToken ignores classId, while onSuccess
 * uses it to decide how to cast the result.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingCallback implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {
    public final int classId;
    public final FirebaseMessaging messaging;

    /**
     * The same instance can be registered as either listener, and classId matters only for
     * onSuccess.
     */
    public FirebaseMessagingCallback(FirebaseMessaging firebaseMessaging, int i) {
        this.classId = i;
        this.messaging = firebaseMessaging;
    }

    @Override // com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener
    public void onNewToken(String str) {
        FirebaseMessaging.d(this.messaging, str);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Here 1 is the special case that passes the result as Void. 0 and every other id treat it
        // as a CloudMessage, and another type throws ClassCastException.
        switch (this.classId) {
            case 1:
                FirebaseMessaging.a(this.messaging, (Void) obj);
                break;
            default:
                FirebaseMessaging.j(this.messaging, (CloudMessage) obj);
                break;
        }
    }
}
