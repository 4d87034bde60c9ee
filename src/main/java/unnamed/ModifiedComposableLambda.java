/*
 * Binds a target, a Modifier and three ints to a composable so the Composer and a boxed int can be
 * supplied later through invoke. Index 0 calls the champion banner, index 1 the scorecard text
 * content, and any other index the media3 player surface. The second invoke argument must be a
 * non-null Integer, since it is unboxed before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import com.ibm.events.android.wimbledon.designsystem.components.player.ChampionBannerKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ModifiedComposableLambda implements Function2 {
    // Selects which composable invoke forwards to.
    public final int caseIndex;
    public final Object target;
    public final Modifier modifier;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;

    /**
     * Fixes the index at 0 and requires a String target, which fits branches 0 and 1, both of
     * which cast the target to String. The modifier is taken before the target here but is stored
     * the same way.
     */
    public ModifiedComposableLambda(final Modifier modifier, final String target, final int firstInt, final int secondInt, final int thirdInt) {
        this.caseIndex = 0;
        this.target = target;
        this.firstInt = firstInt;
        this.modifier = modifier;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    public ModifiedComposableLambda(final Object target, final Modifier modifier, final int firstInt, final int secondInt, final int thirdInt, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            // The default casts the target to Player and passes the Modifier before the three
            // ints, unlike cases 0 and 1, which pass firstInt before the Modifier. A String target
            // here throws ClassCastException.
            default: {
                return PlayerSurfaceKt.h((Player) this.target, this.modifier, this.firstInt, this.secondInt, this.thirdInt, (Composer) o, (int)(Integer)o2);
            }
            case 1: {
                return ScorecardComponentsKt.setTextContent((String) this.target, this.firstInt, this.modifier, this.secondInt, this.thirdInt, (Composer) o, (int)(Integer)o2);
            }
            case 0: {
                return ChampionBannerKt.singleChampionBannerUpdate((String) this.target, this.firstInt, this.modifier, this.secondInt, this.thirdInt, (Composer)o, (int)(Integer)o2);
            }
        }
    }
}
