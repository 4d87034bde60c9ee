/*
 * Three-argument composable content callback that renders one of four bodies, chosen by a kind
 * code each constructor fixes: 0 preferences, 1 map, 2 news article, 3 three-pane scaffold. Each
 * constructor stores fourteen captured values into a shared set of slot fields. Invoke casts those
 * slots back to the types the selected content function needs, then appends the three runtime
 * arguments: a scope or padding value, the Composer and an integer. Slot meaning differs per kind,
 * so the slot a constructor writes for a parameter and the slot invoke reads for it must stay in
 * step.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective;
import androidx.compose.material3.adaptive.layout.ThreePaneMotion;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldHorizontalOrder;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldMotionDataProvider;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldState;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldTransitionScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LookaheadScope;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.wimbledon.fragment.MatchFragment;
import com.ibm.events.android.wimbledon.fragment.PageFragment;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.map.viewmodel.MapUiState;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda5 implements Function3 {
    /**
     * Set only by the four constructors, to 0 through 3. Invoke treats any value other than 0, 1
     * and 2 as the scaffold case.
     */
    public final int kind;
    /**
     * Slots are typed Object so one field can hold a String for preferences but a Function0 for
     * the map screen.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Field names give slot identity, not declaration order. For example, ninth and eleventh are
     * declared before eighth.
     */
    public final Object ninth;
    public final Object eleventh;
    /**
     * These three slots are typed kotlin.Function, so only function objects fit them. Every
     * constructor stores functions here, such as a Function1 in eighth for kinds 0 to 2 and a
     * Function3 for kind 3.
     */
    public final Function eighth;
    public final Function tenth;
    public final Function twelfth;
    public final Object thirteenth;
    public final Object fourteenth;

    /**
     * Scaffold constructor, kind 3. The fourteen arguments fill slots first to fourteenth in
     * parameter order, and this is the only constructor where slot number equals parameter
     * position.
     */
    public ScreenContentLambda5(Transition transition, ThreePaneScaffoldState threePaneScaffoldState, ThreePaneScaffoldTransitionScopeImpl threePaneScaffoldTransitionScopeImpl, SaveableStateHolder saveableStateHolder, Modifier modifier, PaneScaffoldDirective paneScaffoldDirective, ThreePaneScaffoldHorizontalOrder threePaneScaffoldHorizontalOrder, Function3 function3, PaneExpansionState paneExpansionState, Function4 function4, ThreePaneScaffoldMotionDataProvider threePaneScaffoldMotionDataProvider, Function3 function32, ThreePaneMotion threePaneMotion, Function3 function33) {
        this.kind = 3;
        this.first = transition;
        this.second = threePaneScaffoldState;
        this.third = threePaneScaffoldTransitionScopeImpl;
        this.fourth = saveableStateHolder;
        this.fifth = modifier;
        this.sixth = paneScaffoldDirective;
        this.seventh = threePaneScaffoldHorizontalOrder;
        this.eighth = function3;
        this.ninth = paneExpansionState;
        this.tenth = function4;
        this.eleventh = threePaneScaffoldMotionDataProvider;
        this.twelfth = function32;
        this.thirteenth = threePaneMotion;
        this.fourteenth = function33;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch reads slots in the exact parameter order of its content function. A slot
        // holding the wrong type for the current kind throws ClassCastException, and the third
        // argument must be a boxed Integer because it is unboxed with intValue.
        switch (this.kind) {
            case 0:
                // For preferences the read order is first, second, eighth, third, fourth, ninth,
                // fifth, sixth, tenth, seventh, eleventh, twelfth, fourteenth, thirteenth. This
                // matches the kind 0 constructor, which writes its third parameter to eighth and
                // its MutableState to fourteenth. The first runtime argument is PaddingValues.
                return AppPreferencesScreenKt.preferencesScreenContent((AppPreferencesUiState) this.first, (String) this.second, (Function1) this.eighth, (String) this.third, (String) this.fourth, (Function1) this.ninth, (String) this.fifth, (String) this.sixth, (Function1) this.tenth, (String) this.seventh, (Function0) this.eleventh, (Function0) this.twelfth, (MutableState) this.fourteenth, (Function0) this.thirteenth, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                // The map branch reads first, eleventh, twelfth, eighth, ninth, tenth, thirteenth,
                // then second through seventh, then fourteenth. This mirrors the kind 1
                // constructor. Its first runtime argument is a BoxWithConstraintsScope rather than
                // PaddingValues.
                return MapScreenKt.mapScreenContent((MapUiState) this.first, (Function0) this.eleventh, (Function0) this.twelfth, (Function1) this.eighth, (Function1) this.ninth, (Function1) this.tenth, (Function0) this.thirteenth, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, (SnackbarHostState) this.sixth, (Function0) this.seventh, (Function0) this.fourteenth, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                // The article branch reads first to fifth, then eighth, then sixth, which holds a
                // Function2 in an Object slot. It then reads eleventh, ninth, tenth, seventh,
                // twelfth, thirteenth and fourteenth, matching the kind 2 constructor, with
                // PaddingValues as the first runtime argument.
                return NewsArticleScreenKt.articleScreenContent((ScrollState) this.first, (LazyListState) this.second, (PageFragment) this.third, (MatchFragment) this.fourth, (ConfigManager) this.fifth, (Function1) this.eighth, (Function2) this.sixth, (Function0) this.eleventh, (Function1) this.ninth, (Function1) this.tenth, (State) this.seventh, (Function0) this.twelfth, (Context) this.thirteenth, (MutableFloatState) this.fourteenth, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // Reached for kind 3 and any unexpected kind. Slots are read in positional order,
                // and the first runtime argument is cast to LookaheadScope.
                return ThreePaneScaffoldKt.b((Transition) this.first, (ThreePaneScaffoldState) this.second, (ThreePaneScaffoldTransitionScopeImpl) this.third, (SaveableStateHolder) this.fourth, (Modifier) this.fifth, (PaneScaffoldDirective) this.sixth, (ThreePaneScaffoldHorizontalOrder) this.seventh, (Function3) this.eighth, (PaneExpansionState) this.ninth, (Function4) this.tenth, (ThreePaneScaffoldMotionDataProvider) this.eleventh, (Function3) this.twelfth, (ThreePaneMotion) this.thirteenth, (Function3) this.fourteenth, (LookaheadScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Article constructor, kind 2. The first five parameters fill first to fifth, then the sixth
     * parameter goes to eighth and the seventh, a Function2, to sixth. Invoke for kind 2 reads
     * them back in that same crossed order.
     */
    public ScreenContentLambda5(ScrollState scrollState, LazyListState lazyListState, PageFragment pageFragment, MatchFragment matchFragment, ConfigManager configManager, Function1 function1, Function2 function2, Function0 function0, Function1 function12, Function1 function13, State state, Function0 function02, Context context, MutableFloatState mutableFloatState) {
        this.kind = 2;
        this.first = scrollState;
        this.second = lazyListState;
        this.third = pageFragment;
        this.fourth = matchFragment;
        this.fifth = configManager;
        this.eighth = function1;
        this.sixth = function2;
        this.eleventh = function0;
        this.ninth = function12;
        this.tenth = function13;
        this.seventh = state;
        this.twelfth = function02;
        this.thirteenth = context;
        this.fourteenth = mutableFloatState;
    }

    /**
     * Map constructor, kind 1. Only the first parameter lands in its positional slot: for example,
     * the second goes to eleventh and the eighth to second, mirrored by the kind 1 branch of
     * invoke.
     */
    public ScreenContentLambda5(MapUiState mapUiState, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function0 function03, Function0 function04, Function1 function14, Function0 function05, Function0 function06, SnackbarHostState snackbarHostState, Function0 function07, Function0 function08) {
        this.kind = 1;
        this.first = mapUiState;
        this.eleventh = function0;
        this.twelfth = function02;
        this.eighth = function1;
        this.ninth = function12;
        this.tenth = function13;
        this.thirteenth = function03;
        this.second = function04;
        this.third = function14;
        this.fourth = function05;
        this.fifth = function06;
        this.sixth = snackbarHostState;
        this.seventh = function07;
        this.fourteenth = function08;
    }

    /**
     * Preferences constructor, kind 0. The thirteenth parameter, a MutableState, is stored in
     * fourteenth and the last, a Function0, in thirteenth. Swapping them here without changing
     * invoke would hand each to the wrong cast at composition time.
     */
    public ScreenContentLambda5(AppPreferencesUiState appPreferencesUiState, String str, Function1 function1, String str2, String str3, Function1 function12, String str4, String str5, Function1 function13, String str6, Function0 function0, Function0 function02, MutableState mutableState, Function0 function03) {
        this.kind = 0;
        this.first = appPreferencesUiState;
        this.second = str;
        this.eighth = function1;
        this.third = str2;
        this.fourth = str3;
        this.ninth = function12;
        this.fifth = str4;
        this.sixth = str5;
        this.tenth = function13;
        this.seventh = str6;
        this.eleventh = function0;
        this.twelfth = function02;
        this.fourteenth = mutableState;
        this.thirteenth = function03;
    }
}
