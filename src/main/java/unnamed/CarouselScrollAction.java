/*
 * Zero-argument callback that captures an index. On invoke it returns identityPageIndex(index)
 * when the selector is 0, and otherwise the result of ScrollKt.a(index).
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;

import com.ibm.events.android.wimbledon.pal.components.image.ImageCarouselKt;

import kotlin.jvm.functions.Function0;

public final class CarouselScrollAction implements Function0 {
    public final int selector;
    public final int index;

    public CarouselScrollAction(final int index, final int selector) {
        this.selector = selector;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly. Any other selector, including negative ones, takes the
        // default branch.
        switch (this.selector) {
            case 0: {
                return ImageCarouselKt.identityPageIndex(this.index);
            }
            default: {
                return ScrollKt.a(this.index);
            }
        }
    }
}
