/*
 * Implements SpannedSubject.Typefaced from media3's Truth test utilities by passing the font
 * family name straight to SpannedSubject.g.
 */
package unnamed;

import androidx.media3.test.utils.truth.SpannedSubject;

public final class TypefacedFamilyMapper implements SpannedSubject.Typefaced {
    @Override // androidx.media3.test.utils.truth.SpannedSubject.Typefaced
    public final SpannedSubject.AndSpanFlags withFamily(String str) {
        return SpannedSubject.g(str);
    }
}
