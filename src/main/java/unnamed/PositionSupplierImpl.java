/*
 * Supplies a position in long form under either of two SimpleBasePlayer.PositionSupplier
 * interfaces, computing it from a stored playback speed and two stored longs. get() delegates to
 * get_2(), where kind 0 uses the static helper of the separate media3 package and any other value
 * uses the androidx one.
 */
package unnamed;

import com.getstoryteller.media3.common.SimpleBasePlayer;

public final class PositionSupplierImpl implements SimpleBasePlayer.PositionSupplier,
        androidx.media3.common.SimpleBasePlayer.PositionSupplier {
    public final int kind;
    public final long positionMs;
    public final long positionMsSecond;
    public final float playbackSpeed;

    /**
     * The float is the third constructor argument but is passed first to the helpers; the fourth
     * argument becomes positionMsSecond.
     */
    public PositionSupplierImpl(int i, long j, float f, long j2) {
        this.kind = i;
        this.positionMs = j;
        this.positionMsSecond = j2;
        this.playbackSpeed = f;
    }

    /**
     * A single override satisfies both interfaces because each declares the same get() signature.
     */
    @Override
    public final long get() {
        return get_2();
    }

    public final long get_2() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.PositionSupplier.c(this.playbackSpeed, this.positionMs, this.positionMsSecond);
            default:
                return androidx.media3.common.SimpleBasePlayer.PositionSupplier.a(this.playbackSpeed, this.positionMs, this.positionMsSecond);
        }
    }
}
