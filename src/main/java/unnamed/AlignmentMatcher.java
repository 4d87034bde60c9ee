/*
 * Implements SpannedSubject.Aligned by passing the requested alignment to the static
 * SpannedSubject.w and returning its result unchanged; the class keeps no state.
 */
package unnamed;

import android.text.Layout;

import androidx.media3.test.utils.truth.SpannedSubject;

public final class AlignmentMatcher implements SpannedSubject.Aligned {
    public AlignmentMatcher () {
    }

    @Override
    public final SpannedSubject.AndSpanFlags withAlignment(Layout.Alignment alignment) {
        return SpannedSubject.w(alignment);
    }
}
