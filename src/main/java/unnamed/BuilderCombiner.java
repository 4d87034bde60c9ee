/*
 * Merges two accumulators of the same kind into one, as a BinaryOperator whose kind is fixed at
 * construction by an integer. Cases 0 to 9 and the default cast both arguments to a Guava
 * immutable-collection builder type and call combine on the first with the second. Cases 10 and 11
 * hand both values to static helpers instead. This two-in, one-out shape matches the combiner step
 * of a java.util.stream Collector, where partial results built separately are joined.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

import org.jsoup.internal.StringUtil;

public final class BuilderCombiner implements BinaryOperator {
    // Selects which pair of builders this instance combines.
    public final int variant;

    public BuilderCombiner(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments must be of the type the variant names, or the cast throws
        // ClassCastException. For example, variant 3 needs two ImmutableSet.Builder values and
        // returns whatever combine gives back. Any value outside 0 to 11, negatives included,
        // reaches the ImmutableTable branch.
        switch (this.variant) {
            case 0:
                // Argument order is kept: obj is the receiver and obj2 is passed in, which matters
                // wherever the result depends on which builder's entries come first.
                return ((ImmutableBiMap.Builder) obj).combine((ImmutableBiMap.Builder) obj2);
            case 1:
                return ((ImmutableRangeSet.Builder) obj).combine((ImmutableRangeSet.Builder) obj2);
            case 2:
                return ((ImmutableList.Builder) obj).combine((ImmutableList.Builder) obj2);
            case 3:
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) obj2);
            case 4:
                return ((ImmutableRangeMap.Builder) obj).combine((ImmutableRangeMap.Builder) obj2);
            case 5:
                return ((ImmutableMap.Builder) obj).combine((ImmutableMap.Builder) obj2);
            case 6:
                return ((ImmutableSortedSet.Builder) obj).combine((ImmutableSortedSet.Builder) obj2);
            case 7:
                return ((ImmutableListMultimap.Builder) obj).combine((ImmutableListMultimap.Builder) obj2);
            case 8:
                return ((ImmutableSetMultimap.Builder) obj).combine((ImmutableSetMultimap.Builder) obj2);
            case 9:
                return ((ImmutableSortedMap.Builder) obj).combine((ImmutableSortedMap.Builder) obj2);
            case 10:
                // Cases 10 and 11 do not call combine; both values go as they are, in the same
                // order, to static helpers.
                return ImmutableSortedMultiset.f((Multiset) obj, (Multiset) obj2);
            case 11:
                return StringUtil.a((StringUtil.StringJoiner) obj, (StringUtil.StringJoiner) obj2);
            default:
                return ((ImmutableTable.Builder) obj).combine((ImmutableTable.Builder) obj2);
        }
    }
}
