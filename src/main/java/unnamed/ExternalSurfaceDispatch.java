/*
 * Captures the seven arguments of one of two composable calls and replays that call when invoked
 * with a Composer and a boxed int. The constructor fixes which call is replayed: the
 * Modifier-based constructor sets case 0 and the AppTopBarActions-based one sets case 1. The two
 * shapes share fields. secondArg is typed Serializable so it can hold a float[] or a String, and
 * callback is typed as kotlin.Function, the common parent of Function0 and Function1.
 */
package unnamed;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;

import java.io.Serializable;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared (Composer, changed) callback for two composables; caseIndex is fixed by the constructor used.
public final class ExternalSurfaceDispatch implements Function2 {
    public final int caseIndex;
    public final Object firstArg;
    public final boolean enabled;
    public final long bits;
    public final Serializable secondArg;
    /**
     * Holds a Function1 in case 0 and a Function0 in case 1, and invoke casts it to the matching
     * interface.
     */
    public final Function callback;
    public final int changed;
    public final int flags;

    /**
     * Fills the fields for the case that invoke reaches through its default branch.
     */
    public ExternalSurfaceDispatch(AppTopBarActions topBarActionScope,
                                                  String labelText, boolean selected,
                                                  long style, Function0 onItemClick, int changed,
                                                  int unchanged) {
        // No case label matches 1, so this value takes the default branch. Any value other than 0
        // would behave the same.
        this.caseIndex = 1;
        this.firstArg = topBarActionScope;
        this.secondArg = labelText;
        this.enabled = selected;
        this.changed = changed;
        this.bits = style;
        this.flags = unchanged;
        this.callback = onItemClick;

    }

    /**
     * Each constructor pairs its case with the field types that branch later casts to, so what it
     * stores lines up with what invoke expects.
     */
    public ExternalSurfaceDispatch(Modifier modifier, boolean on, long zOrderOnTop, float[] clickedPoint, Function1 onDown, int changed, int unchanged) {
        this.caseIndex = 0;
        this.firstArg = modifier;
        this.enabled = on;
        this.bits = zOrderOnTop;
        this.secondArg = clickedPoint;
        this.callback = onDown;
        this.changed = changed;
        this.flags = unchanged;

    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches unbox p2 from Integer, so a null or non-Integer second argument throws
        // before either target runs.
        switch (this.caseIndex) {
            case 0:
                return AndroidExternalSurface_androidKt.e(((Modifier)(this.firstArg)), this.enabled, this.bits, ((float[])(this.secondArg)), ((Function1)(this.callback)), this.changed, this.flags, ((Composer)(p1)), ((int)((Integer)p2)));
            default:
                return AppTopBarActions.linkContent(((AppTopBarActions)(this.firstArg)), ((String)(this.secondArg)), this.enabled, this.bits, ((Function0)(this.callback)), this.changed, this.flags, ((Composer)(p1)), ((int)((Integer)p2)));
        }
    }
}
