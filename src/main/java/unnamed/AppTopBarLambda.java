/*
 * Defers one of two AppTopBarKt nav-icon composables until it is invoked as a Function2 with a
 * Composer and a boxed int, passing the stored click handler, NavIcons and theme through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme;
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppTopBarLambda implements Function2 {

    public final int variant;
    public final Function0 onClick;
    public final NavIcons navIcons;
    public final AppTopBarTheme theme;

    public AppTopBarLambda(Function0 onClick, NavIcons navIcons, AppTopBarTheme theme, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.navIcons = navIcons;
        this.theme = theme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedInt) {
        // The caller chooses variant: 0 calls navIconButton, and every other value, not only 1,
        // calls topBarNavIcon with identical arguments, so no value is rejected.
        switch (this.variant) {
            case 0:
                return AppTopBarKt.navIconButton(this.onClick, this.navIcons, this.theme, (Composer) composer, ((Integer) changedInt).intValue());
            default:
                return AppTopBarKt.topBarNavIcon(this.onClick, this.navIcons, this.theme, (Composer) composer, ((Integer) changedInt).intValue());
        }
    }
}
