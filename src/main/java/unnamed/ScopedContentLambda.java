/*
 * Lets one class stand in for seventeen three-argument lambdas that each capture a single object.
 * invoke() casts content to the type its kind expects and passes it first, followed by the three
 * call arguments. The caller must therefore pair each kind with the matching content type and
 * argument types. The argument shapes vary by kind: a scope, Modifier or NavEntry with a Composer
 * and int; a measure triple; a select instance with two untyped values; two ints and a boolean; an
 * int, String and NavType; or a Throwable, Unit and CoroutineContext.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecorator;
import androidx.navigation3.scene.SceneSetupNavEntryDecorator;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.FollowingTabUiState;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.CourtMatches;
import com.ibm.events.android.wimbledon.tickets.ui.ProfileGateScreenKt;
import com.ibm.events.android.wimbledon.tickets.viewmodel.ProfileGateUiState;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ScopedContentLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Its runtime type must match kind, for example a BufferedChannel for kind 1 or a Map for kind
     * 9; a mismatch throws ClassCastException only when invoke() runs, not at construction.
     */
    public final Object content;

    public ScopedContentLambda(Object content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Kind 16 and any value outside 0 to 15 fall to the default branch, which expects a
        // ViewModelStore as content.
        switch (kind) {
            case 0: {
                return BasicTextFieldKt.e((TextLayoutState)content, (MeasureScope)o, (Measurable)o2, (Constraints)o3);
            }
            case 1: {
                // Kinds 1 and 5 pass o2 and o3 through without a cast, so any argument types are
                // accepted at this level.
                return BufferedChannel.b((BufferedChannel)content, (SelectInstance)o, o2, o3);
            }
            case 2: {
                return ComposableSingletons$ComponentCatalogKt.renderScrollableDemo((MutableState)content, (ColumnScope)o, (Composer)o2, (int)o3);
            }
            case 3: {
                // (boolean)o3 unboxes a Boolean, so a null third argument throws
                // NullPointerException here; the same holds for kind 13.
                return CoreTextFieldSemanticsModifierNode.c((CoreTextFieldSemanticsModifierNode)content, (int)o, (int)o2, (boolean)o3);
            }
            case 4: {
                return FollowingTabScreenKt.noFavoriteContentsItem((FollowingTabUiState.Success)content, (LazyItemScope)o, (Composer)o2, (int)o3);
            }
            case 5: {
                return MutexImpl.c((MutexImpl)content, (SelectInstance)o, o2, o3);
            }
            case 6: {
                return ProfileGateScreenKt.invokeEditingPreviewBody((ProfileGateUiState.Editing)content, (PaddingValues)o, (Composer)o2, (int)o3);
            }
            case 7: {
                // Here the first call argument is an int and not a scope, so the role of each
                // argument changes with kind.
                return RouteSerializerKt.d((RouteBuilder)content, (int)o, (String)o2, (NavType)o3);
            }
            case 8: {
                return SaveableStateHolderNavEntryDecorator.d((SaveableStateHolder)content, (NavEntry)o, (Composer)o2, (int)o3);
            }
            case 9: {
                return SceneSetupNavEntryDecorator.c((Map)content, (NavEntry)o, (Composer)o2, (int)o3);
            }
            case 10: {
                return ScheduleScreenKt.invokeCourtHeaderItem((CourtMatches)content, (LazyItemScope)o, (Composer)o2, (int)o3);
            }
            case 11: {
                return SelectionManager_androidKt.d((SelectionManager)content, (Modifier)o, (Composer)o2, (int)o3);
            }
            case 12: {
                // Casting null to Throwable, Unit or CoroutineContext succeeds, so unlike the int
                // and boolean casts in other branches, this one lets null arguments through.
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl)content, (Throwable)o, (Unit)o2, (CoroutineContext)o3);
            }
            case 13: {
                return TextFieldDecoratorModifierNode.h((TextFieldDecoratorModifierNode)content, (int)o, (int)o2, (boolean)o3);
            }
            case 14: {
                return TextFieldSelectionManager_androidKt.c((TextFieldSelectionManager)content, (Modifier)o, (Composer)o2, (int)o3);
            }
            case 15: {
                return TextFieldSizeKt.b((TextStyle)content, (Modifier)o, (Composer)o2, (int)o3);
            }
            default: {
                return ViewModelStoreNavEntryDecorator.c((ViewModelStore)content, (NavEntry)o, (Composer)o2, (int)o3);
            }
        }
    }
}
