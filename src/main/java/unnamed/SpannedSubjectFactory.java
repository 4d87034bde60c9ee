/*
 * Adapts a Spanned value into a Truth subject factory: createSubject passes the stored Spanned,
 * the failure metadata and the actual value cast to List into one of nine SpannedSubject methods,
 * and returns the Subject built.
 */
package unnamed;

import android.text.Spanned;

import androidx.media3.test.utils.truth.SpannedSubject;

import com.google.common.truth.FailureMetadata;
import com.google.common.truth.Subject;

import java.util.List;

public final class SpannedSubjectFactory implements Subject.Factory {
    public final int opcode;
    public final Spanned spanned;

    public SpannedSubjectFactory(final Spanned spanned, final int n) {
        this.opcode = n;
        this.spanned = spanned;
    }

    @Override
    public final Subject createSubject(final FailureMetadata failureMetadata, final Object o) {
        // Opcodes 0 to 7 have their own cases and anything else uses u. A non-null actual value
        // that is not a List throws ClassCastException, while null passes the cast unchanged.
        return switch (this.opcode) {
            default -> SpannedSubject.u(this.spanned, failureMetadata, (List)o);
            case 1 -> SpannedSubject.f(this.spanned, failureMetadata, (List)o);
            case 3 -> SpannedSubject.h(this.spanned, failureMetadata, (List)o);
            case 5 -> SpannedSubject.v(this.spanned, failureMetadata, (List)o);
            case 4 -> SpannedSubject.m(this.spanned, failureMetadata, (List)o);
            case 2 -> SpannedSubject.d(this.spanned, failureMetadata, (List)o);
            case 0 -> SpannedSubject.e(this.spanned, failureMetadata, (List)o);
            case 6 -> SpannedSubject.k(this.spanned, failureMetadata, (List)o);
            case 7 -> SpannedSubject.p(this.spanned, failureMetadata, (List)o);
        };
    }
}
