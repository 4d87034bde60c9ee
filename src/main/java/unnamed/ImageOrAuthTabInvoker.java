/*
 * Holds one of two argument sets and, when called with a Composer and a boxed Integer, forwards
 * them to either AuthTabScreenKt.n or ImageKt.a. The first constructor fixes mode 0 for the
 * tab-screen set: HomeTab, UserData, view model, two callbacks and LazyListState. The second fixes
 * mode 1 for the image set: Painter, description String, Modifier, Alignment, ContentScale and
 * ColorFilter. Both sets share the same generic Object fields plus a float and two int flags, and
 * invoke casts each field back according to mode.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.AuthTabViewModel;
import com.ibm.events.android.wimbledon.home.viewmodel.HomeTab;
import com.ibm.events.android.wimbledon.home.viewmodel.UserData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageOrAuthTabInvoker implements Function2 {
    public final int mode;
    /**
     * primaryArg through quinaryArg change type with mode, so each is declared Object and read
     * only through the casts in the matching branch.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final Object quaternaryArg;
    public final Object quinaryArg;
    /**
     * Kept as a primitive float and passed without boxing. Mode 0 sends it after the
     * LazyListState, and mode 1 sends it after the ContentScale.
     */
    public final float fraction;
    /**
     * Holds the LazyListState in mode 0 and the ColorFilter in mode 1.
     */
    public final Object stateArg;
    public final int flagsA;
    public final int flagsB;

    public ImageOrAuthTabInvoker(HomeTab primaryArg, UserData secondaryArg, AuthTabViewModel tertiaryArg,
                                 Function1 f1, Function1 f2, LazyListState stateArg,
                                 float fraction, int flagsA, int flagsB) {
        this.mode = 0;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
        this.quaternaryArg = f1;
        this.quinaryArg = f2;
        this.stateArg = stateArg;
        this.fraction = fraction;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Here the ColorFilter goes into stateArg and the float comes before it in the parameter list,
     * matching the order in which ImageKt.a receives them.
     */
    public ImageOrAuthTabInvoker(Painter primaryArg, String secondaryArg, Modifier tertiaryArg,
                                 Alignment alignment, ContentScale scale, float fraction,
                                 ColorFilter filter, int flagsA, int flagsB) {
        this.mode = 1;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
        this.quaternaryArg = alignment;
        this.quinaryArg = scale;
        this.fraction = fraction;
        this.stateArg = filter;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        // Only 0 and 1 are ever stored, so default handles exactly mode 1.
        switch (mode) {
            case 0: {
                HomeTab primary = (HomeTab) primaryArg;
                UserData secondary = (UserData) secondaryArg;
                AuthTabViewModel tertiary = (AuthTabViewModel) tertiaryArg;
                Function1 quaternary = (Function1) quaternaryArg;
                Function1 quinary = (Function1) quinaryArg;
                LazyListState stateArgument = (LazyListState) stateArg;
                Composer c = (Composer) composer;
                // Unboxing the Integer throws if the second argument is null.
                int temp;
                temp = (Integer) changedInt;
                return AuthTabScreenKt.n(
                        primary,
                        secondary,
                        tertiary,
                        quaternary,
                        quinary,
                        stateArgument,
                        fraction,
                        flagsA,
                        flagsB,
                        c,
                        temp
                );
            }
            // The painter, description and modifier come first, then alignment, scale, the float
            // and the filter, ahead of the two flags and the Composer.
            default: {
                Painter primary = (Painter) primaryArg;
                String secondary = (String) secondaryArg;
                Modifier tertiary = (Modifier) tertiaryArg;
                Alignment quaternary = (Alignment) quaternaryArg;
                ContentScale quinary = (ContentScale) quinaryArg;
                ColorFilter filter = (ColorFilter) stateArg;
                Composer c = (Composer) composer;
                int temp;
                temp = (Integer) changedInt;
                return ImageKt.a(
                        primary,
                        secondary,
                        tertiary,
                        quaternary,
                        quinary,
                        fraction,
                        filter,
                        flagsA,
                        flagsB,
                        c,
                        temp
                );
            }
        }
    }
}
