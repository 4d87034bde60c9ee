/*
 * Implements SpannedSubject.Colored by passing the requested color integer straight to
 * SpannedSubject.t and returning its result; it holds no state.
 */
package unnamed;

import androidx.media3.test.utils.truth.SpannedSubject;

public final class SpannedColorFactory implements SpannedSubject.Colored {
    public SpannedColorFactory() {
    }

    public final SpannedSubject.AndSpanFlags withColor(int i) {
        return SpannedSubject.t(i);
    }
}
