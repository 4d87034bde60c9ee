/*
 * Holds an owner, four argument objects and an int. When invoked as a Function2 with a Composer
 * and a boxed int, it forwards them to ComposableLambdaImpl.n,
 * PlayerDetailsKt.invokeSinglePlayerAvatar or TransitionKt.a. The fields are untyped so one class
 * covers all three signatures, and each branch casts them back to what its target needs. Field
 * names describe positions, not meanings.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.FlagSize;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailsKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig;

import kotlin.jvm.functions.Function2;

public final class PlayerDetailsLambda implements Function2 {

    public final int variant;
    public final Object owner;
    public final Object thirdArg;
    public final Object firstArg;
    public final Object secondArg;
    public final Object fourthArg;
    public final int changed;

    /**
     * General constructor for variants 0 and 1. The variant passed must match the runtime types of
     * the arguments: for 1, invoke casts owner to Modifier and the four arguments to PlayerData,
     * AvatarSize, FlagSize and PlayerDisplayConfig, and for 0 it casts owner to
     * ComposableLambdaImpl.
     */
    public PlayerDetailsLambda(Object owner, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int changed, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
    }

    /**
     * Variant 2 stores the animation state in thirdArg and the initial and target values in
     * firstArg and secondArg. The default branch reads them back with the same mapping and passes
     * thirdArg second to TransitionKt.a, so the constructor and that branch must change together.
     */
    public PlayerDetailsLambda(Transition transition, Transition.TransitionAnimationState animationState, Object initialValue, Object targetValue, FiniteAnimationSpec animationSpec, int changed) {
        this.variant = 2;
        this.owner = transition;
        this.thirdArg = animationState;
        this.firstArg = initialValue;
        this.secondArg = targetValue;
        this.fourthArg = animationSpec;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedInt) {
        switch (this.variant) {
            case 0:
                // Variant 0 passes the four arguments as plain Objects with no casts, so their
                // types are checked only by the callee.
                Composer composer2 = (Composer) composer;
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.owner, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.changed, composer2, ((Integer) changedInt).intValue());
            case 1:
                Composer composer3 = (Composer) composer;
                return PlayerDetailsKt.invokeSinglePlayerAvatar((Modifier) this.owner, (PlayerData) this.firstArg, (AvatarSize) this.secondArg, (FlagSize) this.thirdArg, (PlayerDisplayConfig) this.fourthArg, this.changed, composer3, ((Integer) changedInt).intValue());
            // Any variant other than 0 or 1 arrives here, and only the Transition constructor
            // stores the types these casts expect.
            default:
                Composer composer4 = (Composer) composer;
                return TransitionKt.a((Transition) this.owner, (Transition.TransitionAnimationState) this.thirdArg, this.firstArg, this.secondArg, (FiniteAnimationSpec) this.fourthArg, this.changed, composer4, ((Integer) changedInt).intValue());
        }
    }
}
