/*
 * Adapts twenty-two static methods of varying shapes to one three-argument function. It captures
 * two values when the object is built and combines them with the three values passed to invoke.
 * Most cases treat the call as composable content, with a Composer in p2 and an Integer in p3, but
 * cases 1, 11, 15 and 17 use the three slots for other types entirely. The caller must supply
 * arguments that fit the selected case, because any mismatch surfaces only as a ClassCastException
 * inside invoke.
 */
package unnamed;

import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;
import androidx.navigation3.runtime.DecoratedNavEntriesKt;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;

import com.ibm.events.android.core.dataservices.model.POI;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DateInputFieldKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.WimLoginOrSignUpScreenKt;
import com.ibm.events.android.wimbledon.pal.components.PlayerCarouselKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel;
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper;
import com.ibm.events.android.wimbledon.settings.model.ConsentToggleState;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesUiState;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ConsentSectionUi;
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateUiState;
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateViewModel;
import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.ui.WimAppState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Three-argument function that forwards two captured values and its own arguments
 * to the target selected by caseIndex.
 */
public final class ScopedComposableDispatcher implements Function3 {
    /**
     * Read by every case. Which constructor built the object decides whether this field holds the
     * first or the second value passed in.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Any value outside 0 to 20 selects the default branch.
     */
    public final int caseIndex;

    /**
     * Stores its arguments crossed: action goes to secondArg and function goes to firstArg. Java
     * picks this overload over the Object one whenever the first argument's static type is
     * Function0 and the second's is a Function, because it is more specific.
     */
    public ScopedComposableDispatcher(Function0 action, Function function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = action;
        this.firstArg = function;
    }

    /**
     * Stores the values in order, first to firstArg and second to secondArg, and is chosen for
     * every other pairing of argument types.
     */
    public ScopedComposableDispatcher(Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Casts that carry type arguments, such as NavEntry<Object> or Map<String, ? extends
        // NavType<?>>, are unchecked. They test only the raw class, so a wrong element type is not
        // caught here.
        switch (caseIndex) {
            case 0:
                return AppPreferencesScreenKt.preferencesContent((AppPreferencesUiState) firstArg, (Function0) secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3));
            case 1:
                // Cases 1 and 11 take no Composer: p1 is cast to Throwable, p2 is passed untyped
                // and p3 is cast to CoroutineContext. The captured first value is cast to
                // Function1 here and to MutexImpl in case 11.
                return BufferedChannel.c((Function1) firstArg, secondArg, (Throwable) p1, p2, (CoroutineContext) p3);
            case 2:
                return ChangePasswordScreenKt.animatedMessage((String) firstArg, (Function0) secondArg, (AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3));
            case 3:
                return ContextMenuUiKt.e((Function1) firstArg, (ContextMenuColors) secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3));
            case 4:
                return DateInputFieldKt.dateInputColumn((DatePickerState) firstArg, (String) secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3));
            case 5:
                return DecoratedNavEntriesKt.e((NavEntryDecorator<Object>) firstArg, (NavEntry<Object>) secondArg, p1, (Composer) p2, ((Integer) p3));
            case 6:
                return IndicationKt.b((Indication) firstArg, (InteractionSource) secondArg, (Modifier) p1, (Composer) p2, ((Integer) p3));
            case 7:
                return ManageEmailConsentsScreenKt.consentToggleRow((ConsentToggleState) firstArg, (Function2) secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3));
            case 8:
                return ManageEmailConsentsScreenKt.consentListColumn((ArrayList) firstArg, (Function2) secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3));
            case 9:
                return ManageEmailConsentsScreenKt.consentSectionColumn((ConsentSectionUi) firstArg, (Function2) secondArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3));
            case 10:
                return MapScreenKt.poiListItem((String) firstArg, (POI) secondArg, (LazyItemScope) p1, (Composer) p2, ((Integer) p3));
            case 11:
                return MutexImpl.b((MutexImpl) firstArg, secondArg, (Throwable) p1, p2, (CoroutineContext) p3);
            case 12:
                return PlayerCarouselKt.carouselItem((List) firstArg, (Function0) secondArg, (LazyItemScope) p1, (Composer) p2, ((Integer) p3));
            case 13:
                return PlayersScreenKt.playersListItem((PlayersViewModel) firstArg, (PlayersMessagesMapper) secondArg, (LazyItemScope) p1, (Composer) p2, ((Integer) p3));
            case 14:
                return ProfileGateScreenKt.editingContent((ProfileGateUiState.Editing) firstArg, (ProfileGateViewModel) secondArg, (PaddingValues) p1, (Composer) p2, ((Integer) p3));
            case 15:
                // Here p1 is an Integer, p2 a String and p3 a NavType, while the captured values
                // are a map and a RouteBuilder.
                return RouteSerializerKt.a((Map<String, ? extends NavType<?>>) firstArg, (RouteBuilder) secondArg, ((Integer) p1), (String) p2, (NavType<Object>) p3);
            case 16:
                // Reads secondArg before firstArg, which undoes the crossed storage of the
                // Function0 constructor. An object built as new ScopedComposableDispatcher(action,
                // function, 16) calls SelectionMagnifierKt.a(action, function, ...) in that order.
                return SelectionMagnifierKt.a((Function0) secondArg, (Function1) firstArg, (Modifier) p1, (Composer) p2, ((Integer) p3));
            case 17:
                // Here p1 is a SpanStyle and p2 and p3 are two Integers; no Composer is involved.
                return SpannableExtensions_androidKt.a((Spannable) firstArg, (Function4) secondArg, (SpanStyle) p1, ((Integer) p2), ((Integer) p3));
            case 18:
                return TextFieldPressGestureFilterKt.b((Function1) firstArg, (MutableInteractionSource) secondArg, (Modifier) p1, (Composer) p2, ((Integer) p3));
            case 19:
                return ThreePaneScaffoldKt.a((Function4) firstArg, (ThreePaneScaffoldScopeImpl) secondArg, (PaneExpansionState) p1, (Composer) p2, ((Integer) p3));
            case 20:
                return WimAppKt.animatedAppContent((WimAppState) firstArg, (State) secondArg, (AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3));
            default:
                // Like case 16, this passes secondArg first, so with the Function0 constructor
                // loginOrSignUpActions receives action and then function. If the object was built
                // through the Object constructor instead, the target receives second before first.
                return WimLoginOrSignUpScreenKt.loginOrSignUpActions((Function0) secondArg, (Function0) firstArg, (ColumnScope) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
