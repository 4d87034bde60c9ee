/*
 * Packs the arguments of one of two static calls into a one-argument function: the lazy staggered
 * grid path (kind 0), which receives a Placeable.PlacementScope, or the text context menu path
 * (kind 1), which receives a TextContextMenuSession. The constructor used fixes the kind, and
 * invoke adds its single argument last.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessText_androidKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MeasureContextFunction implements Function1 {
    // selects which call invoke() makes
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    /**
     * Shared slot for the long argument of both targets.
     */
    public final long longValue;

    /**
     * Builds the kind 1 variant; the CharSequence is kept in third and passed as the fourth
     * argument of the ProcessText_androidKt call.
     */
    public MeasureContextFunction(Context context, ResolveInfo resolveInfo, boolean flag, CharSequence text, long longValue) {
        this.kind = 1;
        this.first = context;
        this.second = resolveInfo;
        this.flag = flag;
        this.third = text;
        this.longValue = longValue;
    }

    /**
     * Argument order differs per branch: kind 0 passes the long before the scope held in third,
     * kind 1 passes third before the long. obj is cast to its branch's type, so a
     * TextContextMenuSession given to a kind 0 instance throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LazyStaggeredGridMeasureKt.b((LazyStaggeredGridMeasureContext) this.first, (ArrayList) this.second, this.flag, this.longValue, (LazyLayoutMeasureScope) this.third, (Placeable.PlacementScope) obj);
            default:
                return ProcessText_androidKt.a((Context) this.first, (ResolveInfo) this.second, this.flag, (CharSequence) this.third, this.longValue, (TextContextMenuSession) obj);
        }
    }

    /**
     * Builds the kind 0 variant; the ArrayList goes to second and the LazyLayoutMeasureScope to
     * third, the slot kind 1 uses for its text.
     */
    public MeasureContextFunction(LazyStaggeredGridMeasureContext measureContext, ArrayList list, boolean flag, long longValue, LazyLayoutMeasureScope measureScope) {
        this.kind = 0;
        this.first = measureContext;
        this.second = list;
        this.flag = flag;
        this.longValue = longValue;
        this.third = measureScope;
    }
}
