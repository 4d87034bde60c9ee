/*
 * Holds every argument of a content tile so the tile can be recomposed later. When the runtime
 * calls invoke with a Composer and an Integer, it passes them, after the stored values, to one of
 * three tile functions chosen by opcode. The stored values are final and go through unchanged, so
 * each recomposition replays the inputs given at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType;
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle;
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentTileComposable implements Function2 {
    /**
     * Selects the tile function: 0 for medium, 1 for large, any other value for max.
     */
    public final int opcode;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final ContentTagStyle tagStyle;
    public final String tagText;
    public final long startMillis;
    public final long endMillis;
    public final String label;
    public final String description;
    public final MediaType mediaType;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * Passed through untouched as the last stored arguments, ahead of the Composer and the
     * Integer; this class never reads or alters either flag.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The opcode is the final parameter here, after both flag ints. All three are ints, so the
     * compiler does not catch them being given in the wrong order.
     */
    public ContentTileComposable(final Modifier modifier, final String title, final String subtitle, final ContentTagStyle tagStyle, final String tagText, final long startMillis, final long endMillis, final String label, final String description, final MediaType mediaType, final boolean enabled, final Function0 onClick, final Function0 onLongClick, final int changedFlags, final int changedFlags2, final int n) {
        this.opcode = n;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.tagStyle = tagStyle;
        this.tagText = tagText;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.label = label;
        this.description = description;
        this.mediaType = mediaType;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to Composer and the second to Integer, and a wrong type
        // throws ClassCastException before any tile function runs. For example, opcode 1 calls
        // recomposeLargeTile, while opcode 5 falls to default and calls recomposeMaxTile.
        return switch (this.opcode) {
            default -> ContentTileKt.recomposeMaxTile(this.modifier, this.title, this.subtitle, this.tagStyle, this.tagText, this.startMillis, this.endMillis, this.label, this.description, this.mediaType, this.enabled, this.onClick, this.onLongClick, this.changedFlags, this.changedFlags2, (Composer)o, (Integer)o2);
            case 1 -> ContentTileKt.recomposeLargeTile(this.modifier, this.title, this.subtitle, this.tagStyle, this.tagText, this.startMillis, this.endMillis, this.label, this.description, this.mediaType, this.enabled, this.onClick, this.onLongClick, this.changedFlags, this.changedFlags2, (Composer)o, (Integer)o2);
            case 0 -> ContentTileKt.recomposeMediumTile(this.modifier, this.title, this.subtitle, this.tagStyle, this.tagText, this.startMillis, this.endMillis, this.label, this.description, this.mediaType, this.enabled, this.onClick, this.onLongClick, this.changedFlags, this.changedFlags2, (Composer)o, (Integer)o2);
        };
    }
}
