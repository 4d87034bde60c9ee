/*
 * Binds a media3 FakePlayer so that a state builder passed in later is forwarded, together with
 * the player, to one static FakePlayer method. That is u0 for id 0 and s0 for any other id, and
 * the method's return value is returned.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.test.utils.FakePlayer;

import kotlin.jvm.functions.Function1;

public final class FakePlayerLambda implements Function1 {
    public final int id;
    public final FakePlayer player;

    public FakePlayerLambda(FakePlayer player, int id) {
        this.id = id;
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        switch (this.id) {
            case 0:
                return FakePlayer.u0(this.player, (SimpleBasePlayer.State.Builder) builder);
            default:
                return FakePlayer.s0(this.player, (SimpleBasePlayer.State.Builder) builder);
        }
    }
}
