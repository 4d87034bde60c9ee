/*
 * Packs thirty unrelated single-argument callbacks into one Function1 whose only state is an
 * integer kind fixed at construction. invoke switches on that kind, casts the argument to the type
 * the matching target expects and returns that target's result unchanged. An argument of the wrong
 * runtime type fails the cast with ClassCastException, while null passes every cast and reaches
 * the target as null. Kind 29, and any value outside 0 to 28, falls to the default branch.
 */
package unnamed;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.core.CorruptionException;
import androidx.media3.test.utils.RecordingPacketConsumer;
import androidx.media3.ui.compose.state.ProgressStateJob;

import app.cash.sqldelight.db.SqlCursor;

import com.apollographql.cache.normalized.sql.internal.RecordDatabase;
import com.apollographql.cache.normalized.sql.internal.record.RecordQueries;
import com.ibm.events.android.wimbledon.designsystem.components.list.RadioListItemKt;
import com.ibm.events.android.wimbledon.onboarding.PushModule;
import com.ibm.events.android.wimbledon.scores.ui.ResultsScreenKt;

import kotlin.jvm.functions.Function1;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;

public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 3 each take a keyframes spec configuration and pass it to a different
            // progress indicator helper.
            case 0:
                return ProgressIndicatorKt.i((KeyframesSpec.KeyframesSpecConfig) obj);
            case 1:
                return ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig) obj);
            case 2:
                return ProgressIndicatorKt.j((KeyframesSpec.KeyframesSpecConfig) obj);
            case 3:
                return ProgressIndicatorKt.h((KeyframesSpec.KeyframesSpecConfig) obj);
            // Kinds 4, 5, 7 and 15 receive a semantics property receiver, while 6 expects a boxed
            // Long and 8 a content draw scope.
            case 4:
                return ProgressIndicatorKt.c((SemanticsPropertyReceiver) obj);
            case 5:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) obj);
            case 6:
                return ProgressStateJob.b((Long) obj);
            case 7:
                return PullRefreshIndicatorKt.f((SemanticsPropertyReceiver) obj);
            case 8:
                return PullRefreshIndicatorTransformKt.a((ContentDrawScope) obj);
            // Kinds 9 and 10 both map a datastore CorruptionException, but to PushModule classes
            // in two packages. The second is written fully qualified because its simple name
            // clashes with the import.
            case 9:
                return PushModule.emptyPreferences((CorruptionException) obj);
            case 10:
                return com.ibm.events.android.wimbledon.domain.push.di.PushModule.createEmptyPreferences((CorruptionException) obj);
            case 11:
                return RadioListItemKt.previewFirstItemSelected((Integer) obj);
            case 12:
                return RadioListItemKt.previewSecondItemSelected((Integer) obj);
            case 13:
                return RadioListItemKt.previewThirdItemSelected((Integer) obj);
            case 14:
                return RadioListItemKt.previewFourthItemSelected((Integer) obj);
            case 15:
                return RadioListItemKt.clearAndSetSemanticsBlock((SemanticsPropertyReceiver) obj);
            case 16:
                return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent) obj);
            // Kinds 17 to 23 alternate between SqlCursor and Function1 arguments for the record
            // database and record queries helpers, so the caller must pick the kind that matches
            // the argument it supplies.
            case 17:
                return RecordDatabase.a((SqlCursor) obj);
            case 18:
                return RecordQueries.m((SqlCursor) obj);
            case 19:
                return RecordQueries.f((Function1) obj);
            case 20:
                return RecordQueries.n((Function1) obj);
            case 21:
                return RecordQueries.d((SqlCursor) obj);
            case 22:
                return RecordQueries.j((Function1) obj);
            case 23:
                return RecordQueries.c((Function1) obj);
            // Kind 24 is the only branch that forwards the argument without a cast.
            case 24:
                return RecordingPacketConsumer.a(obj);
            case 25:
                return ResourceFileSystem.a((ZipEntry) obj);
            // Kinds 26, 27 and 29 take a String and kind 28 takes an Integer; the default branch
            // below serves 29.
            case 26:
                return ResultsScreenKt.previewSuccessIgnoreLabel((String) obj);
            case 27:
                return ResultsScreenKt.previewSuccessIgnoreText((String) obj);
            case 28:
                return ResultsScreenKt.previewLoadingIgnoreInt((Integer) obj);
            default:
                return ResultsScreenKt.previewLoadingIgnoreLabel((String) obj);
        }
    }
}
