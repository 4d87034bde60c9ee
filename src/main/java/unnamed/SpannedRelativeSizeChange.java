/*
 * Implements the RelativeSized assertion step by forwarding the expected size change to
 * SpannedSubject.q.
 */
package unnamed;

import androidx.media3.test.utils.truth.SpannedSubject;

public final class SpannedRelativeSizeChange implements SpannedSubject.RelativeSized {
    @Override
    public final SpannedSubject.AndSpanFlags withSizeChange(float value) {
        return SpannedSubject.q(value);
    }
}
