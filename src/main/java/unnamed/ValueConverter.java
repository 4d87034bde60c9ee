/*
 * Bundles thirty one-argument conversions behind a single Guava Function, chosen by an integer
 * kind set once at construction. The cases cover boxed number and string conversions, reflection
 * lookups on methods, classes, parameters and annotations, and Bundle round trips for media
 * timeline, format, track group and track selection types in two parallel media libraries. Each
 * branch casts its argument to the type it needs, so a mismatch throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.test.utils.TestUtil;

import com.getstoryteller.media3.common.Format;
import com.getstoryteller.media3.common.Timeline;
import com.getstoryteller.media3.common.TrackGroup;
import com.getstoryteller.media3.common.TrackSelectionOverride;
import com.getstoryteller.media3.exoplayer.source.TrackGroupArray;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.common.primitives.UnsignedLong;
import com.google.common.truth.Subject;
import com.google.testing.junit.testparameterinjector.TestParameterValue;
import com.google.testing.junit.testparameterinjector.TestParameters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

public final class ValueConverter implements Function {
    public final int kind;

    public ValueConverter(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return switch (this.kind) {
            case 0:
                yield ((Double) obj).toString();
            case 1:
                // Widens the int to a long with no loss, so -5 becomes the boxed Long -5.
                yield ((Integer) obj).longValue();
            case 2:
                // Guava rejects a BigInteger below zero or above 2^64 - 1 with
                // IllegalArgumentException.
                yield UnsignedLong.valueOf((BigInteger) obj);
            case 3:
                // Narrowing to float rounds to the nearest float and turns doubles beyond float
                // range, such as 1e40, into infinity.
                yield ((Double) obj).floatValue();
            case 4:
                yield Throwables.getStackTraceAsString((Throwable) obj);
            case 5:
                yield Subject.b(obj);
            case 6:
                // Guava Optional.get throws IllegalStateException when the optional is absent.
                yield (List) ((Optional) obj).get();
            case 7:
                yield ((Method) obj).getName();
            case 8:
                // The result is a fixed-size list backed by the array, so writes through it show
                // in the array and adding an element fails.
                yield (Iterable) Arrays.asList((Annotation[]) obj);
            case 9:
                yield ((Annotation) obj).annotationType();
            case 10:
                yield ((Class) obj).getName();
            case 11:
                yield ((TestParameterValue) obj).getWrappedValue();
            case 12:
                // Guava Optional.of throws NullPointerException on a null argument.
                yield Optional.of((TestParameters.TestParametersValues) obj);
            case 13:
                yield ((Parameter) obj).getName();
            case 14:
                yield TestUtil.b((Constructor) obj);
            case 15:
                yield TestUtil.a((Method) obj);
            case 16:
                // From here on, each media type appears in pairs, one variant per media library
                // package, converting to or from a Bundle.
                yield Timeline.Window.fromBundle((Bundle) obj);
            case 17:
                yield Timeline.Period.fromBundle((Bundle) obj);
            case 18:
                yield Format.fromBundle((Bundle) obj);
            case 19:
                yield androidx.media3.common.Format.fromBundle((Bundle) obj);
            case 20:
                yield TrackGroupArray.a((TrackGroup) obj);
            case 21:
                yield androidx.media3.exoplayer.source.TrackGroupArray.a((androidx.media3.common.TrackGroup) obj);
            case 22:
                yield TrackGroup.fromBundle((Bundle) obj);
            case 23:
                yield ((androidx.media3.common.TrackGroup) obj).toBundle();
            case 24:
                yield ((TrackGroup) obj).toBundle();
            case 25:
                yield androidx.media3.common.TrackGroup.fromBundle((Bundle) obj);
            case 26:
                yield ((TrackSelectionOverride) obj).toBundle();
            case 27:
                yield ((androidx.media3.common.TrackSelectionOverride) obj).toBundle();
            case 28:
                yield TrackSelectionOverride.fromBundle((Bundle) obj);
            default:
                yield androidx.media3.common.TrackSelectionOverride.fromBundle((Bundle) obj);
        };
    }
}
