/*
 * Captures the arguments for one recomposition of either a divider or a progress indicator. It
 * replays them through Kotlin's Function2 when called with a composer and flags. The id is not
 * passed in but set by whichever constructor is used. Both branches hand the captured values to
 * their target in the same order.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.DividerKt;

import kotlin.jvm.functions.Function2;

// Recomposes a divider (id 0) or a progress indicator (id 1) with the captured arguments.
public final class DividerProgressLambda implements Function2 {
    public final int id;
    public final Modifier modifier;
    public final int changed;
    public final float strokeWidth;
    public final int force;
    public final long color;
    /**
     * Sets id 0. It differs from the other constructor only in taking strokeWidth before color, so
     * a call such as (modifier, 1f, 0L, 0, 0) resolves here and gets the divider.
     */
    public DividerProgressLambda (Modifier modifier, float strokeWidth, long color, int changed, int force) {
        super();
        this.id = 0;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.changed = changed;
        this.force = force;
    }

    /**
     * Sets id 1. It is reached when color comes before strokeWidth, for example (modifier, 0L, 1f,
     * 0, 0).
     */
    public DividerProgressLambda (Modifier modifier, long color, float strokeWidth, int changed, int force) {
        super();
        this.id = 1;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.force = force;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Object result;
        Composer composer;
        int flags;
        switch (this.id) {
            case 0: {
                composer = (Composer)composerObject;
                flags = (Integer)flagsObject;
                // The call order is modifier, strokeWidth, changed, color, composer, force, flags,
                // which differs from the constructor order, so changed must stay between
                // strokeWidth and color.
                result = DividerKt.invokeDividerHorizontalLambda(this.modifier, this.strokeWidth, this.changed, this.color, composer, this.force, flags);
            	break;
            }
            default: {
                composer = (Composer)composerObject;
                flags = (Integer)flagsObject;
                result = ProgressIndicatorKt.d(this.modifier, this.strokeWidth, this.changed, this.color, composer, this.force, flags);
            }
        }
        return result;
    }
}
