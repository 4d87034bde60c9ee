/*
 * Turns a captured object and a numeric selector into a one-argument function that forwards to one
 * of thirty static methods, each called with thunk0 first and invoke's argument second. The
 * callbacks cover player-bound button and progress state, semantics setup, serial descriptor
 * building, text input, focus changes and several layout hooks. The selector is a plain
 * constructor argument, unlike the fixed values in the other dispatchers, so any int is accepted
 * and every value outside 0 to 28 falls to the default branch. Nothing checks that thunk0 suits
 * the selector; a mismatch surfaces only on the first invoke, as a ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.adaptive.layout.PaneExpansionDraggableModifierKt;
import androidx.compose.material3.adaptive.layout.PaneExpansionState;
import androidx.compose.material3.adaptive.layout.PaneExpansionStateKt;
import androidx.compose.material3.adaptive.layout.PaneKt;
import androidx.compose.material3.adaptive.layout.PaneScaffoldRole;
import androidx.compose.material3.adaptive.layout.PredictiveBackScaleState;
import androidx.compose.material3.adaptive.layout.PredictiveBackScaleStateKt;
import androidx.compose.material3.adaptive.layout.internal.DelegableSemanticsPropertyReceiver;
import androidx.compose.material3.adaptive.layout.internal.RefHolder;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.core.MultiProcessDataStoreFactory;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.MuteButtonState;
import androidx.media3.ui.compose.state.NextButtonState;
import androidx.media3.ui.compose.state.PlayPauseButtonState;
import androidx.media3.ui.compose.state.PlaybackSpeedState;
import androidx.media3.ui.compose.state.PreviousButtonState;
import androidx.media3.ui.compose.state.ProgressStateJob;
import androidx.navigationevent.NavigationEventTransitionState;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.window.embedding.OverlayControllerImpl;

import com.google.common.util.concurrent.ListenableFuture;
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.designpreview.PalDesignPreviewScreenKt;
import com.ibm.events.android.wimbledon.designpreview.viewmodel.PalDesignPreviewViewModel;
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment;
import com.ibm.events.android.wimbledon.fragment.ImageFragment;
import com.ibm.events.android.wimbledon.fragment.MatchListFragment;
import com.ibm.events.android.wimbledon.login.LoginScreenKt;
import com.ibm.events.android.wimbledon.login.LoginViewModel;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.map.viewmodel.TrayState;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel;
import com.ibm.events.android.wimbledon.scores.LiveScoresUiState;
import com.ibm.events.android.wimbledon.scores.ui.LiveScoresScreenKt;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatcherMatchResult$groups$1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class DispatchFunction1 implements Function1 {
    // Selects the call that invoke forwards to.
    public final int arity;

    /**
     * Typed Object because its real type depends on arity: for example a LoginViewModel for 4, a
     * CoroutineScope for 7, a SerialDescriptor for 24.
     */
    public final Object thunk0;

    /**
     * Stores both values as given and validates neither; the pairing stays fixed for the lifetime
     * of the instance.
     */
    public DispatchFunction1(final Object thunk0, final int arity) {
        this.arity = arity;
        this.thunk0 = thunk0;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Cases run from 28 down to 0; the order has no effect, since each arity matches exactly
        // one label.
        switch (this.arity) {
        // Arities 28, 27, 21, 20, 12 and 8 all take a Player as the argument, each paired with its
        // own media3 state holder as thunk0.
        case 28:
            return ProgressStateJob.a((ProgressStateJob) this.thunk0, (Player) obj);
        case 27:
            return PreviousButtonState.a((PreviousButtonState) this.thunk0, (Player) obj);
        case 26:
            return PredictiveBackScaleStateKt.b((PredictiveBackScaleState) this.thunk0, (GraphicsLayerScope) obj);
        case 25:
            return PolymorphicSerializer.b((PolymorphicSerializer) this.thunk0, (ClassSerialDescriptorBuilder) obj);
        case 24:
            // obj is unboxed to int here, so it must be a non-null Integer; for example selector
            // 24 with argument 3 passes the descriptor and 3.
            return PluginGeneratedSerialDescriptorKt.a((SerialDescriptor) this.thunk0,
                    ((Integer) obj).intValue());
        case 23:
            return PlayersScreenKt.onSearchFocusChanged((AnalyticsManager) this.thunk0, (FocusState) obj);
        case 22:
            return PlayersScreenKt.createModelDisposeEffect((PlayersViewModel) this.thunk0,
                    (DisposableEffectScope) obj);
        case 21:
            return PlaybackSpeedState.a((PlaybackSpeedState) this.thunk0, (Player) obj);
        case 20:
            return PlayPauseButtonState.a((PlayPauseButtonState) this.thunk0, (Player) obj);
        case 19:
            return PaneKt.c((PaneScaffoldRole) this.thunk0,
                    (DelegableSemanticsPropertyReceiver) obj);
        case 18:
            // The Float is cast but not unboxed, so a null argument reaches the callee unchanged;
            // case 0 with Float and case 6 with Integer behave the same way.
            return PaneExpansionStateKt.b((RefHolder) this.thunk0, (Float) obj);
        case 17:
            return PaneExpansionDraggableModifierKt.e((PaneExpansionState) this.thunk0,
                    (DelegableSemanticsPropertyReceiver) obj);
        case 16:
            return PalDesignPreviewScreenKt.handleSearchQueryChange((PalDesignPreviewViewModel) this.thunk0,
                    (java.lang.String) obj);
        case 15:
            return PaddingKt.e((PaddingValues) this.thunk0,
                    (InspectorInfo) obj);
        case 14:
            // The argument is cast to a raw List, so its element type is not checked here.
            return OverlayControllerImpl.b((OverlayControllerImpl) this.thunk0, (java.util.List) obj);
        case 13:
            return ObjectSerializer.a((ObjectSerializer) this.thunk0,
                    (ClassSerialDescriptorBuilder) obj);
        case 12:
            return NextButtonState.a((NextButtonState) this.thunk0, (Player) obj);
        case 11:
            // Arities 11, 10 and 5 each hand a SemanticsPropertyReceiver to a screen helper
            // together with the captured fragment or tray state.
            return NewsArticleScreenKt.imageItemSemantics((ImageFragment) this.thunk0,
                    (SemanticsPropertyReceiver) obj);
        case 10:
            return NewsArticleScreenKt.bodyItemSemantics((ContentComponentFragment) this.thunk0,
                    (SemanticsPropertyReceiver) obj);
        case 9:
            return NavigationEventHandlerKt.b((NavigationEventState) this.thunk0,
                    (NavigationEventTransitionState) obj);
        case 8:
            return MuteButtonState.a((MuteButtonState) this.thunk0, (Player) obj);
        case 7:
            return MultiProcessDataStoreFactory.a((CoroutineScope) this.thunk0, (File) obj);
        case 6:
            return MatcherMatchResult$groups$1.b((MatcherMatchResult$groups$1) this.thunk0, (Integer) obj);
        case 5:
            return MapScreenKt.applyTraySemantics((TrayState) this.thunk0,
                    (SemanticsPropertyReceiver) obj);
        case 4:
            // Arities 16, 4 and 3 all take a String argument, cast without any null or empty
            // check.
            return LoginScreenKt.socialLoginWith((LoginViewModel) this.thunk0, (java.lang.String) obj);
        case 3:
            return LiveScoresScreenKt.containsFavoritePlayer((LiveScoresUiState.Success) this.thunk0,
                    (java.lang.String) obj);
        case 2:
            // Both sides are MatchListFragment.Match: thunk0 is the fixed match, obj the one
            // supplied on each call.
            return LiveScoresRepository.matchIdsEqual((MatchListFragment.Match) this.thunk0,
                    (MatchListFragment.Match) obj);
        case 1:
            // The argument is cast from Object to Throwable; any other type passed here throws
            // ClassCastException.
            return ListenableFutureKt.b((ListenableFuture) this.thunk0, (Throwable) obj);
        case 0:
            return LazyStaggeredGridState.c((LazyStaggeredGridState) this.thunk0, (Float) obj);
        // Reached for every arity outside 0 to 28, including negatives, and then requires a
        // ReceiveContentNode as thunk0 and a DragAndDropEvent as the argument.
        default:
            return ReceiveContentNode.a((ReceiveContentNode) this.thunk0, (DragAndDropEvent) obj);
        }
    }
}
