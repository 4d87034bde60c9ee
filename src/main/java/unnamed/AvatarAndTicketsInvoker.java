/*
 * Holds one of three fixed argument sets and, when called with a Composer and an Integer, forwards
 * the whole set plus those two values to a single static function, returning whatever that
 * function returns. Each constructor writes its arguments into the same shared Object fields and
 * fixes mode. That mode alone tells invoke how to cast each field back: 0 for the
 * NavHostController set sent to NavHostKt.u, 1 for the avatar set sent to PlayerAvatarKt.d, and 2
 * for the TicketsScreenUiState set sent to TicketsScreenKt.h. Nothing is computed here; the object
 * only holds the call until a Composer is supplied.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarState;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarType;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerAvatarKt;
import com.ibm.events.android.wimbledon.tickets.model.TicketsScreenUiState;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsScreenKt;
import com.ibm.events.android.wimbledon.webview.WebLoadEvents;
import com.ibm.events.android.wimbledon.webview.datastore.WebViewPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AvatarAndTicketsInvoker implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke matches 0 and 1 explicitly and sends
     * every other value, which here means 2, to the tickets branch.
     */
    public final int mode;
    public final Modifier modifier;
    /**
     * Typed Object because its content depends on mode: NavHostController for 0, AvatarType for 1,
     * TicketsScreenUiState for 2. The same holds for the other generic fields, so reading one
     * under another mode's cast would throw ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final String label;
    /**
     * A String in modes 0 and 1 but a WebLoadEvents in mode 2, which is why it is not declared as
     * String like label.
     */
    public final Object subtitle;
    public final Object sixthArg;
    public final Object seventhArg;
    /**
     * flagsA and flagsB are passed through untouched as the two ints just before the Composer in
     * every branch.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * Mode 2 constructor. The parameter names do not follow their positions: fifthArg and sixthArg
     * are Function0 while fourthArg is Function1. Still, the parameter order is exactly the order
     * in which invoke passes them to TicketsScreenKt.h, so a new parameter has to go at the same
     * position in both places.
     */
    public AvatarAndTicketsInvoker(TicketsScreenUiState firstArg, WebLoadEvents subtitle,
                                   WebViewPreferences secondArg, Function1 thirdArg,
                                   Function0 fifthArg, Function0 sixthArg,
                                   Function1 fourthArg, Function0 seventhArg,
                                   Modifier modifier, String label,
                                   int flagsA, int flagsB) {
        this.mode = 2;
        this.firstArg = firstArg;
        this.subtitle = subtitle;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.fourthArg = fourthArg;
        this.seventhArg = seventhArg;
        this.modifier = modifier;
        this.label = label;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Mode 0 constructor. Its parameter order matches the argument order of the NavHostKt.u call,
     * with label and modifier read straight from their typed fields.
     */
    public AvatarAndTicketsInvoker(NavHostController firstArg, String label, Modifier modifier,
                                   Alignment secondArg, String subtitle, Function1 thirdArg,
                                   Function1 fourthArg, Function1 fifthArg,
                                   Function1 sixthArg, Function1 seventhArg,
                                   int flagsA, int flagsB) {
        this.mode = 0;
        this.firstArg = firstArg;
        this.label = label;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.subtitle = subtitle;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Mode 1 constructor. Its parameters line up one to one with the PlayerAvatarKt.d call, with
     * modifier first and three Strings (label, subtitle, sixthArg) in the seventh to ninth
     * positions.
     */
    public AvatarAndTicketsInvoker(Modifier modifier, AvatarType firstArg, AvatarSize secondArg,
                                   AvatarStyle thirdArg, AvatarState fourthArg,
                                   AvatarColors fifthArg, String label,
                                   String subtitle, String sixthArg,
                                   MutableInteractionSource seventhArg,
                                   int flagsA, int flagsB) {
        this.mode = 1;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.label = label;
        this.subtitle = subtitle;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Called with the Composer first and the boxed changed value second. Both are cast before use,
     * so a null second argument fails when unboxed and a non-Composer first argument fails its
     * cast.
     */
    @Override
    public final Object invoke(Object composer, Object changedInt) {
        switch (mode) {
            case 0: {
                NavHostController primary = (NavHostController) firstArg;
                Alignment secondary = (Alignment) secondArg;
                String tertiary = (String) subtitle;
                Function1 quaternary = (Function1) thirdArg;
                Function1 quinary = (Function1) fourthArg;
                Function1 senary = (Function1) fifthArg;
                Function1 septenary = (Function1) sixthArg;
                Function1 octonary = (Function1) seventhArg;
                Composer c = (Composer) composer;
                int temp = (Integer) changedInt;
                // Ten captured values come first, then flagsA, flagsB, the Composer and the
                // unboxed int. The other two branches use the same shape of ten values followed by
                // those four.
                return NavHostKt.u(
                        primary,
                        label,
                        modifier,
                        secondary,
                        tertiary,
                        quaternary,
                        quinary,
                        senary,
                        septenary,
                        octonary,
                        flagsA,
                        flagsB,
                        c,
                        temp
                );
            }
            case 1: {
                AvatarType primary = (AvatarType) firstArg;
                AvatarSize secondary = (AvatarSize) secondArg;
                AvatarStyle tertiary = (AvatarStyle) thirdArg;
                AvatarState quaternary = (AvatarState) fourthArg;
                AvatarColors quinary = (AvatarColors) fifthArg;
                String senary = (String) subtitle;
                String septenary = (String) sixthArg;
                MutableInteractionSource octonary = (MutableInteractionSource) seventhArg;
                Composer c = (Composer) composer;
                int temp = (Integer) changedInt;
                return PlayerAvatarKt.d(
                        modifier,
                        primary,
                        secondary,
                        tertiary,
                        quaternary,
                        quinary,
                        label,
                        senary,
                        septenary,
                        octonary,
                        flagsA,
                        flagsB,
                        c,
                        temp
                );
            }
            // Reached for mode 2. The casts put subtitle in the second slot and secondArg in the
            // third, mirroring where the mode 2 constructor stored them.
            default: {
                TicketsScreenUiState primary = (TicketsScreenUiState) firstArg;
                WebLoadEvents secondary = (WebLoadEvents) subtitle;
                WebViewPreferences tertiary = (WebViewPreferences) secondArg;
                Function1 quaternary = (Function1) thirdArg;
                Function0 quinary = (Function0) fifthArg;
                Function0 senary = (Function0) sixthArg;
                Function1 septenary = (Function1) fourthArg;
                Function0 octonary = (Function0) seventhArg;
                Composer c = (Composer) composer;
                int temp = (Integer) changedInt;
                return TicketsScreenKt.h(
                        primary,
                        secondary,
                        tertiary,
                        quaternary,
                        quinary,
                        senary,
                        septenary,
                        octonary,
                        modifier,
                        label,
                        flagsA,
                        flagsB,
                        c,
                        temp
                );
            }
        }
    }
}
