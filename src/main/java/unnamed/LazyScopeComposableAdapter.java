/*
 * Maps an integer id to one of thirty three-argument targets, so one class can serve as many
 * different lambdas. Most ids route composable content bodies that take a scope, the Composer and
 * a packed int, and the int is unboxed before the call. Ids 25 to 29 reuse the same shape for
 * other targets: a drag gesture helper, two slot-table change operations and two record query
 * helpers. The id is fixed at construction, so an instance always dispatches to the same target.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.navigation3.scene.ComposableSingletons$SceneSetupNavEntryDecoratorKt;

import coil3.compose.ComposableSingletons$SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.apollographql.cache.normalized.sql.internal.record.RecordQueries;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$PalComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.ComposableSingletons$WimCheckboxKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ComposableSingletons$ToastKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.ComposableSingletons$VideoAndRadioTabScreenKt;
import com.ibm.events.android.wimbledon.schedule.ComposableSingletons$ScheduleScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ComposableSingletons$SearchSheetKt;
import com.ibm.events.android.wimbledon.scores.ui.ComposableSingletons$UpcomingScreenKt;
import com.ibm.events.android.wimbledon.tickets.ui.ComposableSingletons$ProfileGateScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyScopeComposableAdapter implements Function3 {
    /**
     * Chooses the branch in invoke. Ids 0 to 28 have explicit cases, and any other value, 29
     * included, runs the last record query target.
     */
    public final int id;

    public LazyScopeComposableAdapter(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.id) {
            case 0:
                // Ids 0 to 3 are catalog item bodies with identical argument shapes, so only the
                // id tells them apart.
                return ComposableSingletons$PalComponentCatalogKt.previewLazyItemShortlist((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return ComposableSingletons$PalComponentCatalogKt.renderLazyItem((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return ComposableSingletons$PalComponentCatalogKt.renderLazyItemSix((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 3:
                return ComposableSingletons$PalComponentCatalogKt.previewLazyItemScopeTwo((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 4:
                // Ids 4 and 5 take padding values as the receiver, so the caller must pass padding
                // rather than a lazy item scope.
                return ComposableSingletons$ProfileGateScreenKt.profileGateLoadingContent((PaddingValues) p1, (Composer) p2, ((Integer) p3).intValue());
            case 5:
                return ComposableSingletons$ProfileGateScreenKt.profileGateLoadingPreview((PaddingValues) p1, (Composer) p2, ((Integer) p3).intValue());
            case 6:
                // Unlike its neighbours, this target takes the Composer and the int first, and the
                // first argument last, cast to a two-argument function.
                return ComposableSingletons$SceneSetupNavEntryDecoratorKt.a((Composer) p2, ((Integer) p3).intValue(), (Function2) p1);
            case 7:
                return ComposableSingletons$ScheduleScreenKt.spacerItemContent((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 8:
                return ComposableSingletons$SearchSheetKt.recommendedHeaderItem((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 9:
                return ComposableSingletons$SubcomposeAsyncImageKt.a((SubcomposeAsyncImageScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 10:
                // The receiver here is snackbar data instead of a layout scope.
                return ComposableSingletons$ToastKt.animatedToastContent((SnackbarData) p1, (Composer) p2, ((Integer) p3).intValue());
            case 11:
                return ComposableSingletons$ToastKt.actionLabelContent((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 12:
                return ComposableSingletons$ToastKt.infoCloseActionContent((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 13:
                return ComposableSingletons$ToastKt.actionLabelContentSecondary((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 14:
                return ComposableSingletons$ToastKt.closeLabelContent((RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 15:
                return ComposableSingletons$UpcomingScreenKt.spacerItem((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 16:
                return ComposableSingletons$VideoAndRadioTabScreenKt.largeSpacerItem((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 17:
                return ComposableSingletons$VideoAndRadioTabScreenKt.liveVideoTitleItem((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 18:
                return ComposableSingletons$VideoAndRadioTabScreenKt.liveVideoHeadingItem((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 19:
                return ComposableSingletons$VideoAndRadioTabScreenKt.smallSpacerItem((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 20:
                return ComposableSingletons$VideoAndRadioTabScreenKt.liveRadioLabelItem((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 21:
                return ComposableSingletons$VideoAndRadioTabScreenKt.liveRadioHeadingItem((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 22:
                return ComposableSingletons$VideoAndRadioTabScreenKt.smallSpacerItemAlt((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 23:
                return ComposableSingletons$WimCheckboxKt.animatedCheckContent((AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 24:
                return ComposableSingletons$WimCheckboxKt.animatedCheckContentAlt((AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 25:
                // All three arguments are passed through in order without unboxing, and the third
                // is an Offset rather than an int.
                return DragGestureDetectorKt.p((PointerInputChange) p1, (PointerInputChange) p2, (Offset) p3);
            case 26:
                // Ids 26 and 27 call same-named operations from two different Operation classes.
                // One edits through a SlotTableEditor and the other through a SlotWriter, so the
                // id decides which slot-table form is touched.
                return Operation.TestOperation.a((Applier) p1, (SlotTableEditor) p2, (RememberManager) p3);
            case 27:
                return androidx.compose.runtime.composer.gapbuffer.changelist.Operation.TestOperation.a((Applier) p1, (SlotWriter) p2, (RememberManager) p3);
            case 28:
                // The Long stays boxed, so a null second argument reaches the target as null
                // instead of failing here. The byte array is handed over as is.
                return RecordQueries.g((String) p1, (Long) p2, (byte[]) p3);
            default:
                // Any id outside 0 to 28 lands here, so a mistyped id calls this query target
                // instead of failing.
                return RecordQueries.i((String) p1, (Long) p2, (byte[]) p3);
        }
    }
}
