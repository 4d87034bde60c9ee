/*
 * Stores every argument of one of two composable calls, an app preferences screen or a top bar, so
 * the call can be repeated with a fresh Composer. Each constructor fixes the mode. Invoke casts
 * the untyped fields back to that shape's types and passes them in constructor order, followed by
 * the Composer and the unboxed Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme;
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons;
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType;
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBarKt;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SettingsScreenLambda implements Function2 {
    /**
     * The untyped fields from state to onSettle hold different types per mode; in mode 1, state
     * and the next three hold the three Strings and the NavIcons, onFourthAction the theme, onBack
     * the TopBarType and onSettle a second Modifier.
     */
    public final Object state;
    public final Object onFirstAction;
    public final Object onSecondAction;
    public final Object onThirdAction;
    public final Object onFourthAction;
    public final Object onBack;
    public final Object onSettle;
    /**
     * Typed as the common Function interface so it can hold mode 0's Function0 and mode 1's
     * Function4; each branch casts it to its own type.
     */
    public final Function onRetry;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * The three ints are stored as given and forwarded unchanged; nothing here reads their values.
     */
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final boolean enabled;
    public final int mode;

    /**
     * Mode 0: the four Function0 arguments go to onDismiss, onBack, onSettle and onRetry in order,
     * and invoke passes the boolean between the third and the fourth, as here.
     */
    public SettingsScreenLambda(Modifier modifier, AppPreferencesUiState appPreferencesUiState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Function0 function02, Function0 function03, boolean z, Function0 function04, int i, int i2, int i3) {
        this.mode = 0;
        this.modifier = modifier;
        this.state = appPreferencesUiState;
        this.onFirstAction = function1;
        this.onSecondAction = function12;
        this.onThirdAction = function13;
        this.onFourthAction = function14;
        this.onDismiss = function0;
        this.onBack = function02;
        this.enabled = z;
        this.onSettle = function03;
        this.onRetry = function04;
        this.paddingStart = i;
        this.paddingTop = i2;
        this.paddingEnd = i3;
    }

    /**
     * Mode 1 keeps the first Modifier in modifier and the second in onSettle, so invoke passes the
     * outer one first and the second one as the tenth argument.
     */
    public SettingsScreenLambda(Modifier modifier, String str, String str2, String str3, NavIcons navIcons, AppTopBarTheme appTopBarTheme, TopBarType topBarType, boolean z, Function0 function0, Modifier modifier2, Function4 function4, int i, int i2, int i3) {
        this.mode = 1;
        this.state = str;
        this.onFirstAction = str2;
        this.onSecondAction = str3;
        this.onThirdAction = navIcons;
        this.onFourthAction = appTopBarTheme;
        this.onBack = topBarType;
        this.modifier = modifier;
        this.enabled = z;
        this.onDismiss = function0;
        this.onSettle = modifier2;
        this.onRetry = function4;
        this.paddingStart = i;
        this.paddingTop = i2;
        this.paddingEnd = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Unboxed before the switch, so a null or non-Integer second argument fails in both modes.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AppPreferencesScreenKt.callAppPreferencesContent(this.modifier, (AppPreferencesUiState) this.state, (Function1) this.onFirstAction, (Function1) this.onSecondAction, (Function1) this.onThirdAction, (Function1) this.onFourthAction, this.onDismiss, (Function0) this.onBack, (Function0) this.onSettle, this.enabled, (Function0) this.onRetry, this.paddingStart, this.paddingTop, this.paddingEnd, (Composer) obj, intValue);
            default:
                return WimTopBarKt.invokeTopBar(this.modifier, (String) this.state, (String) this.onFirstAction, (String) this.onSecondAction, (NavIcons) this.onThirdAction, (AppTopBarTheme) this.onFourthAction, (TopBarType) this.onBack, this.enabled, this.onDismiss, (Modifier) this.onSettle, (Function4) this.onRetry, this.paddingStart, this.paddingTop, this.paddingEnd, (Composer) obj, intValue);
        }
    }
}
