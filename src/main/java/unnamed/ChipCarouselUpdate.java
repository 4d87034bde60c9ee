/*
 * A two-argument function that holds the full argument set for a chip carousel: seven values plus
 * a kind code. On invoke it forwards all of them, together with the Composer and int it receives,
 * to one of four MapChipCarouselsKt methods. The captured values are final and reused on every
 * call, so repeated invocations differ only in the composer and int passed in.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.map.ui.MapChipCarouselsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipCarouselUpdate implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final String title;
    public final Function1 onClick;
    public final PaddingValues padding;
    public final int firstInt;
    public final int secondInt;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kinds 0, 1 and 2 pick invokePrimaryChipCarousel, restartPrimaryChipCarousel and
        // restartSecondaryChipCarouselWithFlags. Any other value, such as 3, goes to
        // restartChipCarousel.
        switch (this.kind) {
            default: {
                return MapChipCarouselsKt.restartChipCarousel(this.modifier, this.items, this.title, this.onClick, this.padding, this.firstInt, this.secondInt, (Composer)o, (int)o2);
            }
            case 2: {
                return MapChipCarouselsKt.restartSecondaryChipCarouselWithFlags(this.modifier, this.items, this.title, this.onClick, this.padding, this.firstInt, this.secondInt, (Composer)o, (int)o2);
            }
            case 1: {
                return MapChipCarouselsKt.restartPrimaryChipCarousel(this.modifier, this.items, this.title, this.onClick, this.padding, this.firstInt, this.secondInt, (Composer)o, (int)o2);
            }
            case 0: {
                return MapChipCarouselsKt.invokePrimaryChipCarousel(this.modifier, this.items, this.title, this.onClick, this.padding, this.firstInt, this.secondInt, (Composer)o, (int)o2);
            }
        }
    }

    /**
     * The kind comes last here. The other seven values are stored in the order that every branch
     * of invoke passes them on.
     */
    public ChipCarouselUpdate(final Modifier modifier, final List list, final String s, final Function1 onClick, final PaddingValues padding, final int firstInt, final int secondInt, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = list;
        this.title = s;
        this.onClick = onClick;
        this.padding = padding;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
