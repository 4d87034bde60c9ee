/*
 * Turns a stored no-argument callback into a one-argument function. Each instance is built once
 * with a callback and a mode number. Every invoke call casts the incoming argument to the type
 * that mode expects and passes it, with the callback, to one static helper. The mode decides which
 * helper runs, so fourteen call sites share one class, and nothing changes between calls.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavGraphBuilder;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.ibm.events.android.wimbledon.designsystem.components.DropdownKt;
import com.ibm.events.android.wimbledon.login.navigation.LoginNavigationKt;
import com.ibm.events.android.wimbledon.map.ui.GoogleMapRendererKt;
import com.ibm.events.android.wimbledon.map.util.LocationService;
import com.ibm.events.android.wimbledon.more.navigation.MoreNavigationKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Captured at construction and forwarded unchanged on every call; invoke only passes it on and
     * never calls it here.
     */
    public final Function0 action;
    /**
     * Selects the branch in invoke and stays fixed for the life of the instance.
     */
    public final int mode;

    public ActionDispatcher2(Function0 function0, int i) {
        this.mode = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Function0 function0 = this.action;
        // Modes 0 to 12 each have a case; 13 and any other value, negative or larger, fall to the
        // default branch. An argument of the wrong type fails its cast with ClassCastException
        // before any helper runs.
        switch (i) {
            case 0:
                return ChangePasswordScreenKt.onKeyboardDone(function0, (KeyboardActionScope) obj);
            case 1:
                return DragGestureDetectorKt.i(function0, (PointerInputChange) obj);
            case 2:
                return DropdownKt.setupCloseSemantics(function0, (SemanticsPropertyReceiver) obj);
            case 3:
                return GoogleMapRendererKt.onMapClicked(function0, (LatLng) obj);
            case 4:
                return LocationService.onLocationSettingsSatisfied(function0, (LocationSettingsResponse) obj);
            case 5:
                return LoginNavigationKt.buildLoginGraph(function0, (NavGraphBuilder) obj);
            case 6:
                // Cases 6, 7 and 9 pass the argument first and the callback second, the reverse of
                // every other case.
                return ManageAccountScreenKt.invokeDeleteAccountAction((Integer) obj, function0);
            case 7:
                return ManageAccountScreenKt.invokeLogoutSectionAction((Integer) obj, function0);
            case 8:
                return MoreNavigationKt.registerSplashRoute(function0, (NavGraphBuilder) obj);
            case 9:
                return MoreScreenKt.invokeCiamAction((Integer) obj, function0);
            case 10:
                return SelectionManager_androidKt.e(function0, (Density) obj);
            case 11:
                return SwitchKt.h(function0, (Density) obj);
            case 12:
                return TextFieldDragAndDropNode_androidKt.a(function0, (DragAndDropEvent) obj);
            default:
                // Reached for mode 13 and for any mode without a case, so an unexpected mode still
                // runs this helper instead of failing.
                return TextFieldSelectionManager_androidKt.d(function0, (Density) obj);
        }
    }
}
