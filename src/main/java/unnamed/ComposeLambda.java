/*
 * One Function2 class serves three composable call sites, and kind picks which one. Kind 0
 * forwards to ComposableLambdaImpl.g, kind 1 to MapScreenKt.mapScreenContent, and any other value
 * to PlayerDetailsKt.invokeDoublePlayerAvatars. The six Object slots and flags are captured at
 * construction and cast to each target's parameter types only when invoke runs. So slot contents
 * that don't match the kind fail with ClassCastException during composition, not when the object
 * is built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.FlagSize;
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailsKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int flags;

    /**
     * i is stored as flags and passed unchanged to every target, while i2 becomes kind and only
     * selects the target.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.flags = i;
        this.kind = i2;
    }

    /**
     * Declared after the constructor but still a final field assigned there; every value other
     * than 0 and 1 takes the default branch.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Only the first slot is cast here and must be a ComposableLambdaImpl; the other
                // five are passed as plain Objects.
                return ComposableLambdaImpl.g((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MapScreenKt.mapScreenContent((List) this.first, (String) this.second, (List) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function0) this.sixth, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The avatar branch needs a Modifier first and then two PlayerData values, so the
                // slot order must follow this call's parameter order.
                return PlayerDetailsKt.invokeDoublePlayerAvatars((Modifier) this.first, (PlayerData) this.second, (PlayerData) this.third, (AvatarSize) this.fourth, (FlagSize) this.fifth, (PlayerDisplayConfig) this.sixth, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
