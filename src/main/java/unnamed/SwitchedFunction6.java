/*
 * Binds a captured target to one of two six-argument static calls. invoke() casts the target and
 * its six arguments to the types of the call picked by the index fixed at construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import kotlin.jvm.functions.Function6;

/** Six-argument function bound to a captured target, forwarding by {@code index}. */
public final class SwitchedFunction6 implements Function6 {
    public final int index;
    /**
     * Its expected type depends on index: a SelectionManager for 0, and a Scheduler array for
     * anything else. A mismatch fails with a ClassCastException only when invoke runs.
     */
    public final Object target;

    public SwitchedFunction6(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.index) {
            case 0:
                return SelectionManager.j((SelectionManager) this.target, (Boolean) obj, (LayoutCoordinates) obj2, (Offset) obj3, (Offset) obj4, (Boolean) obj5, (SelectionAdjustment) obj6);
            // Any index other than 0, such as 1 or -1, reaches the WorkManagerImplExtKt call,
            // passing the Scheduler array first and the six arguments after it.
            default:
                return WorkManagerImplExtKt.a((Scheduler[]) this.target, (Context) obj, (Configuration) obj2, (TaskExecutor) obj3, (WorkDatabase) obj4, (Trackers) obj5, (Processor) obj6);
        }
    }
}
