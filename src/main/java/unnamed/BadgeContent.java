/*
 * Turns a captured content value and a color into a three-argument Compose content lambda. The
 * selector picks which BadgeKt renderer gets them, together with the scope, Composer and int flags
 * passed in at call time.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.BadgeKt;

import kotlin.jvm.functions.Function3;

public final class BadgeContent implements Function3 {
    public final int selector;
    public final Object content;
    public final long color;

    public BadgeContent(Object content, long color, int selector) {
        this.selector = selector;
        this.content = content;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Selector 0 reads content as a Modifier inside a BoxScope. Any other value reads it as a
        // String inside a RowScope. A selector that does not match the content type throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return BadgeKt.indicatorBadgeLabelContent((Modifier) this.content, this.color, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return BadgeKt.notificationBadgeTextContent((String) this.content, this.color, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
