/*
 * Binds one MutableState into a two-argument function and dispatches on a fixed kind to five
 * static targets. The state always goes first, followed by the two call arguments.
 */
package unnamed;

import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DateInputFieldKt;
import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;

import kotlin.jvm.functions.Function2;

public final class MenuStateLambda implements Function2 {
    public final int kind;
    public final MutableState state;

    public MenuStateLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Argument types differ by kind: 0 and 3 take two IntRect values, while 1, 2 and the
        // default treat the pair as a Composer and a boxed Integer. Example: kind 4, 7 or -1 all
        // reach homeScreenContent.
        switch (this.kind) {
            case 0:
                return AndroidMenu_androidKt.c(this.state, (IntRect) obj, (IntRect) obj2);
            case 1:
                return ComposableSingletons$ComponentCatalogKt.componentCatalogContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DateInputFieldKt.dateInputFieldContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ExposedDropdownMenuBoxScope.b(this.state, (IntRect) obj, (IntRect) obj2);
            default:
                return HomeScreenKt.homeScreenContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
