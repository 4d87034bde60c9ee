/*
 * Combines seventeen two-argument functions, among them style-state lookups and saver-scope calls,
 * behind one Function2 whose n picks the static or companion method that receives both arguments.
 * Each branch casts its arguments to the types that method takes, so an instance must be called
 * with arguments of matching types. The method's result is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldDestinationItem;
import androidx.compose.material3.adaptive.layout.TwoPaneExpansionStateKeyImpl;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigatorKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.VideoAndRadioStream;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class StateAndSaverFunction implements Function2 {
    public final int n;

    public StateAndSaverFunction(int n) {
        this.n = n;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // 0 to 5 map to StyleStateKt c, b, d, f, e and a in that order, and each takes a
        // StyleStateKey and a StyleState.
        int i = this.n;
        switch (i) {
            case 0:
                return StyleStateKt.c((StyleStateKey) p1, (StyleState) p2);
            case 1:
                return StyleStateKt.b((StyleStateKey) p1, (StyleState) p2);
            case 2:
                return StyleStateKt.d((StyleStateKey) p1, (StyleState) p2);
            case 3:
                return StyleStateKt.f((StyleStateKey) p1, (StyleState) p2);
            case 4:
                return StyleStateKt.e((StyleStateKey) p1, (StyleState) p2);
            case 5:
                return StyleStateKt.a((StyleStateKey) p1, (StyleState) p2);
            case 6:
                // The only branch that passes both arguments uncast, so any type checking is left
                // to SwipeableKt.e.
                return SwipeableKt.e(p1, p2);
            case 7:
                // Both arguments must be Floats or null; they are passed as boxed objects and are
                // not unboxed here.
                return SwipeableState.b((Float) p1, (Float) p2);
            case 8:
                // the companion's method is reached through a typed null reference
                return ((SwipeableState.Companion) null).a((SaverScope) p1, (SwipeableState) p2);
            case 9:
                // Cases 9, 10, 13 and 14 follow the same pattern: a SaverScope first and the value
                // being saved second.
                return TextFieldScrollerPosition.a((SaverScope) p1, (TextFieldScrollerPosition) p2);
            case 10:
                return TextFieldValue.a((SaverScope) p1, (TextFieldValue) p2);
            case 11:
                // 11 takes an untyped first argument and 12 needs a ThreadContextElement; both
                // need a CoroutineContext.Element as the second argument.
                return ThreadContextKt.b(p1, (CoroutineContext.Element) p2);
            case 12:
                return ThreadContextKt.a((ThreadContextElement) p1, (CoroutineContext.Element) p2);
            case 13:
                return ThreePaneScaffoldNavigatorKt.b((SaverScope) p1, (ThreePaneScaffoldDestinationItem) p2);
            case 14:
                return ((TwoPaneExpansionStateKeyImpl.Companion) null)
                        .a((SaverScope) p1, (TwoPaneExpansionStateKeyImpl) p2);
            case 15:
                // 15 calls VideoAndRadioTabScreenKt.d, and 16 or any other n, negatives included,
                // calls .i, each with an Integer and a VideoAndRadioStream.
                return VideoAndRadioTabScreenKt.d((Integer) p1, (VideoAndRadioStream) p2);
            default:
                return VideoAndRadioTabScreenKt.i((Integer) p1, (VideoAndRadioStream) p2);
        }
    }
}
