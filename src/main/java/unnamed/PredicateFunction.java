/*
 * Kotlin Function1 that applies one of two boolean tests. Kind 0 passes a ZipEntry to
 * ZipFilesKt.b, and any other kind asks AnnotatedTypeAdapterFactory.isAnnotated about a reflected
 * Field.
 */
package unnamed;

import com.ibm.events.android.domain.ciam.util.AnnotatedTypeAdapterFactory;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class PredicateFunction implements Function1 {
    // Selects which predicate is applied.
    public final int kind;

    public PredicateFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean b;
        switch (this.kind) {
            case 0:
                b = ZipFilesKt.b((ZipEntry) obj);
                break;
            default:
                b = AnnotatedTypeAdapterFactory.isAnnotated((Field) obj);
                break;
        }
        // The primitive result is autoboxed to a Boolean here because invoke must return an
        // Object.
        return b;
    }
}
