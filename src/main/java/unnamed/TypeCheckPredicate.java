/*
 * Packs nineteen boolean tests into a single Guava Predicate, chosen by the integer fixed at
 * construction, so one class can serve many filters. Some cases call library methods directly on
 * the argument, namely isTopLevel, isPresent, isNamePresent and isInterface. The others delegate
 * to static helpers of DefaultPreloadManager, GaplessInfoHolder, the HttpDataSource classes,
 * Mp3Extractor, Mp4Extractor, TestUtil and Transformer.
 */
package unnamed;

import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.test.utils.TestUtil;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.EditedMediaItemSequence;
import androidx.media3.transformer.Transformer;

import com.getstoryteller.media3.datasource.HttpDataSource;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Objects;

public final class TypeCheckPredicate implements Predicate {
    public final int switchId;

    public TypeCheckPredicate(int i) {
        this.switchId = i;
    }

    @Override
    public final boolean apply(Object obj) {
        // Every case except 11 casts the argument, so a value of the wrong type throws
        // ClassCastException. A null throws NullPointerException in cases 0, 10, 12 and the
        // default, which call a method on the argument itself.
        switch (this.switchId) {
            case 0:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            case 1:
                return DefaultPreloadManager.k((DefaultPreloadManager.PreloadStatus) obj);
            case 2:
                return GaplessInfoHolder.a((CommentFrame) obj);
            case 3:
                return GaplessInfoHolder.b((InternalFrame) obj);
            // Cases 4 and 5 apply the check named a from two different HttpDataSource classes to a
            // String.
            case 4:
                return HttpDataSource.a((String) obj);
            case 5:
                return androidx.media3.datasource.HttpDataSource.a((String) obj);
            case 6:
                return Mp3Extractor.a((TextInformationFrame) obj);
            // Cases 7 to 9 run three different Mp4Extractor checks on an MdtaMetadataEntry.
            case 7:
                return Mp4Extractor.f((MdtaMetadataEntry) obj);
            case 8:
                return Mp4Extractor.b((MdtaMetadataEntry) obj);
            case 9:
                return Mp4Extractor.e((MdtaMetadataEntry) obj);
            case 10:
                return ((Optional) obj).isPresent();
            // Case 11 is the only test that accepts any type, including null. It returns false for
            // null and true for anything else.
            case 11:
                return Objects.nonNull(obj);
            case 12:
                return ((Parameter) obj).isNamePresent();
            case 13:
                return TestUtil.c((Method) obj);
            // Cases 14 and 17 test an EditedMediaItem, while cases 15 and 16 test an
            // EditedMediaItemSequence, each with a different Transformer helper.
            case 14:
                return Transformer.c((EditedMediaItem) obj);
            case 15:
                return Transformer.e((EditedMediaItemSequence) obj);
            case 16:
                return Transformer.a((EditedMediaItemSequence) obj);
            case 17:
                return Transformer.d((EditedMediaItem) obj);
            // Index 18 and any unlisted index end up here, so the argument must be a Class, and
            // the test is true only for interfaces.
            default:
                return ((Class) obj).isInterface();
        }
    }
}
