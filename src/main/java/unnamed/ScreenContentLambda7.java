/*
 * Stores five values in untyped slots plus two ints, and on invoke forwards them with a Composer
 * and an int to one of twenty-two calls chosen by caseIndex. Five constructors fix caseIndex
 * themselves. Four more take it as their last parameter and differ in parameter types and in which
 * slots those parameters fill. Each case casts the slots back to the types it needs, so
 * correctness rests on pairing constructor and index. A wrong pairing fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.MenuKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.ibm.events.android.core.dataservices.network.util.Resource;
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerWrapperKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.IndicatorColors;
import com.ibm.events.android.wimbledon.designsystem.components.button.IndicatorSize;
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaIndicatorButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.draws.DrawsViewModel;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerKt;
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerState;
import com.ibm.events.android.wimbledon.schedule.FilterParams;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.LiveScoresUiState;
import com.ibm.events.android.wimbledon.scores.ScoresFilters;
import com.ibm.events.android.wimbledon.scores.SlamTrackerViewModel;
import com.ibm.events.android.wimbledon.scores.UpcomingUiState;
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.SlamtrackerScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.UpcomingScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordViewModel;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketResaleScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.TicketsDetailScreenKt;
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateViewModel;
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketResaleUiState;
import com.ibm.events.android.wimbledon.videos.ui.AllVideosScreenKt;
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda7 implements Function2 {
    // Selects which composable invoke() calls with the captured arguments.
    public final int caseIndex;
    /**
     * The five slots hold values of different types per case; read them only through the casts in
     * the matching branch of invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * changedBits and defaultBits are forwarded to every callee exactly as given; nothing here
     * reads or alters them.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Fixes caseIndex at 1; recomposeAllVideosScreenContent receives the values in this parameter
     * order.
     */
    public ScreenContentLambda7(ColumnScope firstArg, VideosViewModel.AllVideosUiState secondArg, Function0 thirdArg, Function2 fourthArg, Function2 fifthArg, int changedBits, int defaultBits) {
        caseIndex = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex at 10. Each parameter is named for the slot it fills, so the first parameter
     * lands in fourthArg, and case 10 reads fourthArg first. For example, arguments (a, b, c, d,
     * e, x, y) reach invokeGateScreenWithModel as (a, b, c, d, e, x, y, composer, changed).
     */
    public ScreenContentLambda7(Function2 fourthArg, Function2 firstArg, Function0 thirdArg, Modifier secondArg, ProfileGateViewModel fifthArg, int changedBits, int defaultBits) {
        caseIndex = 10;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex at 2. The String goes to fourthArg, but case 2 passes it last, matching its
     * place in this list.
     */
    public ScreenContentLambda7(Modifier firstArg, ChangePasswordViewModel secondArg, Function0 thirdArg, Function0 fifthArg, String fourthArg, int changedBits, int defaultBits) {
        caseIndex = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex at 4. drawsScreenRoute receives the two Function1 values first, then the
     * Modifier, the DrawsViewModel and the String, the same order as here.
     */
    public ScreenContentLambda7(Function1 secondArg, Function1 fifthArg, Modifier firstArg, DrawsViewModel thirdArg, String fourthArg, int changedBits, int defaultBits) {
        caseIndex = 4;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fills the slots as (first, third, second, fifth, fourth), the order that cases 8, 13, 14,
     * 16, 17 and the default branch read them. Each of those callees therefore gets the values in
     * this parameter order. Java picks a more specific overload in two cases: when the fifth
     * argument's static type is Function1, or when the second is an Enum and the fifth a
     * Function0. Either choice puts values in other slots.
     */
    public ScreenContentLambda7(Object firstArg, Object thirdArg, Object secondArg, Object fifthArg, Object fourthArg, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex at 0; recomposeAllVideosScreen gets these values in this parameter order.
     */
    public ScreenContentLambda7(VideosViewModel firstArg, Function0 thirdArg, Function1 secondArg, Function2 fourthArg, Function1 fifthArg, int changedBits, int defaultBits) {
        caseIndex = 0;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Puts the Enum in secondArg and the Function0 in thirdArg, and cases 7 and 15 read slots in
     * this parameter order. Case 7 casts secondArg to MediaType, so an Enum of any other type
     * fails there.
     */
    public ScreenContentLambda7(Object firstArg, Enum secondArg, Object fifthArg, Object fourthArg, Function0 function, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.thirdArg = function;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Puts the Function1 in secondArg. Cases 3, 5, 6, 9, 18, 19 and 20 read this layout and pass
     * the Function1 last, where it stands here.
     */
    public ScreenContentLambda7(Object firstArg, Object thirdArg, Object fifthArg, Object fourthArg, Function1 function, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.secondArg = function;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Lays out the slots that cases 11 and 12 read: callbacks to thirdArg, the LazyListState to
     * fifthArg, the Function1 to secondArg and the Modifier to fourthArg. Both callees receive
     * them in this parameter order.
     */
    public ScreenContentLambda7(Object firstArg, FilterToolbarCallbacks callbacks, LazyListState state, Function1 function, Modifier modifier, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = callbacks;
        this.fifthArg = state;
        this.secondArg = function;
        this.fourthArg = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Calls the selected function on every invocation with the same captured values; only the
     * Composer and the int vary between calls, and the callee's result is returned as is.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) first;
                // The second argument must be a non-null Integer; null throws NullPointerException
                // on unboxing, before the callee runs.
                int changed = (Integer) second;
                // The casts run here rather than at construction, so a value of the wrong type
                // stored for this case surfaces only now as ClassCastException.
                VideosViewModel firstArg = (VideosViewModel) this.firstArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Function1 secondArg = (Function1) this.secondArg;
                Function2 fourthArg = (Function2) this.fourthArg;
                Function1 fifthArg = (Function1) this.fifthArg;
                return AllVideosScreenKt.recomposeAllVideosScreen(firstArg, thirdArg, secondArg, fourthArg, fifthArg, changedBits, defaultBits, composer, changed);
            // Reached through the constructor whose first parameter is a ColumnScope; the scope is
            // passed on as the first argument, not used here.
            case 1:
                Composer composer2 = (Composer) first;
                int changed2 = (Integer) second;
                ColumnScope firstArg2 = (ColumnScope) this.firstArg;
                VideosViewModel.AllVideosUiState secondArg2 = (VideosViewModel.AllVideosUiState) this.secondArg;
                Function0 thirdArg2 = (Function0) this.thirdArg;
                Function2 fourthArg2 = (Function2) this.fourthArg;
                Function2 fifthArg2 = (Function2) this.fifthArg;
                return AllVideosScreenKt.recomposeAllVideosScreenContent(firstArg2, secondArg2, thirdArg2, fourthArg2, fifthArg2, changedBits, defaultBits, composer2, changed2);
            // Both Function0 slots are read here: thirdArg is passed third and fifthArg fourth,
            // with the String last.
            case 2:
                Composer composer3 = (Composer) first;
                int changed3 = (Integer) second;
                Modifier firstArg3 = (Modifier) this.firstArg;
                ChangePasswordViewModel secondArg3 = (ChangePasswordViewModel) this.secondArg;
                Function0 thirdArg3 = (Function0) this.thirdArg;
                Function0 fifthArg3 = (Function0) this.fifthArg;
                String fourthArg3 = (String) this.fourthArg;
                return ChangePasswordScreenKt.rerunChangePasswordScreen(firstArg3, secondArg3, thirdArg3, fifthArg3, fourthArg3, changedBits, defaultBits, composer3, changed3);
            // No constructor fixes caseIndex at 3, so it is reached through the generic
            // constructor whose fifth parameter is a Function1. Arguments (v1, v2, v3, v4, v5)
            // reach g as (v1, v2, v3, v4, v5).
            case 3:
                Composer composer4 = (Composer) first;
                int changed4 = (Integer) second;
                PopupPositionProvider firstArg4 = (PopupPositionProvider) this.firstArg;
                Function0 thirdArg4 = (Function0) this.thirdArg;
                Modifier fifthArg4 = (Modifier) this.fifthArg;
                ContextMenuColors fourthArg4 = (ContextMenuColors) this.fourthArg;
                Function1 secondArg4 = (Function1) this.secondArg;
                return ContextMenuUiKt.g(firstArg4, thirdArg4, fifthArg4, fourthArg4, secondArg4, changedBits, defaultBits, composer4, changed4);
            case 4:
                Composer composer5 = (Composer) first;
                int changed5 = (Integer) second;
                Function1 secondArg5 = (Function1) this.secondArg;
                Function1 fifthArg5 = (Function1) this.fifthArg;
                Modifier firstArg5 = (Modifier) this.firstArg;
                DrawsViewModel thirdArg5 = (DrawsViewModel) this.thirdArg;
                String fourthArg5 = (String) this.fourthArg;
                return DrawsScreenKt.drawsScreenRoute(secondArg5, fifthArg5, firstArg5, thirdArg5, fourthArg5, changedBits, defaultBits, composer5, changed5);
            // Cases 5 and 6 differ only in casting fifthArg to LiveScoresUiState.Empty or .Success
            // and in the callee; storing a Success under case 5 fails that cast.
            case 5:
                Composer composer6 = (Composer) first;
                int changed6 = (Integer) second;
                ScoresFilters firstArg6 = (ScoresFilters) this.firstArg;
                FilterToolbarCallbacks thirdArg6 = (FilterToolbarCallbacks) this.thirdArg;
                LiveScoresUiState.Empty fifthArg6 = (LiveScoresUiState.Empty) this.fifthArg;
                Modifier fourthArg6 = (Modifier) this.fourthArg;
                Function1 secondArg6 = (Function1) this.secondArg;
                return LiveScoresScreenKt.recomposeLiveScoresEmpty(firstArg6, thirdArg6, fifthArg6, fourthArg6, secondArg6, changedBits, defaultBits, composer6, changed6);
            case 6:
                Composer composer7 = (Composer) first;
                int changed7 = (Integer) second;
                ScoresFilters firstArg7 = (ScoresFilters) this.firstArg;
                FilterToolbarCallbacks thirdArg7 = (FilterToolbarCallbacks) this.thirdArg;
                LiveScoresUiState.Success fifthArg7 = (LiveScoresUiState.Success) this.fifthArg;
                Modifier fourthArg7 = (Modifier) this.fourthArg;
                Function1 secondArg7 = (Function1) this.secondArg;
                return LiveScoresScreenKt.recomposeLiveScoresSuccess(firstArg7, thirdArg7, fifthArg7, fourthArg7, secondArg7, changedBits, defaultBits, composer7, changed7);
            // Reads slots in the order first, second, fifth, fourth, third, which is how the
            // constructor taking an Enum second lays out its parameters.
            case 7:
                Composer composer8 = (Composer) first;
                int changed8 = (Integer) second;
                Modifier firstArg8 = (Modifier) this.firstArg;
                MediaType secondArg8 = (MediaType) this.secondArg;
                IndicatorSize fifthArg8 = (IndicatorSize) this.fifthArg;
                IndicatorColors fourthArg8 = (IndicatorColors) this.fourthArg;
                Function0 thirdArg8 = (Function0) this.thirdArg;
                return MediaIndicatorButtonKt.updateMediaIndicatorButton(firstArg8, secondArg8, fifthArg8, fourthArg8, thirdArg8, changedBits, defaultBits, composer8, changed8);
            // Reads four slots of different Compose types filled through the generic Object
            // constructor, with the Function3 from fourthArg passed last.
            case 8:
                Composer composer9 = (Composer) first;
                int changed9 = (Integer) second;
                MutableTransitionState firstArg9 = (MutableTransitionState) this.firstArg;
                MutableState thirdArg9 = (MutableState) this.thirdArg;
                ScrollState secondArg9 = (ScrollState) this.secondArg;
                Modifier fifthArg9 = (Modifier) this.fifthArg;
                Function3 fourthArg9 = (Function3) this.fourthArg;
                return MenuKt.a(firstArg9, thirdArg9, secondArg9, fifthArg9, fourthArg9, changedBits, defaultBits, composer9, changed9);
            // The two Strings come from thirdArg and fourthArg and reach m in that order, with the
            // Modifier from fifthArg between them.
            case 9:
                Composer composer10 = (Composer) first;
                int changed10 = (Integer) second;
                NavHostController firstArg10 = (NavHostController) this.firstArg;
                String thirdArg10 = (String) this.thirdArg;
                Modifier fifthArg10 = (Modifier) this.fifthArg;
                String fourthArg10 = (String) this.fourthArg;
                Function1 secondArg10 = (Function1) this.secondArg;
                return NavHostKt.m(firstArg10, thirdArg10, fifthArg10, fourthArg10, secondArg10, changedBits, defaultBits, composer10, changed10);
            // Matches the constructor that fixes caseIndex at 10, which fills fourthArg from its
            // first parameter; that is why this branch reads fourthArg first.
            case 10:
                Composer composer11 = (Composer) first;
                int changed11 = (Integer) second;
                Function2 fourthArg11 = (Function2) this.fourthArg;
                Function2 firstArg11 = (Function2) this.firstArg;
                Function0 thirdArg11 = (Function0) this.thirdArg;
                Modifier secondArg11 = (Modifier) this.secondArg;
                ProfileGateViewModel fifthArg11 = (ProfileGateViewModel) this.fifthArg;
                return ProfileGateScreenKt.invokeGateScreenWithModel(fourthArg11, firstArg11, thirdArg11, secondArg11, fifthArg11, changedBits, defaultBits, composer11, changed11);
            // Cases 11 and 12 share one slot layout and differ in the first slot's type,
            // ScoresFilters or FilterParams, and in the callee.
            case 11:
                Composer composer12 = (Composer) first;
                int changed12 = (Integer) second;
                ScoresFilters firstArg12 = (ScoresFilters) this.firstArg;
                FilterToolbarCallbacks thirdArg12 = (FilterToolbarCallbacks) this.thirdArg;
                LazyListState fifthArg12 = (LazyListState) this.fifthArg;
                Function1 secondArg12 = (Function1) this.secondArg;
                Modifier fourthArg12 = (Modifier) this.fourthArg;
                return ResultsScreenKt.loadingRecompose(firstArg12, thirdArg12, fifthArg12, secondArg12, fourthArg12, changedBits, defaultBits, composer12, changed12);
            case 12:
                Composer composer13 = (Composer) first;
                int changed13 = (Integer) second;
                FilterParams firstArg13 = (FilterParams) this.firstArg;
                FilterToolbarCallbacks thirdArg13 = (FilterToolbarCallbacks) this.thirdArg;
                LazyListState fifthArg13 = (LazyListState) this.fifthArg;
                Function1 secondArg13 = (Function1) this.secondArg;
                Modifier fourthArg13 = (Modifier) this.fourthArg;
                return ScheduleScreenKt.invokeScheduleScreenLoading(firstArg13, thirdArg13, fifthArg13, secondArg13, fourthArg13, changedBits, defaultBits, composer13, changed13);
            // All four Strings are read in the order first, third, second, fifth. Swapping two of
            // them at construction breaks no cast and silently reorders the arguments.
            case 13:
                Composer composer14 = (Composer) first;
                int changed14 = (Integer) second;
                String firstArg14 = (String) this.firstArg;
                String thirdArg14 = (String) this.thirdArg;
                String secondArg14 = (String) this.secondArg;
                String fifthArg14 = (String) this.fifthArg;
                Modifier fourthArg14 = (Modifier) this.fourthArg;
                return ScorecardComponentsKt.infoSectionContent(firstArg14, thirdArg14, secondArg14, fifthArg14, fourthArg14, changedBits, defaultBits, composer14, changed14);
            // The Function1 in secondArg arrives through the generic Object constructor, because
            // the fifth constructor argument, the SlamTrackerViewModel, is not a Function1.
            case 14:
                Composer composer15 = (Composer) first;
                int changed15 = (Integer) second;
                String firstArg15 = (String) this.firstArg;
                Function0 thirdArg15 = (Function0) this.thirdArg;
                Function1 secondArg15 = (Function1) this.secondArg;
                Modifier fifthArg15 = (Modifier) this.fifthArg;
                SlamTrackerViewModel fourthArg15 = (SlamTrackerViewModel) this.fourthArg;
                return SlamtrackerScreenKt.invokeSlamTrackerScreen(firstArg15, thirdArg15, secondArg15, fifthArg15, fourthArg15, changedBits, defaultBits, composer15, changed15);
            // Reads slots in case 7's order, first, second, fifth, fourth, third, with Strings in
            // firstArg and fourthArg.
            case 15:
                Composer composer16 = (Composer) first;
                int changed16 = (Integer) second;
                String firstArg16 = (String) this.firstArg;
                SponsoredBannerState secondArg16 = (SponsoredBannerState) this.secondArg;
                Modifier fifthArg16 = (Modifier) this.fifthArg;
                String fourthArg16 = (String) this.fourthArg;
                Function0 thirdArg16 = (Function0) this.thirdArg;
                return SponsoredBannerKt.recomposeSponsoredBannerDefault(firstArg16, secondArg16, fifthArg16, fourthArg16, thirdArg16, changedBits, defaultBits, composer16, changed16);
            // Same slot order as case 14, with a TicketResaleUiState first and a String last.
            case 16:
                Composer composer17 = (Composer) first;
                int changed17 = (Integer) second;
                TicketResaleUiState firstArg17 = (TicketResaleUiState) this.firstArg;
                Function0 thirdArg17 = (Function0) this.thirdArg;
                Function1 secondArg17 = (Function1) this.secondArg;
                Modifier fifthArg17 = (Modifier) this.fifthArg;
                String fourthArg17 = (String) this.fourthArg;
                return TicketResaleScreenKt.screenRecompose(firstArg17, thirdArg17, secondArg17, fifthArg17, fourthArg17, changedBits, defaultBits, composer17, changed17);
            // Three MutableState slots are read in the order third, second, fifth; as in case 13,
            // mixing up same-typed values passes every cast.
            case 17:
                Composer composer18 = (Composer) first;
                int changed18 = (Integer) second;
                Resource firstArg18 = (Resource) this.firstArg;
                MutableState thirdArg18 = (MutableState) this.thirdArg;
                MutableState secondArg18 = (MutableState) this.secondArg;
                MutableState fifthArg18 = (MutableState) this.fifthArg;
                Modifier fourthArg18 = (Modifier) this.fourthArg;
                return TicketsDetailScreenKt.invokeDetailScreenContent(firstArg18, thirdArg18, secondArg18, fifthArg18, fourthArg18, changedBits, defaultBits, composer18, changed18);
            // Same slot layout as cases 5 and 6, but with a Modifier in firstArg and the
            // SnackbarData in thirdArg.
            case 18:
                Composer composer19 = (Composer) first;
                int changed19 = (Integer) second;
                Modifier firstArg19 = (Modifier) this.firstArg;
                SnackbarData thirdArg19 = (SnackbarData) this.thirdArg;
                ToastStyle fifthArg19 = (ToastStyle) this.fifthArg;
                ToastVariant fourthArg19 = (ToastVariant) this.fourthArg;
                Function1 secondArg19 = (Function1) this.secondArg;
                return ToastKt.toastViewContent(firstArg19, thirdArg19, fifthArg19, fourthArg19, secondArg19, changedBits, defaultBits, composer19, changed19);
            case 19:
                Composer composer20 = (Composer) first;
                int changed20 = (Integer) second;
                ScoresFilters firstArg20 = (ScoresFilters) this.firstArg;
                FilterToolbarCallbacks thirdArg20 = (FilterToolbarCallbacks) this.thirdArg;
                UpcomingUiState.Success fifthArg20 = (UpcomingUiState.Success) this.fifthArg;
                Modifier fourthArg20 = (Modifier) this.fourthArg;
                Function1 secondArg20 = (Function1) this.secondArg;
                return UpcomingScreenKt.updateSuccessScreen(firstArg20, thirdArg20, fifthArg20, fourthArg20, secondArg20, changedBits, defaultBits, composer20, changed20);
            // Cases 19 and 20 mirror 5 and 6 for UpcomingUiState, told apart only by the cast of
            // fifthArg and the callee.
            case 20:
                Composer composer21 = (Composer) first;
                int changed21 = (Integer) second;
                ScoresFilters firstArg21 = (ScoresFilters) this.firstArg;
                FilterToolbarCallbacks thirdArg21 = (FilterToolbarCallbacks) this.thirdArg;
                UpcomingUiState.Empty fifthArg21 = (UpcomingUiState.Empty) this.fifthArg;
                Modifier fourthArg21 = (Modifier) this.fourthArg;
                Function1 secondArg21 = (Function1) this.secondArg;
                return UpcomingScreenKt.updateEmptyScreen(firstArg21, thirdArg21, fifthArg21, fourthArg21, secondArg21, changedBits, defaultBits, composer21, changed21);
            // Every caseIndex above 20 or below 0, for example 21 or -1, lands here and casts
            // firstArg to Context. Any such index therefore needs slots laid out for this call.
            default:
                Composer composer22 = (Composer) first;
                int changed22 = (Integer) second;
                Context firstArg22 = (Context) this.firstArg;
                String thirdArg22 = (String) this.thirdArg;
                String secondArg22 = (String) this.secondArg;
                String fifthArg22 = (String) this.fifthArg;
                NavController fourthArg22 = (NavController) this.fourthArg;
                return VideoPlayerWrapperKt.renderVideoPlayerWrapper(firstArg22, thirdArg22, secondArg22, fifthArg22, fourthArg22, changedBits, defaultBits, composer22, changed22);
        }
    }
}
