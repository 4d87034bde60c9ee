/*
 * Implements AndSpanFlags by handing the given flags to SpannedSubject.n.
 */
package unnamed;

import androidx.media3.test.utils.truth.SpannedSubject;

public final class SpanFlagsAssertionAdapter implements SpannedSubject.AndSpanFlags {
    public final void andFlags(int flags) {
        SpannedSubject.n(flags);
    }
}
