/*
 * Supplies a value made from a stored count by the static factory method that caseIndex selects,
 * and every get call repeats that call with the same count.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class FactorySupplier2 implements Supplier {
    public final int count;
    public final int caseIndex;

    public FactorySupplier2(int count, int caseIndex) {
        this.caseIndex = caseIndex;
        this.count = count;
    }

    @Override
    public final Object get() {
        // Cases 0 and 2 go to the imported adapter Factory, and cases 1 and 3 go to the
        // androidx.media3 class of the same name. Case 4 and every other index use Striped.
        switch (caseIndex) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(count);
            case 1:
                return androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter.Factory.b(count);
            case 2:
                return AsynchronousMediaCodecAdapter.Factory.a(count);
            case 3:
                return androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter.Factory.a(count);
            case 4:
                return Striped.a(count);
            default:
                return Striped.c(count);
        }
    }
}
