/*
 * Implements a Guava Function that, for each Pair it receives, calls a gain-provider builder
 * helper with a stored fade provider and start and end times. The variant decides which of two
 * DefaultGainProvider packages the provider is cast to and which builder helper runs.
 */
package unnamed;

import android.util.Pair;

import com.getstoryteller.media3.common.audio.DefaultGainProvider;
import com.google.common.base.Function;

public final class GainFadeFunction implements Function {
    public final int variant;
    public final long startTime;
    /**
     * Held as Object so it can be either package's FadeProvider; its type must match the variant.
     */
    public final Object provider;
    public final long endTime;

    /**
     * The provider comes last in the argument list, after both times.
     */
    public GainFadeFunction(int variant, long startTime, long endTime, Object obj) {
        this.variant = variant;
        this.startTime = startTime;
        this.provider = obj;
        this.endTime = endTime;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Variant 0 uses the non-androidx builder helper b; any other value uses the androidx
        // helper a. In both branches the input is cast to android.util.Pair, so any other input
        // type throws ClassCastException.
        switch (this.variant) {
            case 0:
                DefaultGainProvider.FadeProvider fadeProvider = (DefaultGainProvider.FadeProvider) this.provider;
                return DefaultGainProvider.Builder.b(this.startTime, fadeProvider, this.endTime, (Pair) obj);
            default:
                androidx.media3.common.audio.DefaultGainProvider.FadeProvider fadeProvider2 = (androidx.media3.common.audio.DefaultGainProvider.FadeProvider) this.provider;
                return androidx.media3.common.audio.DefaultGainProvider.Builder.a(this.startTime, fadeProvider2, this.endTime, (Pair) obj);
        }
    }
}
