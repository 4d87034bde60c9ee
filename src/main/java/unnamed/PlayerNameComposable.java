/*
 * Stores every argument of one of three composable calls so the call can be repeated with a fresh
 * Composer. The first constructor takes its mode from the caller and serves two player name
 * layouts that share one argument list. The second fixes mode 2 and serves an OutlinedTextFieldKt
 * call. Untyped fields hold different types per shape, and invoke casts them back and passes them
 * in constructor order, then the Composer and the unboxed Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameColors;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlayerNameComposable implements Function2 {
    /**
     * The field names fit only modes 0 and 1; in mode 2 the first five hold Function2 and
     * Function3 values, secondaryStyle a Function1, size a Function2 and colors the PaddingValues.
     */
    public final Object firstText;
    public final Object secondText;
    public final Object thirdText;
    public final Object badge;
    public final Object primaryStyle;
    public final Object secondaryStyle;
    public final Object size;
    public final Object colors;
    public final Modifier modifier;
    public final float fontScale;
    public final int flags;
    public final int extraFlags;
    public final boolean enabled;
    public final int mode;

    /**
     * The last int picks the layout and must be 0 or 1, because any other value reaches the
     * default branch, whose casts expect the second constructor's function and padding types; the
     * two ints before it are forwarded unchanged.
     */
    public PlayerNameComposable(Modifier modifier2, boolean z, String str, String str2, String str3, Integer num, TextStyle textStyle, TextStyle textStyle2, float f, PlayerNameConfig.Size size2, PlayerNameColors playerNameColors, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier2;
        this.enabled = z;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.badge = num;
        this.primaryStyle = textStyle;
        this.secondaryStyle = textStyle2;
        this.fontScale = f;
        this.size = size2;
        this.colors = playerNameColors;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Mode 2: the arguments after the modifier land in the untyped fields in order, so the
     * Function1 is kept in secondaryStyle and read back as the ninth call argument.
     */
    public PlayerNameComposable(Modifier modifier2, Function2 function2, Function3 function3, Function2 function22, Function2 function23, Function2 function24, boolean z, float f, Function1 function1, Function2 function25, PaddingValues paddingValues, int i, int i2) {
        this.mode = 2;
        this.modifier = modifier2;
        this.firstText = function2;
        this.secondText = function3;
        this.thirdText = function22;
        this.badge = function23;
        this.primaryStyle = function24;
        this.enabled = z;
        this.fontScale = f;
        this.secondaryStyle = function1;
        this.size = function25;
        this.colors = paddingValues;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Unboxed before the switch, so a null or non-Integer second argument fails in every mode.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return PlayerNameKt.horizontalMirrorLayoutScope(this.modifier, this.enabled, (String) this.firstText, (String) this.secondText, (String) this.thirdText, (Integer) this.badge, (TextStyle) this.primaryStyle, (TextStyle) this.secondaryStyle, this.fontScale, (PlayerNameConfig.Size) this.size, (PlayerNameColors) this.colors, this.flags, this.extraFlags, (Composer) obj, intValue);
            case 1:
                return PlayerNameKt.horizontalStandardLayoutScope(this.modifier, this.enabled, (String) this.firstText, (String) this.secondText, (String) this.thirdText, (Integer) this.badge, (TextStyle) this.primaryStyle, (TextStyle) this.secondaryStyle, this.fontScale, (PlayerNameConfig.Size) this.size, (PlayerNameColors) this.colors, this.flags, this.extraFlags, (Composer) obj, intValue);
            default:
                return OutlinedTextFieldKt.g(this.modifier, (Function2) this.firstText, (Function3) this.secondText, (Function2) this.thirdText, (Function2) this.badge, (Function2) this.primaryStyle, this.enabled, this.fontScale, (Function1) this.secondaryStyle, (Function2) this.size, (PaddingValues) this.colors, this.flags, this.extraFlags, (Composer) obj, intValue);
        }
    }
}
