/*
 * Stores the arguments of one of two composable calls, the enter-details form content or the map
 * renderer, so the call can be run with a Composer and Int. The constructor chosen fixes the mode,
 * and the three Object fields hold different types per mode, which invoke casts back. Mode 0 keeps
 * a form state, a legal config and a second Function0, while mode 1 keeps two Strings and a
 * Location. The lists, flags, callbacks and the two trailing ints are shared by both modes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.core.dataservices.model.Location;
import com.ibm.events.android.wimbledon.map.ui.GoogleMapRendererKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsLegalConfig;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnterDetailsOrMapLambda implements Function2 {
    /**
     * Holds the extra Function0 in mode 0 and the Location in mode 1. The cast in invoke relies on
     * the mode matching the constructor that filled this field.
     */
    public final Object tertiaryArg;
    public final Object secondaryArg;
    public final boolean enabled;
    public final int mode;
    public final List leftItems;
    public final List rightItems;
    public final int flags;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int defaultBits;
    public final Object primaryArg;
    public final Function1 onChange;
    public final int changedBits;

    public EnterDetailsOrMapLambda(Modifier modifier, EnterDetailsViewModel.FormState formState, List list, List list2, EnterDetailsLegalConfig enterDetailsLegalConfig, boolean enabled, int i, Function1 function1, Function0 function0, Function0 secondaryAction, int i2, int i3) {
        mode = 0;
        this.modifier = modifier;
        primaryArg = formState;
        leftItems = list;
        rightItems = list2;
        secondaryArg = enterDetailsLegalConfig;
        this.enabled = enabled;
        flags = i;
        onChange = function1;
        onClick = function0;
        tertiaryArg = secondaryAction;
        changedBits = i2;
        defaultBits = i3;
    }

    /**
     * Distinguished from the first constructor by the String in second position, and it always
     * sets mode 1.
     */
    public EnterDetailsOrMapLambda(Modifier modifier, String str, List list, List list2, String str2, Location location, boolean enabled, int i, Function1 function1, Function0 function0, int i2, int i3) {
        mode = 1;
        this.modifier = modifier;
        primaryArg = str;
        leftItems = list;
        rightItems = list2;
        secondaryArg = str2;
        tertiaryArg = location;
        this.enabled = enabled;
        flags = i;
        onChange = function1;
        onClick = function0;
        changedBits = i2;
        defaultBits = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // The Function0 stored in tertiaryArg is passed after onClick here, whereas mode 1
                // passes its Location before enabled, so this field's position in the call differs
                // per branch.
                return EnterDetailsScreenKt.recomposeEnterDetailsContent(modifier, (EnterDetailsViewModel.FormState)primaryArg, leftItems, rightItems, (EnterDetailsLegalConfig)secondaryArg, enabled, flags, onChange, onClick, (Function0)tertiaryArg, changedBits, defaultBits, (Composer)obj, ((Integer)obj2).intValue());
            default:
                return GoogleMapRendererKt.recomposeGoogleMapRenderer(modifier, (String)primaryArg, leftItems, rightItems, (String)secondaryArg, (Location)tertiaryArg, enabled, flags, onChange, onClick, changedBits, defaultBits, (Composer)obj, ((Integer)obj2).intValue());
        }
    }
}
