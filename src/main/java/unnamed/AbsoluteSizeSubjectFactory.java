/*
 * Implements SpannedSubject.AbsoluteSized by handing the requested size straight to
 * SpannedSubject.r and returning its result.
 */
package unnamed;

import androidx.media3.test.utils.truth.SpannedSubject;

public final class AbsoluteSizeSubjectFactory implements SpannedSubject.AbsoluteSized {
    @Override
    public final SpannedSubject.AndSpanFlags withAbsoluteSize(int size) {
	    return SpannedSubject.r(size);
    }
}
