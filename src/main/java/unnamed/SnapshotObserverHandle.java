/*
 * Implements a snapshot ObserverHandle whose dispose passes the stored observer to one of three
 * static routes, picked by signature. Signature 0 treats the observer as a two-argument function,
 * 1 as a one-argument function, and any other value as a SnapshotObserver.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    public final int signature;
    public final Object observer;

    public SnapshotObserverHandle(Object obj, int i) {
        this.signature = i;
        this.observer = obj;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void dispose() {
        // The observer's cast depends on the signature, so the object stored at construction must
        // be of the type that signature expects.
        int i = this.signature;
        Snapshot.Companion companion = null;
        switch (i) {
            case 0:
                companion.a((Function2) this.observer);
                return;
            case 1:
                companion.b((Function1) this.observer);
                return;
            default:
                SnapshotObserverKt.a((SnapshotObserver) this.observer);
                return;
        }
    }
}
