/*
 * Wraps a four-argument content lambda so it can be forwarded with fresh arguments to top bar
 * action or contextual flow layout helpers. invoke reinterprets its four arguments by kind. Kinds
 * 0 to 2 read a RowScope, top bar actions, a Composer and a boxed int, while kind 3 and the
 * default read a boxed int, a FlowLineInfo, a Composer and another boxed int. The stored content
 * always goes first, followed by the converted arguments in their original order.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.FlowLineInfo;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;

import kotlin.jvm.functions.Function4;

public final class TopBarRowSlot implements Function4 {
    public final int kind;
    /**
     * Passed unchanged to every target; this class never invokes it itself.
     */
    public final Function4 content;

    public TopBarRowSlot(Function4 function4, int i) {
        this.kind = i;
        this.content = function4;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                AppTopBarActions appTopBarActions = (AppTopBarActions) obj2;
                Composer composer = (Composer) obj3;
                intValue = ((Integer) obj4).intValue();
                return AppTopBarKt.y(this.content, rowScope, appTopBarActions, composer, intValue);
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                AppTopBarActions appTopBarActions2 = (AppTopBarActions) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = ((Integer) obj4).intValue();
                return AppTopBarKt.h(this.content, rowScope2, appTopBarActions2, composer2, intValue);
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                AppTopBarActions appTopBarActions3 = (AppTopBarActions) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = ((Integer) obj4).intValue();
                return AppTopBarKt.F(this.content, rowScope3, appTopBarActions3, composer3, intValue);
            case 3:
                // Both ints are unboxed here, so a null in the first or fourth position throws
                // NullPointerException.
                int intValue2 = ((Integer) obj).intValue();
                FlowLineInfo flowLineInfo = (FlowLineInfo) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                return ContextualFlowLayoutKt.c(this.content, intValue2, flowLineInfo, composer4, intValue3);
            // Kind 4, and any value other than 0 to 3, ends up in ContextualFlowLayoutKt.b.
            default:
                int intValue4 = ((Integer) obj).intValue();
                FlowLineInfo flowLineInfo2 = (FlowLineInfo) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                return ContextualFlowLayoutKt.b(this.content, intValue4, flowLineInfo2, composer5, intValue5);
        }
    }
}
