/*
 * Stores one set of card arguments (a modifier, two strings and two int flags) plus a variant
 * number, and when called with a Composer and an int forwards all of them to one of seven
 * composable functions chosen by that variant. One class serves several call sites, so the variant
 * is fixed at construction and selects the target on every call. The two constructors store the
 * same fields and differ only in argument order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.SlotCardKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPointsKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHeroKt;
import com.ibm.events.android.wimbledon.map.ui.MapEmptyStatesKt;
import com.ibm.events.android.wimbledon.pal.components.image.EmbeddedImageKt;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;

import kotlin.jvm.functions.Function2;

public final class CardComposable implements Function2 {
    /**
     * Selects the target function in invoke; values 0 to 5 each have their own branch and any
     * other value uses the default.
     */
    public final int variant;
    public final Modifier modifier;
    public final String title;
    public final int flagsA;
    public final int flagsB;
    public final String subtitle;

    /**
     * Modifier-first argument order; the other constructor takes both strings before the modifier
     * but fills the same fields.
     */
    public CardComposable(Modifier modifier, String str, String str2, int flagsA, int flagsB, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // A second argument that is not an Integer throws ClassCastException, and a null one
        // throws NullPointerException when unboxed.
        int intValue = ((Integer) obj2).intValue();
        // Every branch passes the same seven arguments in the same order, so only the variant
        // changes the result. For example, variant 5 calls SlotCardKt.c, while 6 or -1 both fall
        // to SlotCardKt.b.
        switch (variant) {
            case 0:
                return AccordionListPointsKt.g(this.modifier, this.title, this.subtitle, this.flagsA, this.flagsB, composer, intValue);
            case 1:
                return EmbeddedImageKt.b(this.modifier, this.title, this.subtitle, this.flagsA, this.flagsB, composer, intValue);
            case 2:
                return MapEmptyStatesKt.b(this.modifier, this.title, this.subtitle, this.flagsA, this.flagsB, composer, intValue);
            case 3:
                return PlayerProfileHeroKt.n(this.modifier, this.title, this.subtitle, this.flagsA, this.flagsB, composer, intValue);
            case 4:
                return ProfileGateScreenKt.q(this.modifier, this.title, this.subtitle, this.flagsA, this.flagsB, composer, intValue);
            case 5:
                return SlotCardKt.c(this.modifier, this.title, this.subtitle, this.flagsA, this.flagsB, composer, intValue);
            default:
                return SlotCardKt.b(this.modifier, this.title, this.subtitle, this.flagsA, this.flagsB, composer, intValue);
        }
    }

    /**
     * String-first argument order, for call sites that hold the strings before the modifier.
     */
    public CardComposable(String str, String str2, Modifier modifier, int flagsA, int flagsB, int variant) {
        this.variant = variant;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
}
