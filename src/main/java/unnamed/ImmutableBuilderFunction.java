/*
 * A single java.util.function.Function whose selector, fixed at construction, picks the conversion
 * applied to each input. Guava builders and mutable collections become immutable ones, jsoup nodes
 * and strings become text, and a few other one-argument helpers are reached the same way. Each
 * case casts its argument to the type its helper needs, so a wrong input type throws
 * ClassCastException inside apply.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import org.jsoup.internal.Functions;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.TokenQueue;
import org.mockito.internal.verification.argumentmatching.ArgumentMatchingTool;

public final class ImmutableBuilderFunction implements Function {
    /**
     * The only state kept, so repeated calls on the same input always reach the same branch.
     */
    public final int selector;

    public ImmutableBuilderFunction(int selector) {
        this.selector = selector;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return ArgumentMatchingTool.c((String) obj);
            case 1:
                return ArgumentMatchingTool.b((String) obj);
            case 2:
                return ArgumentMatchingTool.d((Map.Entry) obj);
            case 3:
                // Counts the set bits and returns the int boxed as Integer; for example, 6 (binary
                // 110) gives 2. A null input throws NullPointerException on unboxing.
                return Integer.bitCount(((Integer) obj).intValue());
            case 4:
                // buildOrThrow rejects duplicate keys with IllegalArgumentException rather than
                // keeping one of them; for a BiMap it also rejects duplicate values.
                return ((ImmutableBiMap.Builder) obj).buildOrThrow();
            case 5:
                return ((ImmutableRangeSet.Builder) obj).build();
            case 6:
                return ((ImmutableList.Builder) obj).build();
            case 7:
                return ((ImmutableSet.Builder) obj).build();
            case 8:
                return ImmutableListMultimap.copyOf((ListMultimap) obj);
            case 9:
                return ImmutableSetMultimap.copyOf((SetMultimap) obj);
            case 10:
                // copyOfSorted keeps the TreeMap's own comparator and key order in the result.
                return ImmutableSortedMap.copyOfSorted((TreeMap) obj);
            case 11:
                return ((ImmutableRangeMap.Builder) obj).build();
            case 12:
                return ((ImmutableMap.Builder) obj).buildOrThrow();
            case 13:
                return ((ImmutableSortedSet.Builder) obj).build();
            case 14:
                return ((ImmutableListMultimap.Builder) obj).build();
            case 15:
                return ((ImmutableSetMultimap.Builder) obj).build();
            case 16:
                // Copying a LinkedHashMap keeps its insertion order in the immutable map.
                return ImmutableMap.copyOf((LinkedHashMap) obj);
            case 17:
                return ((ImmutableSortedMap.Builder) obj).buildOrThrow();
            case 18:
                // Returns a read-only view, not a copy, so later changes to the source list show
                // through it.
                return Collections.unmodifiableList((List) obj);
            case 19:
                return Element.b((Node) obj);
            case 20:
                return TokenQueue.escapeCssIdentifier((String) obj);
            case 21:
                // html() yields the element's inner HTML, while the next case's text() yields its
                // combined, whitespace-normalised text.
                return ((Element) obj).html();
            case 22:
                return ((Element) obj).text();
            case 23:
                return Functions.a(obj);
            case 24:
                return Functions.c(obj);
            case 25:
                return Functions.d(obj);
            case 26:
                return Functions.b(obj);
            case 27:
                return MaterialDynamicColors.m1((DynamicScheme) obj);
            // Reached by every selector of 28 or above and by negative values, all of which read
            // from a DynamicScheme like case 27.
            default:
                return MaterialDynamicColors.b2((DynamicScheme) obj);
        }
    }
}
