/*
 * Captures a test coroutine scheduler, a time mark, a duration and a FakePlayer so they can run
 * later as a no-argument function. invoke passes all four, in that order, to the static
 * FakePlayer.E0 and returns its result.
 */
package unnamed;

import androidx.media3.test.utils.FakePlayer;

import kotlin.jvm.functions.Function0;
import kotlin.time.ComparableTimeMark;

import kotlinx.coroutines.test.TestCoroutineScheduler;

public final class FakePlayerTaskLambda implements Function0 {
    public final TestCoroutineScheduler scheduler;

    public final ComparableTimeMark timeMark;
    public final long duration;
    public final FakePlayer player;

    public FakePlayerTaskLambda(final TestCoroutineScheduler scheduler, final ComparableTimeMark timeMark, final long duration, final FakePlayer player) {
        this.scheduler = scheduler;
        this.timeMark = timeMark;
        this.duration = duration;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        return FakePlayer.E0(scheduler, timeMark, duration, player);
    }
}
