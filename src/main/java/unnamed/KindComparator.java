/*
 * Implements Comparator by delegating to one of twenty-four comparison functions picked by the
 * kind given at construction. One class can thus order doubles, prefetch tasks, media formats,
 * crash-report files, instrument data, playlist attributes, layout nodes, cache spans, reflective
 * fields and more. compare casts both arguments to the type its target expects and returns that
 * target's int unchanged, so the ordering is entirely the target's. Kind 0 reaches an ANR
 * instrument-data comparison placed after the switch, and every unlisted kind compares its
 * arguments as Double.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.constraintlayout.core.utils.GridCore;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.getstoryteller.media3.common.Format;
import com.getstoryteller.media3.datasource.cache.CacheSpan;
import com.getstoryteller.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import com.getstoryteller.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.getstoryteller.media3.exoplayer.trackselection.BaseTrackSelection;
import com.getstoryteller.media3.extractor.metadata.mp4.SlowMotionData;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Comparator;

import kotlin.ranges.IntRange;

import org.jsoup.nodes.Entities;
import org.mockito.internal.util.reflection.SuperTypesLastSorter;

public final class KindComparator implements Comparator {
    // Selects which comparison compare delegates to.
    public final int kind;

    /**
     * The kind must match the element type of whatever is being compared. A mismatch is not caught
     * here and only shows up at compare time as a ClassCastException.
     */
    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        // Kinds 1 through 22 have explicit cases and 0 falls out of the switch. Everything else,
        // for example 23 or -1, uses the Double comparison in default.
        switch (this.kind) {
            default: {
                // Double.compareTo orders by numeric value, but it also puts -0.0 before 0.0 and
                // NaN after every other value. So compare(1.5, 2.0) is negative and compare(NaN,
                // 5.0) is positive, and a null argument throws NullPointerException.
                result = ((Double)first).compareTo((Double)second);
                return result;
            }
            case 1: {
                result = AndroidPrefetchScheduler.a((PriorityTask)first, (PriorityTask)second);
                return result;
            }
            // Cases 2 and 3 are a parallel pair: 2 expects Format from the com.getstoryteller
            // media3 package and 3 the androidx one. The same split recurs for 7 and 8, 12 and 13,
            // 17 and 18, and 20 and 21, and each kind accepts only its own package's classes.
            case 2: {
                result = BaseTrackSelection.a((Format)first, (Format)second);
                return result;
            }
            case 3: {
                result = androidx.media3.exoplayer.trackselection.BaseTrackSelection.a((androidx.media3.common.Format)first, (androidx.media3.common.Format)second);
                return result;
            }
            case 4: {
                result = ((CrashHandler.Companion)null).b((InstrumentData)first, (InstrumentData)second);
                return result;
            }
            // Cases 5 and 6 both take two File objects but call different helpers of the
            // persistence class, so the kind chooses which file ordering is used.
            case 5: {
                result = CrashlyticsReportPersistence.d((File)first, (File)second);
                return result;
            }
            case 6: {
                result = CrashlyticsReportPersistence.c((File)first, (File)second);
                return result;
            }
            case 7: {
                result = DefaultTrackSelector.f((Integer)first, (Integer)second);
                return result;
            }
            case 8: {
                result = com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector.b((Integer)first, (Integer)second);
                return result;
            }
            // Cases 9 and 11 compare Strings through helpers of two unrelated libraries rather
            // than through String.compareTo.
            case 9: {
                result = Entities.EscapeMode.a((String)first, (String)second);
                return result;
            }
            case 10: {
                result = ErrorReportHandler.c((ErrorReportData)first, (ErrorReportData)second);
                return result;
            }
            case 11: {
                result = GridCore.a((String)first, (String)second);
                return result;
            }
            case 12: {
                result = HlsMediaPlaylist.Interstitial.a((HlsMediaPlaylist.ClientDefinedAttribute)first, (HlsMediaPlaylist.ClientDefinedAttribute)second);
                return result;
            }
            case 13: {
                result = androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.Interstitial.a((androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.ClientDefinedAttribute)first, (androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist.ClientDefinedAttribute)second);
                return result;
            }
            case 14: {
                result = LayoutIntrinsics_androidKt.a((IntRange)first, (IntRange)second);
                return result;
            }
            case 15: {
                result = LayoutNode.a((LayoutNode)first, (LayoutNode)second);
                return result;
            }
            case 16: {
                result = LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem)first, (LazyLayoutMeasuredItem)second);
                return result;
            }
            case 17: {
                result = LeastRecentlyUsedCacheEvictor.a((CacheSpan)first, (CacheSpan)second);
                return result;
            }
            case 18: {
                result = androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor.a((androidx.media3.datasource.cache.CacheSpan)first, (androidx.media3.datasource.cache.CacheSpan)second);
                return result;
            }
            case 19: {
                result = SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute)first, (CrashlyticsReport.CustomAttribute)second);
                return result;
            }
            case 20: {
                result = SlowMotionData.Segment.a((SlowMotionData.Segment)first, (SlowMotionData.Segment)second);
                return result;
            }
            case 21: {
                result = androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment.a((androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment)first, (androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment)second);
                return result;
            }
            case 22: {
                result = SuperTypesLastSorter.a((Field)first, (Field)second);
                return result;
            }
            // Case 0 is empty and last, so it ends the switch and control reaches the ANR
            // comparison below; no other kind gets there.
            case 0: 
        }
        result = ANRHandler.a((InstrumentData)first, (InstrumentData)second);
        return result;
    }
}
