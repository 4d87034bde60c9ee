/*
 * Adapts thirty unrelated single-argument static methods to one Function1 type. The int given to
 * the constructor picks which method every later invoke call reaches, and invoke casts its untyped
 * argument to the parameter type that method expects. The instance holds no other state, so one
 * object always calls the same target, and two objects differ only in caseIndex. Callers must pair
 * each index with an argument of the matching type, because the switch checks nothing beyond the
 * cast.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.credentials.provider.Action;
import androidx.credentials.provider.AuthenticationAction;
import androidx.credentials.provider.BeginGetCredentialOption;
import androidx.credentials.provider.CreateEntry;
import androidx.credentials.provider.CredentialEntry;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import com.apollographql.cache.normalized.api.CacheKey;
import com.ibm.events.android.wimbledon.designsystem.components.list.ButtonListItemKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument function that passes its argument to the target selected by caseIndex.
 */
public final class CredentialFunctionDispatcher implements Function1 {
    /**
     * Final and set once, so an instance cannot be retargeted. Values 0 to 28 select their own
     * case, and every other value, negatives included, reaches the default branch.
     */
    public final int caseIndex;

    public CredentialFunctionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Returns whatever the selected target returns, as Object. A wrong argument type fails with
     * ClassCastException at the cast before the target runs, while a null argument passes every
     * cast and reaches the target as null. For example, an instance built with 26 turns
     * invoke("x") into CacheKey.a("x"), but invoke(5) throws at the String cast.
     */
    @Override
    public final Object invoke(Object arg1) {
        // Cases 17 to 19, 24, 28 and the default cast to Integer, and case 1 casts to Long. A
        // boxed value of another numeric type is not converted: an Integer given to case 1 fails
        // the cast.
        switch (caseIndex) {
            case 0:
                return BasicTextFieldKt.c((TextLayoutResult) arg1);
            case 1:
                return BasicTextKt.d((Long) arg1);
            case 2:
                return BeginCreateCredentialUtil.Companion.d((CreateEntry) arg1);
            case 3:
                return BeginCreateCredentialUtil.Companion.e((CreateEntry) arg1);
            case 4:
                return BeginGetCredentialUtil.Companion.p((AuthenticationAction) arg1);
            case 5:
                return BeginGetCredentialUtil.Companion.q((CredentialEntry) arg1);
            case 6:
                return BeginGetCredentialUtil.Companion.b((CredentialEntry) arg1);
            case 7:
                return BeginGetCredentialUtil.Companion.j((Action) arg1);
            case 8:
                return BeginGetCredentialUtil.Companion.d((BeginGetCredentialOption) arg1);
            case 9:
                return BeginGetCredentialUtil.Companion.h((Action) arg1);
            case 10:
                return BeginGetCredentialUtil.Companion.e((AuthenticationAction) arg1);
            case 11:
                return BorderKt.b((ContentDrawScope) arg1);
            case 12:
                return BottomDrawerState.a((BottomDrawerValue) arg1);
            case 13:
                return BottomSheetScaffoldKt.a((BottomSheetValue) arg1);
            case 14:
                return BottomSheetState.c((BottomSheetValue) arg1);
            case 15:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) arg1);
            case 16:
                return ButtonKt.a((SemanticsPropertyReceiver) arg1);
            case 17:
                return ButtonListItemKt.previewNoOp0((Integer) arg1);
            case 18:
                return ButtonListItemKt.previewNoOp1((Integer) arg1);
            case 19:
                return ButtonListItemKt.previewNoOp2((Integer) arg1);
            case 20:
                return ButtonListItemKt.hideSemanticsFromAccessibility0((SemanticsPropertyReceiver) arg1);
            case 21:
                return ButtonListItemKt.hideSemanticsFromAccessibility1((SemanticsPropertyReceiver) arg1);
            case 22:
                return ButtonListItemKt.hideSemanticsFromAccessibility2((SemanticsPropertyReceiver) arg1);
            case 23:
                return ButtonListItemKt.hideSemanticsFromAccessibility3((SemanticsPropertyReceiver) arg1);
            case 24:
                return ButtonListItemKt.previewNoOp3((Integer) arg1);
            case 25:
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) arg1);
            case 26:
                return CacheKey.a((String) arg1);
            case 27:
                return CacheKey.b((String) arg1);
            case 28:
                return ChangePasswordScreenKt.negateSlot0((Integer) arg1);
            // Catches 29 and any out-of-range index, so a mistyped index silently routes to
            // negateSlot1 instead of failing.
            default:
                return ChangePasswordScreenKt.negateSlot1((Integer) arg1);
        }
    }
}
