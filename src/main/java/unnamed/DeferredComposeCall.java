/*
 * Wraps one of three deferred calls as a Function0: a date-of-birth picker dialog, the
 * ExposedDropdownMenu_androidKt.a call, or a secret tap handler. Each instance stores three
 * Objects and an int. invoke casts the Objects to the types its variant needs before calling the
 * target.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.node.Ref;

import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DobPickerFieldKt;
import com.ibm.events.android.wimbledon.pal.components.SecretTapJestureKt;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DeferredComposeCall implements Function0 {
    /**
     * 0 selects the date picker, 1 selects the dropdown call, and any other value selects
     * onSecretTap.
     */
    public final int variant;
    /**
     * first, second and third are typed as Object so one class can carry three sets of arguments.
     * For variant 0 they are a Context, a Calendar and a Function3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int intArg;

    /**
     * The general constructor takes the int argument, then the variant, then the three objects in
     * call order. Nothing checks that the objects fit the variant, so a mismatch fails only inside
     * invoke with a ClassCastException.
     */
    public DeferredComposeCall(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.intArg = i;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = (Context) this.first;
                Calendar calendar = (Calendar) this.second;
                Function3 function3 = (Function3) this.third;
                // intArg goes third here and in the dropdown call, but first in the onSecretTap
                // call.
                return DobPickerFieldKt.showDatePickerDialog(context, calendar, this.intArg, function3);
            case 1:
                WindowBoundsCalculator windowBoundsCalculator = (WindowBoundsCalculator) this.first;
                Ref ref = (Ref) this.second;
                MutableIntState mutableIntState = (MutableIntState) this.third;
                return ExposedDropdownMenu_androidKt.a(windowBoundsCalculator, ref, this.intArg, mutableIntState);
            default:
                Function0 function0 = (Function0) this.first;
                MutableLongState mutableLongState = (MutableLongState) this.second;
                MutableIntState mutableIntState2 = (MutableIntState) this.third;
                return SecretTapJestureKt.onSecretTap(this.intArg, function0, mutableLongState, mutableIntState2);
        }
    }

    /**
     * Typed constructor for the secret tap case. It fixes the variant at 2 and stores the
     * Function0, MutableLongState and MutableIntState as first, second and third, matching the
     * casts in the default branch.
     */
    public DeferredComposeCall(int i, Function0 function0, MutableLongState mutableLongState, MutableIntState mutableIntState) {
        this.variant = 2;
        this.intArg = i;
        this.first = function0;
        this.second = mutableLongState;
        this.third = mutableIntState;
    }
}
