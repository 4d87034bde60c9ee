/*
 * Lets one Consumer class serve as the callback for four kinds of activity-level changes on behalf
 * of a FragmentManager. accept casts the incoming value to the type kind expects and passes the
 * manager and the value to the matching static FragmentManager method.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentLifecycleConsumer implements Consumer {
    public final int kind;

    public final FragmentManager fragmentManager;

    public FragmentLifecycleConsumer(FragmentManager fragmentManager, int i) {
        // Callers must pair kind with the value type delivered later: 0 Configuration, 1 Integer,
        // 2 MultiWindowModeChangedInfo, 3 or any other PictureInPictureModeChangedInfo.
        this.kind = i;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        // A mismatch between kind and the runtime type throws ClassCastException here, not at
        // registration.
        switch (this.kind) {
            case 0:
                FragmentManager.f(this.fragmentManager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.a(this.fragmentManager, (Integer) obj);
                return;
            case 2:
                FragmentManager.e(this.fragmentManager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.d(this.fragmentManager, (PictureInPictureModeChangedInfo) obj);
        }
    }
}
