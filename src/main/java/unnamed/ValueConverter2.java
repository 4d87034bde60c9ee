/*
 * Gathers many one-argument conversions behind Guava's Function, so a single class can serve as a
 * mapper wherever one is needed. The conversions are Bundle round trips for labels, stream keys
 * and subtitle settings in two parallel media3 packages, format and extractor lookups, range
 * bounds, multiset copies and boxed number and string conversions. The constructor fixes the
 * variant and apply dispatches on it. A wrong argument class throws ClassCastException, and any
 * variant above 28 or below 0 takes the Long-to-String default.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Label;
import androidx.media3.test.utils.HttpDataSourceTestEnv;

import com.getstoryteller.media3.common.Format;
import com.getstoryteller.media3.common.MediaItem;
import com.getstoryteller.media3.common.StreamKey;
import com.getstoryteller.media3.exoplayer.MediaExtractorCompat;
import com.getstoryteller.media3.extractor.Extractor;
import com.getstoryteller.media3.extractor.mp4.Mp4Extractor;
import com.getstoryteller.media3.extractor.mp4.Track;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Range;
import com.google.common.net.MediaType;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ValueConverter2 implements Function {
    // Selects which conversion this instance applies.
    public final int variant;

    public ValueConverter2(int variant) {
        this.variant = variant;
    }

    @Override // com.google.common.base.Function, java.util.function.Function
    public final Object apply(Object obj) {
        // Most cases come in mirrored pairs between the getstoryteller and androidx media3
        // classes. For example, 10 and 14 read and write a getstoryteller StreamKey Bundle, while
        // 15 and 11 do the same for androidx.
        switch (this.variant) {
            case 0:
                return ((Label) obj).toBundle();
            case 1:
                return com.getstoryteller.media3.common.Label.fromBundle((Bundle) obj);
            case 2:
                return Label.fromBundle((Bundle) obj);
            case 3:
                return Format.a((com.getstoryteller.media3.common.Label) obj);
            case 4:
                return androidx.media3.common.Format.a((Label) obj);
            case 5:
                return ((Annotation) obj).toString();
            case 6:
                return HttpDataSourceTestEnv.a((Collection) obj);
            case 7:
                return ((Range) obj).upperBound();
            case 8:
                return ((Range) obj).lowerBound();
            case 9:
                return MediaExtractorCompat.a((Extractor) obj);
            case 10:
                return StreamKey.fromBundle((Bundle) obj);
            case 11:
                return ((androidx.media3.common.StreamKey) obj).toBundle();
            case 12:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 13:
                return ((androidx.media3.common.MediaItem.SubtitleConfiguration) obj).toBundle();
            case 14:
                return ((StreamKey) obj).toBundle();
            case 15:
                return androidx.media3.common.StreamKey.fromBundle((Bundle) obj);
            case 16:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 17:
                return androidx.media3.common.MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 18:
                return MediaType.a((String) obj);
            case 19:
                // Repeats become counts: [a, a, b] gives a multiset with a twice and b once.
                return ImmutableMultiset.copyOf((Collection) obj);
            case 20:
                return Mp4Extractor.b((Track) obj);
            case 21:
                return androidx.media3.extractor.mp4.Mp4Extractor.a((androidx.media3.extractor.mp4.Track) obj);
            case 22:
                // The int is widened to float, which rounds above 2^24; 16777217 becomes
                // 16777216.0. Case 25 widens to double and keeps every int exactly.
                return Float.valueOf(((Integer) obj).intValue());
            case 23:
                // Unparsable text throws NumberFormatException and null throws
                // NullPointerException. For example, "2.5" gives 2.5, and the same holds for
                // Double in case 27.
                return Float.valueOf((String) obj);
            case 24:
                return Boolean.toString(((Boolean) obj).booleanValue());
            case 25:
                return Double.valueOf(((Integer) obj).intValue());
            case 26:
                // Long to double rounds past 2^53, so 9007199254740993L becomes
                // 9007199254740992.0.
                return Double.valueOf(((Long) obj).longValue());
            case 27:
                return Double.valueOf((String) obj);
            case 28:
                return Integer.toString(((Integer) obj).intValue());
            default:
                // Writes the value in plain decimal, for example 42L becomes "42" and -7L becomes
                // "-7".
                return Long.toString(((Long) obj).longValue());
        }
    }
}
