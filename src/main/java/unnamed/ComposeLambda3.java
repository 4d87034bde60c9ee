/*
 * Adapts Compose content lambdas that take one receiver scope to Kotlin's Function3. Six captured
 * values, plus the scope, the Composer and the changed flags, are forwarded to one of four
 * composable helpers chosen by the type code. The receiver is cast in each case to the scope that
 * helper expects (ColumnScope, FlowRowScope or PaddingValues), and the changed argument is unboxed
 * from Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation3.runtime.DecoratedNavEntriesKt;
import androidx.navigation3.runtime.NavEntry;

import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageColors;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle;
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageVariant;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameColors;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailsKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsTimeoutScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda3 implements Function3 {
    public final int type;
    /**
     * What each slot holds depends on the type code; for example, first is a Set in case 0,
     * InLineMessageColors in case 1 and a Modifier in the default case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ComposeLambda3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds a case-0 instance. value is stored in third and otherSet in second, and case 0 reads
     * first, third, second in that order, so the helper receives set, value, otherSet in this
     * constructor's parameter order.
     */
    public ComposeLambda3(Set set, Object value, Set otherSet, State state, List list, NavEntry navEntry) {
        this.type = 0;
        this.first = (Object) set;
        this.third = value;
        this.second = (Object) otherSet;
        this.fourth = state;
        this.fifth = list;
        this.sixth = (Object) navEntry;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // Codes 0 to 2 are matched explicitly; any other code, not only 3, runs the tickets
        // timeout scaffold with a PaddingValues receiver.
        switch (this.type) {
            case 0:
                return DecoratedNavEntriesKt.b((Set) this.first, this.third, (Set) this.second, (State) this.fourth, (List) this.fifth, (NavEntry) this.sixth, receiver, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                InLineMessageColors colors = (InLineMessageColors) this.first;
                InLineMessageStyle inLineMessageStyle = (InLineMessageStyle) this.second;
                InLineMessageVariant InLineMessageVariant = (InLineMessageVariant) this.third;
                InLineMessageAction action = (InLineMessageAction) this.fourth;
                String cardHeader = (String) this.fifth;
                String title = (String) this.sixth;
                ColumnScope InLineMessageCard = (ColumnScope) receiver;
                Composer $composer = (Composer) composer;
                // Every case unboxes changed the same way, so a null value throws
                // NullPointerException before any helper runs.
                int $changed = ((Integer) changed).intValue();
                return InLineMessageKt.inLineMessageCardContent(colors, inLineMessageStyle, InLineMessageVariant, action, cardHeader, title, InLineMessageCard, $composer, $changed);
            case 2:
                // Both first and sixth are PlayerData, so the two players must be stored in the
                // order the helper expects them.
                return PlayerDetailsKt.invokeInlineDoubleContent((PlayerData) this.first, (PlayerNameColors) this.second, (TextStyle) this.third, (PlayerNameConfig.Size) this.fourth, (PlayerNameConfig.Position) this.fifth, (PlayerData) this.sixth, (FlowRowScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TicketsTimeoutScreenKt.scaffoldContent((Modifier) this.first, (Function0) this.second, (Function0) this.third, (MutableState) this.fourth, (Function0) this.fifth, (Function1) this.sixth, (PaddingValues) receiver, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
