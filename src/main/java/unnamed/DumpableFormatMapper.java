/*
 * Packs many unrelated single-argument conversions into one Guava Function, chosen by the kind
 * fixed at construction. Kinds 0 through 20 pass a Format, and 21 through 23 a ColorInfo, to
 * static DumpableFormat helpers. Kinds 24 and 25 build an analytics collector from a clock of
 * either media3 package, and 26 through 28 handle a Bitmap, a ChunkSampleStream and an Iterable.
 * Any other kind turns a Label into a Bundle. The instance holds no other state, so one object can
 * be applied to any number of inputs of the matching type.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream;
import androidx.media3.test.utils.DumpableFormat;
import androidx.media3.test.utils.FakeAdaptiveMediaPeriod;

import com.getstoryteller.media3.common.Label;
import com.getstoryteller.media3.common.util.Clock;
import com.getstoryteller.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.google.common.base.Function;

public final class DumpableFormatMapper implements Function {
    // Selects which mapping is applied to the input.
    public final int kind;

    /**
     * kind is not range-checked here; any value outside 0 to 28 behaves like the Label branch.
     */
    public DumpableFormatMapper(int kind) {
        this.kind = kind;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DumpableFormat.n((Format) obj);
            case 1:
                return DumpableFormat.f((Format) obj);
            case 2:
                return DumpableFormat.d((Format) obj);
            case 3:
                return DumpableFormat.p((Format) obj);
            case 4:
                return DumpableFormat.k((Format) obj);
            case 5:
                return DumpableFormat.c((Format) obj);
            case 6:
                return DumpableFormat.t((Format) obj);
            case 7:
                return DumpableFormat.x((Format) obj);
            case 8:
                return DumpableFormat.q((Format) obj);
            case 9:
                return DumpableFormat.b((Format) obj);
            case 10:
                return DumpableFormat.j((Format) obj);
            case 11:
                return DumpableFormat.e((Format) obj);
            case 12:
                return DumpableFormat.h((Format) obj);
            case 13:
                return DumpableFormat.w((Format) obj);
            case 14:
                return DumpableFormat.z((Format) obj);
            case 15:
                return DumpableFormat.g((Format) obj);
            case 16:
                return DumpableFormat.u((Format) obj);
            case 17:
                return DumpableFormat.y((Format) obj);
            case 18:
                return DumpableFormat.m((Format) obj);
            case 19:
                return DumpableFormat.A((Format) obj);
            case 20:
                return DumpableFormat.E((Format) obj);
            case 21:
                return DumpableFormat.o((ColorInfo) obj);
            case 22:
                return DumpableFormat.G((ColorInfo) obj);
            case 23:
                return DumpableFormat.r((ColorInfo) obj);
            case 24:
                // Kind 24 uses the imported collector and Clock from the other media3 package,
                // while 25 names the androidx classes in full. Swapping the inputs of the two
                // makes the casts fail.
                return new DefaultAnalyticsCollector((Clock) obj);
            case 25:
                return new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector((androidx.media3.common.util.Clock) obj);
            case 26:
                return ExperimentalBitmapProcessor.b((Bitmap) obj);
            case 27:
                return FakeAdaptiveMediaPeriod.a((ChunkSampleStream) obj);
            case 28:
                // Each call asks the Iterable for a new iterator, so applying this twice to the
                // same collection yields two independent iterators.
                return ((Iterable) obj).iterator();
            default:
                // Reached by kind 29 and above and by every negative kind.
                return ((Label) obj).toBundle();
        }
    }
}
