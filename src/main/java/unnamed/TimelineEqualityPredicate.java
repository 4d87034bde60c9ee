/*
 * Lets Truth compare timelines through a Correspondence by delegating equality to the Media3 test
 * utility that checks whether two timelines are the same.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.test.utils.TestUtil;

import com.google.common.truth.Correspondence;

public final class TimelineEqualityPredicate implements Correspondence.BinaryPredicate {
    @Override
    public final boolean apply(Object timeline, Object timeline2) {
        return TestUtil.timelinesAreSame((Timeline) timeline, (Timeline) timeline2);
    }
}
