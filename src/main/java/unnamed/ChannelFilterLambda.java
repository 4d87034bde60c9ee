/*
 * A three-argument function whose two constructors fix a kind code and capture two objects plus an
 * int. On invoke it casts the captured fields and its own arguments to the types the chosen target
 * needs, then returns that target's result. Kind 0 feeds a string array and an ArrayList to
 * AmbiguousColumnResolver.b, and kind 1 builds channel item content for a lazy list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.room.AmbiguousColumnResolver;

import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChannelFilterLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final int count;
    public final Object second;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The casts are unchecked, so an argument of the wrong type throws ClassCastException. The
        // int casts unbox, so a null argument there throws NullPointerException.
        switch (this.kind) {
            default: {
                return VideoAndRadioTabScreenKt.channelItemContent((List)this.first, this.count, (Function1)this.second, (LazyItemScope)o, (Composer)o2, (int)o3);
            }
            case 0: {
                return AmbiguousColumnResolver.b((String[])this.first, (ArrayList)this.second, this.count, (int)o, (int)o2, (List)o3);
            }
        }
    }

    public ChannelFilterLambda(final List list, final int count, final Function1 function1) {
        this.kind = 1;
        this.first = list;
        this.count = count;
        this.second = function1;
    }
    
    /**
     * The int goes into count, the same field the List constructor fills, while the ArrayList goes
     * into second.
     */
    public ChannelFilterLambda(final String[] array, final ArrayList list, final int count) {
        this.kind = 0;
        this.first = array;
        this.second = list;
        this.count = count;
    }
}
