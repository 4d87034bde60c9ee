/*
 * Adapts a GraphRequest completion to one of three static handlers, chosen by kind, passing the
 * four objects captured at construction followed by the response. The objects are stored untyped
 * and cast only at completion, so their runtime types must match what the chosen kind's handler
 * casts to, or onCompleted throws ClassCastException.
 */
package unnamed;

import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushStatistics;
import com.facebook.appevents.SessionEventsState;
import com.facebook.login.DeviceAuthDialog;

import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FacebookRequestCallback implements GraphRequest.Callback {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object target;
    public final Object argument;

    /**
     * The constructor parameters map to fields in a different order from their declaration. obj
     * goes to target, obj2 to argument, obj3 to second and obj4 to third, and each handler
     * receives them in that order.
     */
    public FacebookRequestCallback(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            case 0:
                AccessTokenManager.d((AtomicBoolean) this.target, (HashSet) this.argument, (HashSet) this.second, (HashSet) this.third, graphResponse);
                return;
            case 1:
                AppEventQueue.a((AccessTokenAppIdPair) this.target, (GraphRequest) this.argument, (SessionEventsState) this.second, (FlushStatistics) this.third, graphResponse);
                return;
            default:
                DeviceAuthDialog.g((DeviceAuthDialog) this.target, (String) this.argument, (Date) this.second, (Date) this.third, graphResponse);
                return;
        }
    }
}
