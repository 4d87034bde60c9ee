/*
 * Adapts one callback into a single Function1 whose invoke passes its argument and the stored
 * action to one of thirty static handlers. An int fixed at construction picks the handler.
 * Selectors 0 to 28 each name one handler, and any other value falls to the URL-selection handler.
 * Both fields are final, so an instance routes every call to the same handler.
 */
package unnamed;

import androidx.compose.foundation.GestureNodeKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.unit.IntSize;

import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import app.cash.sqldelight.driver.android.AndroidStatement;

import com.apollographql.cache.normalized.sql.internal.FactoryHelpersKt;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.home.navigation.HomeNavigationKt;
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsScreenKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

// Passes the argument together with the held callback to the handler chosen by the selector.
public final class ActionDispatcher implements Function1<Object, Object> {
    /**
     * Callback passed on to the chosen handler unchanged; invoke itself never calls it.
     */
    public final Function1 action;
    /**
     * Chooses the handler in invoke and is never range-checked, so 29, 100 or -1 all reach the
     * default branch.
     */
    public final int selector;

    /**
     * A selector meant for another handler sends the argument to the wrong target, which may then
     * fail its cast.
     */
    public ActionDispatcher(Function1 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch casts p1 to the type its handler declares, so an argument of the wrong type
        // throws ClassCastException here. A null p1 passes every cast and reaches the handler as
        // null. Argument order differs by handler: some take the action first and others take the
        // value first, so an edited branch must match its target's signature.
        switch(this.selector) {
            case 0: return AnchoredDraggableState.Companion.g(action, p1);
            case 1: return AndroidSqliteDriver.e(action, (AndroidStatement) p1);
            case 2: return AppTopBarKt.onTopBarTextChanged((String) p1, action);
            case 3: return ChangePasswordScreenKt.onNewPasswordChanged((String) p1, action);
            case 4: return ChangePasswordScreenKt.onConfirmPasswordChanged((String) p1, action);
            case 5: return ChangePasswordScreenKt.onCurrentPasswordChanged((String) p1, action);
            case 6: return DismissState.Companion.a((DismissValue) p1, action);
            case 7: return DrawerState.Companion.a((DrawerValue) p1, action);
            case 8: return DrawsScreenKt.onHeaderSizeChanged(action, (IntSize) p1);
            case 9: return DrawsScreenKt.onRouteChipSelected((String) p1, action);
            case 10: return DrawsScreenKt.onFilterChipSelected((String) p1, action);
            case 11: return DrawsScreenKt.drawsScreenCallback((String) p1, action);
            case 12: return DrawsScreenKt.onHeaderLayout(action, (IntSize) p1);
            case 13: return DrawsScreenKt.onHeaderMeasured(action, (IntSize) p1);
            // Branches 14, 18, 19 and 23, like branch 0, pass p1 without a cast, which leaves any
            // type check to the handler.
            case 14: return EditMyDetailsScreenKt.onTitleChanged(action, p1);
            case 15: return EditMyDetailsScreenKt.onFirstNameChanged((String) p1, action);
            case 16: return EditMyDetailsScreenKt.onLastNameChanged((String) p1, action);
            case 17: return EditMyDetailsScreenKt.onPostcodeChanged((String) p1, action);
            case 18: return EditMyDetailsScreenKt.onZipChanged(action, p1);
            case 19: return EnterDetailsScreenKt.updateTitle(action, p1);
            case 20: return EnterDetailsScreenKt.updateFirstNameInput((String) p1, action);
            case 21: return EnterDetailsScreenKt.updateLastNameInput((String) p1, action);
            case 22: return EnterDetailsScreenKt.updateZip((String) p1, action);
            case 23: return EnterDetailsScreenKt.updateCountry(action, p1);
            case 24: return EnterDetailsScreenKt.updateOver13(action, (ToggleableState) p1);
            case 25: return EnterDetailsScreenKt.updateAcceptTerms(action, (ToggleableState) p1);
            case 26: return ExceptionsConstructorKt.b(action, (Throwable) p1);
            case 27: return FactoryHelpersKt.b(action, (SqlCursor) p1);
            case 28: return GestureNodeKt.a(action, (TraversableNode) p1);
            // Catch-all for every selector outside 0 to 28. For example, selector 30 with p1 "x"
            // calls onUrlSelected("x", action), and a p1 that is not a String throws
            // ClassCastException.
            default: return HomeNavigationKt.onUrlSelected((String) p1, action);
        }
    }
}
