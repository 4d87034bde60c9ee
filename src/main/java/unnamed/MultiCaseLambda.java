/*
 * One-argument function holding three captured objects and a boolean. On invoke it combines them
 * with the call argument in one of five branches chosen by kind: selection handles, the three-pane
 * navigator companion, the modal bottom-sheet companion, the players screen, and WorkerWrapper.
 * Fields keep their constructor positions, not the meaning of their names, so kind and the
 * constructor arguments must agree or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldAdaptStrategies;
import androidx.compose.material3.adaptive.navigation.DefaultThreePaneScaffoldNavigator;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerWrapper;

import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MultiCaseLambda implements Function1 {
    /**
     * Branch index. The first constructor always sets 1 and the others take it from the caller;
     * any value outside 0 to 3 reaches the WorkerWrapper branch.
     */
    public final int kind;
    /**
     * The first captured object, whatever its name says; each branch casts it differently, for
     * example to a Function0 for kind 0 or to a CoroutineScope for kind 3.
     */
    public final Object selector;
    public final Object content1;
    public final boolean showRoot;
    public final Object content2;

    /**
     * Fixes kind at 1, so these four values always feed the DefaultThreePaneScaffoldNavigator
     * branch, with the List given to invoke as its last argument.
     */
    public MultiCaseLambda(PaneScaffoldDirective selector, ThreePaneScaffoldAdaptStrategies content1, boolean showRoot,
            Saver content2) {
        this.kind = 1;
        this.selector = selector;
        this.content1 = content1;
        this.showRoot = showRoot;
        this.content2 = content2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The call argument goes last for kinds 0, 1, 3 and the default, but first for kind 2,
        // where it is the ModalBottomSheetValue.
        switch (this.kind) {
            case 0:
                return AndroidSelectionHandles_androidKt.e((Function0) this.selector, this.showRoot, (ImageBitmap) this.content1, (ColorFilter) this.content2, (ContentDrawScope) obj);
            case 1:
                return ((DefaultThreePaneScaffoldNavigator.Companion) null).a((PaneScaffoldDirective) this.selector, (ThreePaneScaffoldAdaptStrategies) this.content1, this.showRoot, (Saver) this.content2, (List) obj);
            case 2:
                return ((ModalBottomSheetState.Companion) null).a((ModalBottomSheetValue) obj, (Density) this.selector, (Function1) this.content1, (AnimationSpec) this.content2, this.showRoot);
            case 3:
                return PlayersScreenKt.scrollToSection((CoroutineScope) this.selector, (LazyListState) this.content1, (Map) this.content2, this.showRoot, (String) obj);
            default:
                return WorkerWrapper.b((ListenableWorker) this.selector, this.showRoot, (String) this.content1, (WorkerWrapper) this.content2, (Throwable) obj);
        }
    }

    /**
     * Fills the same fields as the constructor below, with the boolean after both objects; the two
     * overloads differ only in parameter order.
     */
    public MultiCaseLambda(Object selector, Object content1, Object content2, boolean showRoot, int kind) {
        this.kind = kind;
        this.selector = selector;
        this.content1 = content1;
        this.content2 = content2;
        this.showRoot = showRoot;
    }

    public MultiCaseLambda(Object selector, boolean showRoot, Object content1, Object content2, int kind) {
        this.kind = kind;
        this.selector = selector;
        this.showRoot = showRoot;
        this.content1 = content1;
        this.content2 = content2;
    }
}
