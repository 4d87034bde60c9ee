/*
 * Bundles two objects with a selector into a no-argument Function0, so that one of thirty
 * two-argument calls can be handed around as a callback and made later. invoke() casts first and
 * second to the types the chosen branch expects and returns that call's result. The calls span
 * account settings, map, navigation, news, players, results, schedule and sign-up screens, as well
 * as Compose runtime, serialization, window and WorkManager helpers. Nothing is checked at
 * construction, so a selector paired with the wrong argument types fails only when invoke() runs.
 */
package unnamed;

import android.content.Context;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.focus.FocusManager;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.reflection.ReflectionUtils;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerItem;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerViewKt;
import com.ibm.events.android.wimbledon.map.ui.MapControlsKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.map.viewmodel.MapViewModel;
import com.ibm.events.android.wimbledon.more.navigation.MoreNavigationKt;
import com.ibm.events.android.wimbledon.more.navigation.MoreRoute;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel;
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingNavigationKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel;
import com.ibm.events.android.wimbledon.players.util.PlayersMessagesMapper;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleViewModel;
import com.ibm.events.android.wimbledon.scores.ResultsViewModel;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountViewModel;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SwitchedFunction02 implements Function0 {

    // Picks which of the bundled calls invoke() makes.
    public final int selector;


    /**
     * Its type depends on the selector: a Context for 0 and 17, a view model for 1, 3, 8, 13, 14,
     * 20, 23 and 26, a String for 11 and 24, and a Class for 19. For 22 it is passed without any
     * cast, so any object is accepted there.
     */
    public final Object first;

    /**
     * Often a callback or state holder: a Function0 for 0, 8, 10, 12 and 14, a MutableState for
     * 20, 23 and 25, and a plain State for 3 and 9. In 15 and 16 the PlayersViewModel comes second
     * rather than first.
     */
    public final Object second;


    /**
     * Argument order matters for each selector. For example, 15 expects the FocusManager first and
     * the PlayersViewModel second, while 14 expects the view model first; swapping them causes a
     * ClassCastException in invoke().
     */
    public SwitchedFunction02(Object first, Object second, int selector) {

        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch is an expression whose result invoke() returns directly. For example, new
        // SwitchedFunction02(viewModel, analytics, 1) calls
        // ManageAccountScreenKt.onDeleteAccountClicked(viewModel, analytics) when invoked.
        return switch (selector) {
            // Selectors 0 and 12 both pair a Function0 second argument with a Context or
            // NavController first.
            case 0 -> ManageAccountScreenKt.openSystemSettingsAndNavigate((Context) first, (Function0) second);
            case 1 -> ManageAccountScreenKt.onDeleteAccountClicked((ManageAccountViewModel) first, (AnalyticsManager) second);
            case 2 -> MapControlsKt.clearSearchAndFocus((Function1) first, (FocusManager) second);
            case 3 -> MapScreenKt.toggleMapVariant((MapViewModel) first, (State) second);
            case 4 -> MoreNavigationKt.handleLogoutSuccess((MoreRoute) first, (NavController) second);
            case 5 -> NavController.NavControllerNavigatorState.a((NavController.NavControllerNavigatorState) first, (NavBackStackEntry) second);
            case 6 -> NewsArticleScreenKt.bodyItemClick((Function1) first, (ContentComponentFragment) second);
            case 7 -> NewsArticleScreenKt.onBodyVideoClick((Function2) first, (ContentComponentFragment.Video) second);
            case 8 -> NewsArticleScreenKt.retryNewsArticle((NewsViewModel) first, (Function0) second);
            case 9 -> NewsScreenKt.trackCurrentCategoryLambda((AnalyticsManager) first, (State) second);
            case 10 -> NextFrameEndCallbackQueue.a((NextFrameEndCallbackQueue) first, (Function0) second);
            // For 11 and 24 the String comes first and the serializer instance second.
            case 11 -> ObjectSerializer.b((String) first, (ObjectSerializer) second);
            case 12 -> OnboardingNavigationKt.popBackStackAndInvoke((NavController) first, (Function0) second);
            case 13 -> PlayerDetailScreenKt.toggleFavourite((PlayerDetailViewModel) first, (Function1) second);
            case 14 -> PlayersScreenKt.onSkipFavoritesClicked((PlayersViewModel) first, (Function0) second);
            case 15 -> PlayersScreenKt.onSortButtonClicked((FocusManager) first, (PlayersViewModel) second);
            case 16 -> PlayersScreenKt.selectAllFilterChip((PlayersMessagesMapper) first, (PlayersViewModel) second);
            case 17 -> PreferenceDataStoreSingletonDelegate.a((Context) first, (PreferenceDataStoreSingletonDelegate) second);
            case 18 -> Recomposer.d((MutableScatterSet) first, (ControlledComposition) second);
            case 19 -> ReflectionUtils.a((Class) first, (Method) second);
            case 20 -> ResultsScreenKt.toggleFavoritesAndModel((ResultsViewModel) first, (MutableState) second);
            case 21 -> RetainKt.a((RetainedValueHolder) first, (RetainedValuesStore) second);
            // The only branch whose first argument is not cast, so any object reaches the call
            // unchecked.
            case 22 -> SafeWindowAreaComponentProvider.a(first, (SafeWindowAreaComponentProvider) second);
            case 23 -> ScheduleScreenKt.toggleFavoritesOnlyFilter((ScheduleViewModel) first, (MutableState) second);
            case 24 -> SealedClassSerializer.c((String) first, (SealedClassSerializer) second);
            case 25 -> SelectionManager_androidKt.f((SelectionManager) first, (MutableState) second);
            case 26 -> SignUpScreenKt.confirmSocialSignUpAction((SignUpViewModel) first, (String) second);
            case 27 -> StatusRunnable.e((Function1) first, (WorkDatabase) second);
            case 28 -> StorytellerViewKt.invokeStoriesViewAllClick((Function2) first, (StorytellerItem) second);
            // Selectors from 29 upward, and negative values, all reach this branch, which expects
            // a DismissValue first and a Function1 second.
            default -> SwipeToDismissKt.d((DismissValue) first, (Function1) second);
        };
    }

}
