/*
 * Stores a list of items, a selected index and a selection callback with a variant, and when
 * called with a Composer and an int forwards them to one of five tab-row or screen composables.
 * Every branch passes the list, the index, the callback, the composer and the int in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.home.ui.HomeTabRowKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.SettingsPageScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabScreenComposable implements Function2 {
    public final int variant;
    public final List items;
    public final Function1 onSelect;
    /**
     * Passed through as given; nothing here checks it against the size of items.
     */
    public final int selected;

    /**
     * Takes the variant explicitly, so any of the five targets can be chosen.
     */
    public TabScreenComposable(int selected, int variant, List list, Function1 function1) {
        this.variant = variant;
        this.items = list;
        this.onSelect = function1;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Variants 2 and 3 both go to MoreScreenKt but to different functions, n and d. Any value
        // other than 0 to 3 calls SettingsPageScreenKt.d.
        switch (variant) {
            case 0:
                return HomeTabRowKt.c(this.items, this.selected, this.onSelect, composer, intValue);
            case 1:
                return MapScreenKt.E(this.items, this.selected, this.onSelect, composer, intValue);
            case 2:
                return MoreScreenKt.n(this.items, this.selected, this.onSelect, composer, intValue);
            case 3:
                return MoreScreenKt.d(this.items, this.selected, this.onSelect, composer, intValue);
            default:
                return SettingsPageScreenKt.d(this.items, this.selected, this.onSelect, composer, intValue);
        }
    }

    /**
     * Always sets variant 0, so every instance built this way calls HomeTabRowKt.c.
     */
    public TabScreenComposable(List list, int selected, Function1 function1) {
        this.variant = 0;
        this.items = list;
        this.selected = selected;
        this.onSelect = function1;
    }
}
