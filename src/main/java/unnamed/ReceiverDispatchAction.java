/*
 * Binds one receiver object to one of thirty single-argument targets spread across Compose
 * runtime, text and layout code, media3 button states, navigation, Room, serialization and screen
 * view models. The constructor accepts the receiver as a plain Object, so nothing checks at that
 * point that it matches the variant. The cast in invoke performs that check, and a mismatch shows
 * up only as a ClassCastException on the first call. Each call passes the same receiver plus the
 * invoke argument, in most cases cast to the type its target expects, and returns whatever the
 * target returns.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.EditCommand;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.RepeatButtonState;
import androidx.media3.ui.compose.state.SeekBackButtonState;
import androidx.media3.ui.compose.state.SeekForwardButtonState;
import androidx.media3.ui.compose.state.ShuffleButtonState;
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecorator;
import androidx.navigation3.scene.SceneSetupNavEntryDecorator;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.compose.RememberNavigationEventDispatcherOwnerKt;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ibm.events.android.wimbledon.schedule.ScheduleContentUiState;
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt;
import com.ibm.events.android.wimbledon.schedule.ScheduleViewModel;
import com.ibm.events.android.wimbledon.scores.ResultsUiState;
import com.ibm.events.android.wimbledon.scores.ResultsViewModel;
import com.ibm.events.android.wimbledon.scores.ScoresViewModel;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class ReceiverDispatchAction implements Function1 {
    // Selects which target the captured receiver is dispatched to.
    public final int variant;
    /**
     * Its required type depends on variant: a ControlledComposition for 0, a Recomposer for 1, a
     * Map for 11, and so on.
     */
    public final Object receiver;

    /**
     * The receiver is stored as given and reused on every call; the variant alone decides which
     * target runs.
     */
    public ReceiverDispatchAction(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For example, new ReceiverDispatchAction(scoresViewModel, 14).invoke(2) casts the
        // receiver to ScoresViewModel and the argument to Integer, then calls
        // ScoresScreenKt.selectTab with both.
        switch (this.variant) {
            case 0:
                // Cases 0, 10, 11, 21 and the default pass the argument uncast, so for them only
                // the receiver cast can fail.
                return Recomposer.c((ControlledComposition) this.receiver, obj);
            case 1:
                return Recomposer.g((Recomposer) this.receiver, (Throwable) obj);
            case 2:
                return RecordingInputConnection.a((RecordingInputConnection) this.receiver, (EditCommand) obj);
            case 3:
                return RememberNavigationEventDispatcherOwnerKt.a((NavigationEventDispatcher) this.receiver, (DisposableEffectScope) obj);
            case 4:
                // Cases 4, 18, 19 and 23 all take a Player argument, so the argument alone does
                // not tell which button state receives it; the variant does.
                return RepeatButtonState.a((RepeatButtonState) this.receiver, (Player) obj);
            case 5:
                // Cases 5 and 12 take a String argument, while 6, 13 and 14 take an Integer.
                // Casting null to either type succeeds, so a null argument reaches the target
                // unchanged.
                return ResultsScreenKt.isFavoritePlayer((ResultsUiState.Success) this.receiver, (String) obj);
            case 6:
                return ResultsScreenKt.setRouteDayFilter((ResultsViewModel) this.receiver, (Integer) obj);
            case 7:
                return RoomConnectionManager.a((RoomConnectionManager) this.receiver, (SupportSQLiteDatabase) obj);
            case 8:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) this.receiver, (SQLiteStatement) obj);
            case 9:
                return RulerAlignmentKt.d((Measurable) this.receiver, (Placeable.PlacementScope) obj);
            case 10:
                return SaveableStateHolderNavEntryDecorator.c((SaveableStateHolder) this.receiver, obj);
            case 11:
                return SceneSetupNavEntryDecorator.d((Map) this.receiver, obj);
            case 12:
                return ScheduleScreenKt.isFavoriteMatch((ScheduleContentUiState.Success) this.receiver, (String) obj);
            case 13:
                return ScheduleScreenKt.setDayFilterIndex((ScheduleViewModel) this.receiver, (Integer) obj);
            case 14:
                return ScoresScreenKt.selectTab((ScoresViewModel) this.receiver, (Integer) obj);
            case 15:
                // Boxed casts are exact, so a Double passed to this Float-typed case throws
                // ClassCastException instead of converting.
                return ScrollState.e((ScrollState) this.receiver, (Float) obj);
            case 16:
                return ScrollingLogic.a((ScrollingLogic) this.receiver, (Offset) obj);
            case 17:
                return SecureTextFieldController.a((SecureTextFieldController) this.receiver, (FocusState) obj);
            case 18:
                return SeekBackButtonState.a((SeekBackButtonState) this.receiver, (Player) obj);
            case 19:
                return SeekForwardButtonState.a((SeekForwardButtonState) this.receiver, (Player) obj);
            case 20:
                return SelectionGesturesKt.a((MouseSelectionObserver) this.receiver, (PointerInputChange) obj);
            case 21:
                // The receiver here must be an Object array; a List or other collection fails the
                // cast.
                return SequencesKt___SequencesKt$minus$2.a((Object[]) this.receiver, obj);
            case 22:
                return SerializersModuleCollector.a((KSerializer) this.receiver, (List) obj);
            case 23:
                return ShuffleButtonState.a((ShuffleButtonState) this.receiver, (Player) obj);
            case 24:
                return SlotTable.a((SlotTable) this.receiver, (MovableContentStateReference) obj);
            case 25:
                // Cases 25 to 28 each require their own boxed type: invoking variant 25 with 1.5f
                // throws, while variant 26 accepts it. Values 29 and above, and negative values,
                // fall to SnapshotMutableStateImpl.c with an untyped argument.
                return SnapshotMutableDoubleStateImpl.c((SnapshotMutableDoubleStateImpl) this.receiver, (Double) obj);
            case 26:
                return SnapshotMutableFloatStateImpl.c((SnapshotMutableFloatStateImpl) this.receiver, (Float) obj);
            case 27:
                return SnapshotMutableIntStateImpl.c((SnapshotMutableIntStateImpl) this.receiver, (Integer) obj);
            case 28:
                return SnapshotMutableLongStateImpl.c((SnapshotMutableLongStateImpl) this.receiver, (Long) obj);
            default:
                return SnapshotMutableStateImpl.c((SnapshotMutableStateImpl) this.receiver, obj);
        }
    }
}
