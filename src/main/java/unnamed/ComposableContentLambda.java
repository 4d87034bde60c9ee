/*
 * Holds the arguments of a composable call so it can be run again later with a fresh Composer. The
 * stored arguments are a Modifier, a List, a callback and two int masks. invoke receives the
 * Composer and an Integer and forwards everything to one of five top-level functions, in the
 * editorial shortlist, image carousel and players screen code.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarouselKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    /**
     * 0 and 1 go to the two EditorialShortlistKt functions, and 2 and 3 go to the two
     * ImageCarouselKt functions. Any other value goes to PlayersScreenKt.updateAlphabetIndex.
     */
    public final int variant;
    /**
     * Passed unchanged to every target, followed by the Integer that invoke receives.
     */
    public final int changed;
    public final int defaults;
    public final List items;
    public final Function1 callback;
    public final Modifier modifier;

    /**
     * The first two ints are changed and defaults, and the third is the variant. All three are
     * plain ints, so passing them in the wrong order would compile without error.
     */
    public ComposableContentLambda(int i, int i2, int i3, Modifier modifier, List list, Function1 function1) {
        this.variant = i3;
        this.modifier = modifier;
        this.items = list;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj2 must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                return EditorialShortlistKt.restartEditorialShortlistWithFlags(this.modifier, this.items, this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return EditorialShortlistKt.restartEditorialShortlist(this.modifier, this.items, this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ImageCarouselKt.recomposeImageCarousel(this.modifier, this.items, this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ImageCarouselKt.recomposeImageCarouselWithFlags(this.modifier, this.items, this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PlayersScreenKt.updateAlphabetIndex(this.modifier, this.items, this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
