/*
 * Implements VoiceText by delegating withName to a static SpannedSubject method with the given
 * name and returning its result.
 */
package unnamed;

import androidx.media3.test.utils.truth.SpannedSubject;

public final class SpannedVoiceText implements SpannedSubject.VoiceText {
    @Override // androidx.media3.test.utils.truth.SpannedSubject.VoiceText
    public final SpannedSubject.AndSpanFlags withName(String str) {
        return SpannedSubject.i(str);
    }
}
