/*
 * Turns several single-value builders into a java.util.function.Supplier, with source holding the
 * input whose type depends on caseId. Each get call runs the chosen routine again, so for cases 0
 * and 1 every call builds a new multimap from the same builder.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.MultimapBuilder;

import java.util.Comparator;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

import org.jsoup.internal.StringUtil;

public final class SupplierDispatch implements Supplier {
    public final int caseId;
    public final Object source;

    public SupplierDispatch(Object obj, int i) {
        this.caseId = i;
        this.source = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Cases 0 and 1 need a MultimapBuilder of the matching kind, case 2 needs a Comparator,
        // case 3 needs a Kotlin Sequence and the default needs a String. A mismatched source
        // throws ClassCastException when get runs, not at construction.
        switch (this.caseId) {
            case 0:
                return ((MultimapBuilder.ListMultimapBuilder) this.source).build();
            case 1:
                return ((MultimapBuilder.SetMultimapBuilder) this.source).build();
            case 2:
                return ImmutableSortedMultiset.b((Comparator) this.source);
            case 3:
                return StreamsKt.a((Sequence) this.source);
            default:
                return StringUtil.b((String) this.source);
        }
    }
}
