/*
 * Wraps a FakePlayer in a Runnable. When run, it passes the player to FakePlayer.y0 if kind is 0,
 * or to FakePlayer.v0 for any other kind. It returns nothing and keeps no state besides its two
 * final fields.
 */
package unnamed;

import androidx.media3.test.utils.FakePlayer;

public final class FakePlayerRunnable implements Runnable {
    public final FakePlayer player;

    public final int kind;

    public FakePlayerRunnable(FakePlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FakePlayer.y0(this.player);
                break;
            default:
                FakePlayer.v0(this.player);
                break;
        }
    }
}
