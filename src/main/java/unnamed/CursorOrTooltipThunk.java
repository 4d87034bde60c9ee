/*
 * Defers either a cursor-handle call or a tooltip-text call to a Function2 taking a Composer and
 * an Integer. Which call runs depends on the constructor used: the Modifier constructor sets kind
 * 0, and the String constructor sets kind 1. The shared content field holds whichever of the two
 * values was given.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.TooltipKt;

import kotlin.jvm.functions.Function2;

public final class CursorOrTooltipThunk implements Function2 {
    public final int kind;
    public final long duration;
    /**
     * content is a Modifier when kind is 0 and a String otherwise, and invoke casts it to match.
     */
    public final Object content;

    public CursorOrTooltipThunk(Modifier modifier, long j) {
        this.kind = 0;
        this.duration = j;
        this.content = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The long comes first in this call but second in the tooltip call. Both branches
                // pass the same stored duration.
                return AndroidCursorHandle_androidKt.b(this.duration, (Modifier) this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TooltipKt.restartTooltipText((String) this.content, this.duration, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public CursorOrTooltipThunk(String str, long j) {
        this.kind = 1;
        this.content = str;
        this.duration = j;
    }
}
