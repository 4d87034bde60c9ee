package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import coil3.compose.SingletonImageLoadersKt;

import com.ibm.events.android.wimbledon.onboarding.OnboardingScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures a Function1 and an int. Kinds 0 to 3 name their targets, and any other value goes to
 * SingletonImageLoadersKt.a. Every target takes the same four arguments.
 */
public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // The second invoke argument is unboxed to int, so it must be a non-null Integer.
                return SingletonImageLoadersKt.a(this.callback, this.value, (Composer)o, (int)o2);
            }
            case 3: {
                return ReportDrawnKt.g(this.callback, this.value, (Composer)o, (int)o2);
            }
            case 2: {
                return ReportDrawnKt.c(this.callback, this.value, (Composer)o, (int)o2);
            }
            case 1: {
                return OnboardingScreenKt.onboardingScreenStep1Restart(this.callback, this.value, (Composer)o, (int)o2);
            }
            case 0: {
                return OnboardingScreenKt.onboardingScreenStep2Restart(this.callback, this.value, (Composer)o, (int)o2);
            }
        }
    }

    /**
     * value is passed on unchanged, and kind comes last.
     */
    public ComposableDispatcher(final Function1 callback, final int value, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }
}
