/*
 * Supplies a new object on each get call, chosen by an integer kind fixed at construction: Guava
 * immutable-collection builders, mutable JDK and Guava collections, jsoup node and element lists,
 * or results of several static factory methods. Kinds that use new or a Guava builder() yield a
 * distinct object per call, so one supplier can be reused without results sharing state. Kinds 0,
 * 1, 14, 16, 17 and the default defer to static methods whose returns are not shown here.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Entities;
import org.jsoup.parser.CharacterReader;
import org.jsoup.select.Elements;
import org.jsoup.select.Nodes;

public final class BuilderSupplier2 implements Supplier {
    // selects which value this instance supplies
    public final int kind;

    /**
     * Nothing checks the range, so a kind outside 0 to 19 is accepted here.
     */
    public BuilderSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // The raw Supplier type makes get return Object, so each caller must cast to the type that
        // matches the kind it was built with.
        switch (this.kind) {
            case 0:
                return CharacterReader.i();
            case 1:
                return CharacterReader.e();
            case 2:
                return ImmutableList.builder();
            case 3:
                return ImmutableRangeMap.builder();
            case 4:
                return ImmutableSet.builder();
            case 5:
                return ImmutableRangeSet.builder();
            case 6:
                return LinkedHashMultiset.create();
            case 7:
                return new ImmutableMap.Builder();
            case 8:
                return ImmutableListMultimap.builder();
            case 9:
                return ImmutableSetMultimap.builder();
            case 10:
                return new LinkedHashMap();
            case 11:
                return new ImmutableBiMap.Builder();
            case 12:
                return new Nodes();
            case 13:
                return new Elements();
            case 14:
                return Entities.a();
            case 15:
                return new ArrayList();
            case 16:
                return SoftPool.a();
            case 17:
                return StringUtil.c();
            case 18:
                return new IdentityHashMap();
            case 19:
                return new ImmutableTable.Builder();
            // Any kind not matched above, including negatives and values over 19, lands here.
            default:
                return Utf8Old.a();
        }
    }
}
