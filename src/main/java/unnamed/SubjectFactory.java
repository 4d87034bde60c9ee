/*
 * Truth subject factory: createSubject wraps an actual value and its failure metadata in the
 * assertion subject for that value's type. The selector set at construction decides which subject
 * class, and therefore which value type, is expected. Java streams, optionals, file paths and
 * spanned text each have a case. The value is cast before use, so each factory must only be given
 * values of its matching type.
 */
package unnamed;

import android.text.Spanned;

import androidx.media3.test.utils.truth.SpannedSubject;

import com.google.common.truth.FailureMetadata;
import com.google.common.truth.IntStreamSubject;
import com.google.common.truth.LongStreamSubject;
import com.google.common.truth.OptionalDoubleSubject;
import com.google.common.truth.OptionalIntSubject;
import com.google.common.truth.OptionalLongSubject;
import com.google.common.truth.OptionalSubject;
import com.google.common.truth.PathSubject;
import com.google.common.truth.StreamSubject;
import com.google.common.truth.Subject;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class SubjectFactory implements Subject.Factory {
    public final int selector;

    public SubjectFactory(int selector){
        this.selector = selector;
    }

    @Override
    public final Subject createSubject(FailureMetadata metadata, Object value) {
        // Cases 7 and 8 both go through the spanned-text subject, one taking a List and one a
        // Spanned. Unlisted selectors, negatives included, produce a plain stream subject.
        switch(selector) {
            case 0:
                return new IntStreamSubject(metadata, (IntStream) value);
            case 1:
                return new LongStreamSubject(metadata, (LongStream) value);
            case 2:
                // The optional subjects come from static factories, while the stream and path
                // subjects are built with constructors.
                return OptionalDoubleSubject.d(metadata, (OptionalDouble) value);
            case 3:
                return OptionalIntSubject.d(metadata, (OptionalInt) value);
            case 4:
                return OptionalLongSubject.d(metadata, (OptionalLong) value);
            case 5:
                return OptionalSubject.d(metadata, (Optional) value);
            case 6:
                return new PathSubject(metadata, (Path) value);
            case 7:
                return SpannedSubject.s(metadata, (List) value);
            case 8:
                return SpannedSubject.o(metadata, (Spanned) value);
            default:
                return new StreamSubject(metadata, (Stream) value);
        }
    }
}
