/*
 * Defers one of three computations until this Function0 is invoked and reads offset, target and
 * state at that time. classId selects two HomeScreenKt functions and one NewsArticleScreenKt
 * function, and target's type follows the id: a LazyListState for 0, an Animatable for 1 and a
 * State otherwise.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ibm.events.android.wimbledon.home.ui.HomeScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;

import kotlin.jvm.functions.Function0;

public final class HomeScrollLambda implements Function0 {
    public final int classId;
    public final float offset;
    public final Object target;
    /**
     * Declared as MutableState, but id 0 and the default branch cast it to MutableFloatState, so
     * only the four-argument constructor fits those ids.
     */
    public final MutableState state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return HomeScreenKt.computeHeaderScrollDelta(this.offset, (LazyListState) this.target, (MutableFloatState) this.state);
            case 1:
                // Case 1 swaps the argument order, putting target before offset, and passes state
                // without any cast.
                return HomeScreenKt.isOverlayHeaderOffsetBeyond((Animatable) this.target, this.offset, this.state);
            default:
                return NewsArticleScreenKt.defaultArticleOffset(this.offset, (State) this.target, (MutableFloatState) this.state);
        }
    }

    /**
     * The caller supplies the id last. A MutableFloatState is stored, which satisfies the casts in
     * every branch.
     */
    public HomeScrollLambda(float f, Object obj, MutableFloatState mutableFloatState, int i) {
        this.classId = i;
        this.offset = f;
        this.target = obj;
        this.state = mutableFloatState;
    }

    /**
     * Fixes classId to 1 and accepts any MutableState, because case 1 never narrows it.
     */
    public HomeScrollLambda(Animatable animatable, float f, MutableState mutableState) {
        this.classId = 1;
        this.target = animatable;
        this.offset = f;
        this.state = mutableState;
    }
}
