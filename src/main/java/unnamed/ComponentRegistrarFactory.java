/*
 * Acts as a Firebase ComponentFactory for several registrars: when the container asks for an
 * instance, the type code picks the registrar helper, and the captured value is passed to it along
 * with the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int type;
    public final Object captured;

    public ComponentRegistrarFactory(Object captured, int type) {
        this.type = type;
        this.captured = captured;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        // Codes 0 to 3 expect a Qualified captured value, while every other code expects the
        // CrashlyticsRegistrar itself; a mismatched pair fails with ClassCastException only when
        // create runs.
        int i = this.type;
        Object obj = this.captured;
        switch (i) {
            case 0:
                return DefaultHeartBeatController.c((Qualified) obj, container);
            case 1:
                return FirebaseMessagingRegistrar.a((Qualified) obj, container);
            case 2:
                return FirebasePerfRegistrar.b((Qualified) obj, container);
            case 3:
                return RemoteConfigRegistrar.a((Qualified) obj, container);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) obj, container);
        }
    }
}
