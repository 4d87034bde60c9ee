/*
 * Implements SpannedSubject.EmphasizedText by forwarding the mark shape, mark fill and position to
 * SpannedSubject.l and returning its AndSpanFlags result.
 */
package unnamed;

import androidx.media3.test.utils.truth.SpannedSubject;

public final class SpannedEmphasizedText implements SpannedSubject.EmphasizedText {
    @Override // androidx.media3.test.utils.truth.SpannedSubject.EmphasizedText
    public final SpannedSubject.AndSpanFlags withMarkAndPosition(int markShape, int markFill, int position) {
        return SpannedSubject.l(markShape, markFill, position);
    }
}
