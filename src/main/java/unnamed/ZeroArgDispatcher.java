/*
 * Turns a stored target plus an index into a no-argument Kotlin function. invoke casts the target
 * to the type the selected case needs, passes it to one static or Companion helper, and returns
 * that helper's result. The thirty cases span unrelated libraries and app classes, including
 * resource file systems, saved state, text layout nodes, coroutine test dispatchers, SQLite
 * statements, toasts and version objects. The index and the target's type must therefore be chosen
 * together at construction. A target of the wrong type fails only when invoke runs, with a
 * ClassCastException.
 */
package unnamed;

import android.view.Window;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldScopeImpl;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.compose.ui.unit.IntRect;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.SharedSQLiteStatement;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.window.core.Version;

import coil3.svg.SvgDecoder;

import com.apollographql.apollo.api.http.UploadsHttpBody;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerManager;
import com.ibm.events.android.wimbledon.more.ui.SplashScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel;
import com.ibm.events.android.wimbledon.tickets.util.TinkCryptoEngine;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.test.TestCoroutineScheduler;
import kotlinx.coroutines.test.internal.TestMainDispatcher;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import okio.internal.ResourceFileSystem;

public final class ZeroArgDispatcher implements Function0 {
    public final int switchId;
    /**
     * Typed as Object so that one class can serve every case. Its real type is checked only by the
     * cast in invoke.
     */
    public final Object target;

    /**
     * The target comes first and the index second, the same order DialogClickHandler uses.
     */
    public ZeroArgDispatcher(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // switchId is final, so a given instance runs the same helper on every call.
        switch (this.switchId) {
            case 0:
                return ResourceFileSystem.b((ResourceFileSystem) this.target);
            case 1:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) this.target);
            // Case 2 accepts any ViewModelStoreOwner, not one specific class, and hands it to
            // SavedStateHandlesProvider.a.
            case 2:
                return SavedStateHandlesProvider.a((ViewModelStoreOwner) this.target);
            case 3:
                // Here the target is passed as the argument to a Companion method, not as the
                // receiver of the call.
                return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) this.target);
            case 4:
                return Scrollable2DNode.b((Scrollable2DNode) this.target);
            case 5:
                return SeekableTransitionState.a((SeekableTransitionState) this.target);
            case 6:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) this.target);
            case 7:
                return ShaderBrushSpan.a((ShaderBrushSpan) this.target);
            case 8:
                return SharedSQLiteStatement.a((SharedSQLiteStatement) this.target);
            case 9:
                return SignUpViewModel.resolveLegalConfig((SignUpViewModel) this.target);
            case 10:
                return SnapshotStateObserver.a((SnapshotStateObserver) this.target);
            // Case 11 expects the platform Window and returns the result of
            // SplashScreenKt.setTransparentBars.
            case 11:
                return SplashScreenKt.setTransparentBars((Window) this.target);
            case 12:
                return StorytellerManager.launchUserTracking((StorytellerManager) this.target);
            case 13:
                return StyleOuterNode.c((StyleOuterNode) this.target);
            case 14:
                return SvgDecoder.c((SvgDecoder) this.target);
            case 15:
                return SwipeableState.d((SwipeableState) this.target);
            case 16:
                return TestCoroutineScheduler.a((TestCoroutineScheduler) this.target);
            // Case 17 accepts any CoroutineDispatcher, not only a TestMainDispatcher.
            case 17:
                return TestMainDispatcher.a((CoroutineDispatcher) this.target);
            case 18:
                return TextAnnotatedStringNode.c((TextAnnotatedStringNode) this.target);
            case 19:
                return TextContextMenuToolbarHandlerNode.a((TextContextMenuToolbarHandlerNode) this.target);
            case 20:
                return ((TextFieldDelegate.Companion) null).b((TextDelegate) this.target);
            case 21:
                return TextLayoutState.a((TextLayoutState) this.target);
            // Case 22 casts the target to an IntRect, so here the target is a rectangle value
            // rather than a node or state object.
            case 22:
                return TextLinkScope.j((IntRect) this.target);
            case 23:
                return TextStringSimpleNode.b((TextStringSimpleNode) this.target);
            case 24:
                return ThreePaneScaffoldScopeImpl.a((ThreePaneScaffoldScopeImpl) this.target);
            case 25:
                return TinkCryptoEngine.getAadBytes((TinkCryptoEngine) this.target);
            // Cases 26 and 27 need the specific ToastAction subtypes Close and TextAction, and any
            // other ToastAction fails the cast.
            case 26:
                return ToastKt.invokeCloseAction((ToastAction.Close) this.target);
            case 27:
                return ToastKt.invokeTextActionClick((ToastAction.TextAction) this.target);
            case 28:
                return UploadsHttpBody.a((UploadsHttpBody) this.target);
            // Index 29 and any index outside 0 to 28 treat the target as a Version.
            default:
                return Version.a((Version) this.target);
        }
    }
}
