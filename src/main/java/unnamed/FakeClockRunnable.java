/*
 * Runnable around a FakeClock from the media3 test utilities: when run, selector 0 calls one
 * static FakeClock routine and any other value calls the other.
 */
package unnamed;

import androidx.media3.test.utils.FakeClock;

public final class FakeClockRunnable implements Runnable {
    public final FakeClock clock;
    public final int kind;

    public FakeClockRunnable(FakeClock clock, int kind) {
        this.kind = kind;
        this.clock = clock;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                FakeClock.b(clock);
                break;
            default:
                FakeClock.a(clock);
                break;
        }
    }
}
