/*
 * Captures the arguments of one of two composables and replays them when invoked with a Composer
 * and an Integer. Variant 0 calls EmbeddedSocialKt.invokeSocialWebView, and variant 1 calls
 * SearchBarKt.invokeSearchBar. The two constructors differ only in where the long sits among the
 * parameters, and that position is what picks the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.SearchBarKt;
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarComposable implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Both targets receive the same nine values in the same order: modifier, text, secondaryText,
     * longValue, firstFlag, secondFlag, callback, changedFlags, defaultFlags.
     */
    public final Modifier modifier;
    public final String text;
    public final String secondaryText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long longValue;
    public final Function1 callback;

    /**
     * The long comes before the two booleans here, which selects variant 0, the social web view
     * path.
     */
    public SearchBarComposable(Modifier modifier, String text, String secondaryText, long longValue, boolean firstFlag, boolean secondFlag, Function1 function1, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.longValue = longValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return EmbeddedSocialKt.invokeSocialWebView(this.modifier, this.text, this.secondaryText, this.longValue, this.firstFlag, this.secondFlag, this.callback, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                return SearchBarKt.invokeSearchBar(this.modifier, this.text, this.secondaryText, this.longValue, this.firstFlag, this.secondFlag, this.callback, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }

    /**
     * The booleans come before the long here, which selects variant 1, the search bar path. The
     * stored fields end up the same as with the other constructor.
     */
    public SearchBarComposable(Modifier modifier, String text, String secondaryText, boolean firstFlag, boolean secondFlag, long longValue, Function1 function1, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.longValue = longValue;
        this.callback = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
