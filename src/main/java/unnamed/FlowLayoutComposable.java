/*
 * Captures the arguments of a contextual flow layout, as a row (kind 0) or a column (kind 1), and
 * replays them when Compose invokes it with a Composer and an int. Each constructor fixes kind and
 * takes an alignment and overflow of the matching axis. It stores them in shared fields of wider
 * types: alignment as Object, overflow as FlowLayoutOverflow. invoke casts them back, so the
 * constructor that was used decides which ContextualFlowLayoutKt entry point is called and
 * guarantees the casts succeed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FlowLayoutComposable implements Function2 {
    public final int kind;
    public final int count;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Holds an Alignment.Vertical for rows and an Alignment.Horizontal for columns; only the kind
     * tells them apart.
     */
    public final Object alignment;
    public final int firstLimit;
    public final int secondLimit;
    public final FlowLayoutOverflow overflow;
    public final Function4 content;
    public final int flags;
    public final int extraFlags;

    /**
     * Row form: sets kind to 0 and takes the horizontal arrangement before the vertical one,
     * matching the argument order of ContextualFlowLayoutKt.a.
     */
    public FlowLayoutComposable(int count, Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical alignment, int firstLimit, int secondLimit, ContextualFlowRowOverflow overflow, Function4 content, int flags, int extraFlags) {
        this.kind = 0;
        this.count = count;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
        this.overflow = overflow;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Column form: sets kind to 1 and takes the vertical arrangement first, matching
     * ContextualFlowLayoutKt.d. The stored fields are the same; only the parameter order and the
     * alignment and overflow types differ.
     */
    public FlowLayoutComposable(int count, Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal alignment, int firstLimit, int secondLimit, ContextualFlowColumnOverflow overflow, Function4 content, int flags, int extraFlags) {
        this.kind = 1;
        this.count = count;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
        this.overflow = overflow;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ContextualFlowLayoutKt.a(this.count, this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical) this.alignment, this.firstLimit, this.secondLimit, (ContextualFlowRowOverflow) this.overflow, this.content, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
            // These constructors only ever set kind to 0 or 1, so the default branch is always the
            // column case.
            default:
                return ContextualFlowLayoutKt.d(this.count, this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal) this.alignment, this.firstLimit, this.secondLimit, (ContextualFlowColumnOverflow) this.overflow, this.content, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
