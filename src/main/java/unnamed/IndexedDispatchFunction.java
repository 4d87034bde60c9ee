/*
 * Implements java.util.function.Function by dispatching on an index to one of sixteen
 * single-argument operations, each combining the captured target with the applied argument.
 * Indices 0 to 8 and 14 reach credential-provider helpers, 9 and 10 dynamic color helpers, 11
 * casts a jsoup Node to a class, 12 builds a sorted multiset, 13 reaches a mock utility, and the
 * default uses a temperature cache. The required types of target and argument depend on the index
 * and are checked only by casts inside apply.
 */
package unnamed;

import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import java.util.Comparator;
import java.util.function.Function;

import org.jsoup.nodes.Node;
import org.mockito.MockedConstruction;
import org.mockito.internal.util.MockUtil;

public final class IndexedDispatchFunction implements Function {
    public final int type;
    /**
     * Its runtime type must match the index. It is a CredentialRequestMapper for 0, 3, 5, 8 and
     * 14, and a CredentialFunctionDispatcher for 1, 2, 4, 6 and 7. It is a TonalPalette for 9, an
     * Hct for 10, a Class for 11, a Comparator for 12, a Function for 13, and a TemperatureCache
     * otherwise. A mismatch throws ClassCastException on apply.
     */
    public final Object target;

    public IndexedDispatchFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((BeginCreateCredentialUtil.Companion) null).c((CredentialRequestMapper) this.target, obj);
            case 1:
                return ((BeginCreateCredentialUtil.Companion) null).f((CredentialFunctionDispatcher) this.target, obj);
            case 2:
                return ((BeginGetCredentialUtil.Companion) null).n((CredentialFunctionDispatcher) this.target, obj);
            case 3:
                return ((BeginGetCredentialUtil.Companion) null).f((CredentialRequestMapper) this.target, obj);
            case 4:
                return ((BeginGetCredentialUtil.Companion) null).r((CredentialFunctionDispatcher) this.target, obj);
            case 5:
                return ((BeginGetCredentialUtil.Companion) null).t((CredentialRequestMapper) this.target, obj);
            case 6:
                return ((BeginGetCredentialUtil.Companion) null).i((CredentialFunctionDispatcher) this.target, obj);
            case 7:
                return ((BeginGetCredentialUtil.Companion) null).c((CredentialFunctionDispatcher) this.target, obj);
            case 8:
                return ((BeginGetCredentialUtil.Companion) null).s((CredentialRequestMapper) this.target, obj);
            case 9:
                // Cases 9 and 10 take a DynamicScheme as the argument and differ in the target
                // type, palette or Hct.
                return DynamicColor.b((TonalPalette) this.target, (DynamicScheme) obj);
            case 10:
                return DynamicColor.a((Hct) this.target, (DynamicScheme) obj);
            case 11:
                // obj is first cast to Node, so a non-Node fails there. Class.cast then returns
                // the node unchanged, or null for null, and throws ClassCastException if the node
                // is not an instance of the target class.
                return ((Class) this.target).cast((Node) obj);
            case 12:
                // The comparator comes from the target and the multiset from the argument.
                return ImmutableSortedMultiset.e((Comparator) this.target, (Multiset) obj);
            case 13:
                return MockUtil.b((Function) this.target, (MockedConstruction.Context) obj);
            case 14:
                return ((PendingIntentHandler.Api34Impl.Companion) null).a((CredentialRequestMapper) this.target, obj);
            default:
                // Any index above 14, or below 0, lands here and requires an Hct argument.
                return TemperatureCache.a((TemperatureCache) this.target, (Hct) obj);
        }
    }
}
