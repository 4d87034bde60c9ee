/*
 * Captures the arguments of one of two content composables so they can be replayed later as a
 * Compose two-argument lambda over a Composer and an Integer. Each constructor stores its
 * arguments in shared, loosely typed fields and fixes switchingField. invoke casts those fields
 * back to the types that constructor stored. It then forwards them, with the captured flag words
 * and the Composer and Integer it receives, to either a carousel composable or a single-tile
 * composable.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle;
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentTileLambda implements Function2 {
    /**
     * Holds a ContentTileType when built by the carousel constructor and a String when built by
     * the tile constructor. invoke relies on switchingField to pick the matching cast.
     */
    public final Object tileTypeOrText;
    public final ContentTagStyle tagStyle;
    public final long firstLong;
    public final long secondLong;
    public final float floatValue;
    /**
     * changedFlags and defaultFlags are captured at construction and passed unchanged as the
     * callee's own flag arguments. They are separate from the Integer that invoke receives, which
     * is forwarded as the last argument.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    /**
     * This field and the next three Object fields are reused the same way. The carousel
     * constructor stores the item List, a Function1 callback, a second Function1 and a
     * LazyListState in them. The tile constructor stores a String, a TextStyle and two more
     * Strings.
     */
    public final Object itemsOrText;
    public final Object callbackOrStyle;
    public final Object secondCallbackOrText;
    public final Object listStateOrText;
    public final int switchingField;

    public ContentTileLambda(Modifier modifier, ContentTileType tileType, ContentTagStyle tagStyle, long firstLong, long secondLong, float floatValue, List items, Function1 callback, Function1 secondCallback, LazyListState listState, int changedFlags, int defaultFlags) {
        // Setting the selector to 0 is what makes invoke read the Object fields as the list, the
        // two callbacks and the list state.
        this.switchingField = 0;
        this.modifier = modifier;
        this.tileTypeOrText = tileType;
        this.tagStyle = tagStyle;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.floatValue = floatValue;
        this.itemsOrText = items;
        this.callbackOrStyle = callback;
        this.secondCallbackOrText = secondCallback;
        this.listStateOrText = listState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ContentTileLambda(Modifier modifier, String text, ContentTagStyle tagStyle, String secondText, float floatValue, TextStyle textStyle, long firstLong, long secondLong, String thirdText, String fourthText, int changedFlags, int defaultFlags) {
        // Selector 1 falls to the default branch, which reads the Object fields as Strings and a
        // TextStyle. The parameter order differs from the carousel form: here the two longs follow
        // the TextStyle.
        this.switchingField = 1;
        this.modifier = modifier;
        this.tileTypeOrText = text;
        this.tagStyle = tagStyle;
        this.itemsOrText = secondText;
        this.floatValue = floatValue;
        this.callbackOrStyle = textStyle;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.secondCallbackOrText = thirdText;
        this.listStateOrText = fourthText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object changed, Object changedDefault) {
        // Only the constructors set the selector, so each instance always takes the same branch,
        // and the casts below match what that constructor stored.
        switch (this.switchingField) {
            case 0:
                ContentTileType contentTileType = (ContentTileType) this.tileTypeOrText;
                List list = (List) this.itemsOrText;
                Function1 callback = (Function1) this.callbackOrStyle;
                Function1 secondCallback = (Function1) this.secondCallbackOrText;
                LazyListState lazyListState = (LazyListState) this.listStateOrText;
                Composer composer = (Composer) changed;
                int intValue = ((Integer) changedDefault).intValue();
                return ContentCarouselKt.invokeContentCarousel(this.modifier, contentTileType, this.tagStyle, this.firstLong, this.secondLong, this.floatValue, list, callback, secondCallback, lazyListState, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                String text = (String) this.tileTypeOrText;
                String secondText = (String) this.itemsOrText;
                TextStyle textStyle = (TextStyle) this.callbackOrStyle;
                String thirdText = (String) this.secondCallbackOrText;
                String fourthText = (String) this.listStateOrText;
                Composer composer2 = (Composer) changed;
                int intValue2 = ((Integer) changedDefault).intValue();
                return ContentTileKt.invokeContentTile(this.modifier, text, this.tagStyle, secondText, this.floatValue, textStyle, this.firstLong, this.secondLong, thirdText, fourthText, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }
}
