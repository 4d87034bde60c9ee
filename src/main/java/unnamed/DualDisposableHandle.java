/*
 * Holds two values until dispose is called. Opcode 0 then passes a handler context and a runnable
 * to HandlerContext, and any other opcode passes a string and a callback to the file-observer
 * companion.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

// Disposable handle holding two values; the opcode picks how they are released.
public final class DualDisposableHandle implements DisposableHandle {
    public final int opcode;
    public final Object primary;
    public final Object secondary;
    public DualDisposableHandle(Object primary, Object secondary, int opcode) { this.opcode = opcode; this.primary = primary; this.secondary = secondary; }

    @Override
    public final void dispose() {
        switch (opcode) {
            case 0: HandlerContext.b((HandlerContext) primary, (Runnable) secondary); return;
            // The casts run at dispose time, so wrong value types fail there, not at construction.
            default: MulticastFileObserver.Companion.a((String) primary, (Function1) secondary); return;
        }
    }
}
