/*
 * Implements SpannedSubject.WithSpanFlags by passing each requested flags value straight to
 * SpannedSubject.z.
 */
package unnamed;

import androidx.media3.test.utils.truth.SpannedSubject;

public final class SpanFlagsForwarder implements SpannedSubject.WithSpanFlags {

    @Override // androidx.media3.test.utils.truth.SpannedSubject.WithSpanFlags
    public final void withFlags(int flags) {
        SpannedSubject.z(flags);
    }
}
