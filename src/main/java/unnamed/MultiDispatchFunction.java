/*
 * A one-argument function whose only state is kind. Each call casts the argument to the type the
 * selected branch needs and returns that static method's result. The 30 branches reach system bar
 * style, a work-manager DAO read, fling behavior, coroutine test helpers, text field key input and
 * selection, text layout, and link and modal semantics. The cast happens inside each branch, so a
 * wrong argument type for the configured kind surfaces as ClassCastException only at invocation,
 * not at construction.
 */
package unnamed;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.TextKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.SystemIdInfoDao_Impl;

import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModalKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.test.TestCoroutineDispatcher;
import kotlinx.coroutines.test.TestCoroutineScopeKt;
import kotlinx.coroutines.test.TestDispatcher;
import kotlinx.coroutines.test.TestScopeImpl;

public final class MultiDispatchFunction implements Function1 {
    /**
     * Determines both the target method and the argument type the caller must supply; the two
     * cannot be set separately.
     */
    public final int kind;

    public MultiDispatchFunction(int i) {
        this.kind = i;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SystemBarStyle.Companion) null).c((Resources) obj);
            case 1:
                return ((SystemBarStyle.Companion) null).a((Resources) obj);
            case 2:
                // Case 2 takes an SQLite connection and returns the DAO helper's result unchanged.
                return SystemIdInfoDao_Impl.c((SQLiteConnection) obj);
            case 3:
                return TargetedFlingBehaviorKt.a((Float) obj);
            // Cases 4 to 7 alternate argument types: 4 and 6 take a Runnable, while 5 and 7 take a
            // Job.
            case 4:
                return TestCoroutineDispatcher.b((Runnable) obj);
            case 5:
                return TestCoroutineScopeKt.a((Job) obj);
            case 6:
                return TestDispatcher.a((Runnable) obj);
            case 7:
                return TestScopeImpl.b((Job) obj);
            case 8:
                // Cases 8 and 9 take the same deletion context and differ only in which handler
                // method they reach.
                return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) obj);
            case 9:
                return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) obj);
            case 10:
                // Cases 10 to 17 all take a TextFieldPreparedSelection and differ only in the
                // TextFieldKeyInput method called; the method letters are not in case order, so a
                // kind cannot be inferred from a letter.
                return TextFieldKeyInput.a((TextFieldPreparedSelection) obj);
            case 11:
                return TextFieldKeyInput.j((TextFieldPreparedSelection) obj);
            case 12:
                return TextFieldKeyInput.f((TextFieldPreparedSelection) obj);
            case 13:
                return TextFieldKeyInput.e((TextFieldPreparedSelection) obj);
            case 14:
                return TextFieldKeyInput.b((TextFieldPreparedSelection) obj);
            case 15:
                return TextFieldKeyInput.c((TextFieldPreparedSelection) obj);
            case 16:
                return TextFieldKeyInput.i((TextFieldPreparedSelection) obj);
            case 17:
                return TextFieldKeyInput.h((TextFieldPreparedSelection) obj);
            case 18:
                // Cases 18, 19 and 21 take a TextFieldValue; case 18 still targets
                // TextFieldKeyInput, so the owning class alone does not fix the argument type.
                return TextFieldKeyInput.d((TextFieldValue) obj);
            case 19:
                return TextFieldKeyInputKt.b((TextFieldValue) obj);
            case 20:
                // Case 20 expects a raw List and passes it on uncast in its elements.
                return TextFieldScrollerPosition.b((List) obj);
            case 21:
                return TextFieldSelectionManager.a((TextFieldValue) obj);
            case 22:
                // Case 22 expects a geometry Rect.
                return TextFieldSelectionState.d((Rect) obj);
            case 23:
                // The only branch that forwards the argument without any cast.
                return TextFieldValue.b(obj);
            case 24:
                // Cases 24 to 26 each take a TextLayoutResult and reach different TextKt methods.
                return TextKt.a((TextLayoutResult) obj);
            case 25:
                return TextKt.c((TextLayoutResult) obj);
            case 26:
                return TextKt.j((TextLayoutResult) obj);
            case 27:
                return TextLinkScope.i((AnnotatedString.Range) obj);
            case 28:
                // Case 28 and the default both take a semantics receiver; the default also catches
                // 29 and above, as well as negative values.
                return TextLinkScope.a((SemanticsPropertyReceiver) obj);
            default:
                return TextModalKt.setHeadingRole((SemanticsPropertyReceiver) obj);
        }
    }
}
