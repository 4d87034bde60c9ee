/*
 * Holds up to four captured values so that one of thirteen unrelated operations can run later with
 * no arguments, chosen by kind. The slots are plain Objects, and each branch casts them to the
 * types its target needs. Constructors must therefore store each argument in the slot its branch
 * reads, which is not always the order the arguments were passed. Targets include drawer and
 * bottom sheet calls, composer work, web view completion, account state updates and foreground
 * work updates.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.compose.ui.unit.Density;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.navigationevent.NavigationEventInfo;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.navigationevent.compose.RememberNavigationEventStateKt;
import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.WorkForegroundUpdater;

import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsScreenKt;
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel;
import com.ibm.events.android.wimbledon.ui.WimAppKt;
import com.ibm.events.android.wimbledon.webview.WebLoadEvents;
import com.ibm.events.android.wimbledon.webview.WebViewCompletionPolicy;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Shared Function0 for several captured calls; kind selects which one runs.
public final class SwitchedFunction0 implements Function0 {
    public final int kind;
    /**
     * The four slots are untyped and their meaning depends on kind. For example, in kind 5 first
     * holds the article string and fourth holds the callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 5 and stores the callback in fourth, not first. The kind 5 branch reads the
     * string, analytics manager and success state from first to third, and the callback from
     * fourth.
     */
    public SwitchedFunction0(Function1 function1, String str, AnalyticsManager analyticsManager, NewsViewModel.NewsArticleUiState.Success success) {
        this.kind = 5;
        this.fourth = function1;
        this.first = str;
        this.second = analyticsManager;
        this.third = success;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A wrong slot type for the stored kind only shows up as a ClassCastException when the
        // function runs.
        switch (this.kind) {
            case 0:
                return BottomSheetScaffoldKt.d((BottomSheetValue) first, (Density) second, (AnimationSpec) third, (Function1) fourth);
            case 1:
                return CreatePublicKeyCredentialController.r((CreatePublicKeyCredentialController) first, (Exception) second, (Executor) third, (CredentialManagerCallback) fourth);
            case 2:
                // Kind 2 passes fourth before third, because its constructor keeps the
                // AnimationSpec in third and the Function1 in fourth.
                return DrawerKt.a((BottomDrawerValue) first, (Density) second, (Function1) fourth, (AnimationSpec) third);
            case 3:
                return GapComposer.f((GapComposer) first, (ChangeList) second, (SlotReader) third, (MovableContentStateReference) fourth);
            case 4:
                return InfiniteTransitionKt.a(first, (InfiniteTransition.TransitionAnimationState) second, third, (InfiniteRepeatableSpec) fourth);
            case 5:
                return NewsArticleScreenKt.onArticleAction((Function1) fourth, (String) first, (AnalyticsManager) second, (NewsViewModel.NewsArticleUiState.Success) third);
            case 6:
                // Kind 6 passes fourth as the second argument, followed by second and third,
                // undoing the slot shuffle its constructor applies.
                return NewsScreenKt.onEmptyStateAction((NewsViewModel.EmptyState) first, (Function1) fourth, (Function0) second, (Function1) third);
            case 7:
                return RememberNavigationEventStateKt.a((NavigationEventState) first, (NavigationEventInfo) second, (List) third, (List) fourth);
            case 8:
                return WebViewWithTimeoutKt.onLoadCompletion((WebViewCompletionPolicy) first, (WebLoadEvents) second, (MutableState) third, (MutableState) fourth);
            case 9:
                return WimAppKt.launchUserAccountAction((CoroutineScope) first, (MutableState) second, (MutableState) third, (UserAccountRepository) fourth);
            case 10:
                // Kinds 8 to 11 read MutableState values from several slots. The casts cannot tell
                // one state from another, so swapping two of them would still run but pass the
                // wrong state.
                return WimAppKt.updateUserAccountState((UserAccountRepository) first, (MutableState) second, (MutableState) third, (MutableState) fourth);
            case 11:
                return WimLoginScreenKt.onLoginAction((WimLoginViewModel) first, (MutableState) second, (MutableState) third, (MutableState) fourth);
            default:
                return WorkForegroundUpdater.a((WorkForegroundUpdater) first, (UUID) second, (ForegroundInfo) third, (Context) fourth);
        }
    }

    /**
     * Sets kind 2 and stores the Function1 in fourth and the AnimationSpec in third, the slots the
     * kind 2 branch casts.
     */
    public SwitchedFunction0(BottomDrawerValue bottomDrawerValue, Density density, Function1 function1, AnimationSpec animationSpec) {
        this.kind = 2;
        this.first = bottomDrawerValue;
        this.second = density;
        this.fourth = function1;
        this.third = animationSpec;
    }

    /**
     * Sets kind 6, putting the Function1 in fourth and the Function0 in second so that the branch
     * casts each slot correctly.
     */
    public SwitchedFunction0(NewsViewModel.EmptyState emptyState, Function1 function1, Function0 function0, Function1 function12) {
        this.kind = 6;
        this.first = emptyState;
        this.fourth = function1;
        this.second = function0;
        this.third = function12;
    }

    /**
     * Constructor for kinds without a dedicated one. Slots are stored in argument order, so the
     * caller must supply them in the order the chosen branch reads them.
     */
    public SwitchedFunction0(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
