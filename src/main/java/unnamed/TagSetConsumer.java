/*
 * Packs fourteen per-element actions into one Consumer keyed by kind: kind 0 only checks that the
 * element is not null, and every other kind casts it to a jsoup Tag and hands it to one TagSet
 * static method. A single instance can then be passed wherever a Consumer of tags is expected,
 * such as a forEach call.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;
import org.jsoup.parser.TagSet;

public final class TagSetConsumer implements Consumer {
    // selects which call this instance forwards to
    public final int kind;

    public TagSetConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Guava's checkNotNull throws NullPointerException on null; its return value is
                // discarded, so this branch only guards.
                Preconditions.checkNotNull(obj);
                return;
            case 1:
                TagSet.c((Tag) obj);
                return;
            case 2:
                TagSet.d((Tag) obj);
                return;
            case 3:
                TagSet.g((Tag) obj);
                return;
            case 4:
                TagSet.j((Tag) obj);
                return;
            case 5:
                TagSet.l((Tag) obj);
                return;
            case 6:
                TagSet.m((Tag) obj);
                return;
            case 7:
                TagSet.b((Tag) obj);
                return;
            case 8:
                TagSet.i((Tag) obj);
                return;
            case 9:
                TagSet.e((Tag) obj);
                return;
            case 10:
                TagSet.a((Tag) obj);
                return;
            case 11:
                TagSet.f((Tag) obj);
                return;
            case 12:
                TagSet.n((Tag) obj);
                return;
            // Kind 13 and any other unlisted value go to h.
            default:
                TagSet.h((Tag) obj);
                return;
        }
    }
}
