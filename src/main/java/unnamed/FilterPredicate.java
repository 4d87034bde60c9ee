/*
 * Adapts several element tests to java.util.function.Predicate, with one captured argument and an
 * int code deciding how test() judges each element. Some codes delegate to helpers with the
 * argument, and code 5 checks the element's runtime class. The default code records elements in a
 * set, so that predicate is stateful and its answers depend on which elements it has already seen.
 */
package unnamed;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository;
import com.ibm.events.android.domain.ciam.util.AnnotatedTypeAdapterFactory;

import java.util.HashSet;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public final class FilterPredicate implements Predicate {

    public final Object argument;

    // Selects which test is applied.
    public final int type;

    public FilterPredicate(Object argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return AnnotatedTypeAdapterFactory.applyPredicate((PredicateFunction) this.argument, obj);
            case 1:
                return ((BeginCreateCredentialUtil.Companion) null).a((CredentialFunctionDispatcher) this.argument, obj);
            case 2:
                return ((BeginGetCredentialUtil.Companion) null).a((CredentialFunctionDispatcher) this.argument, obj);
            case 3:
                return ((BeginGetCredentialUtil.Companion) null).m((CredentialFunctionDispatcher) this.argument, obj);
            case 4:
                return ((BeginGetCredentialUtil.Companion) null).g((CredentialFunctionDispatcher) this.argument, obj);
            case 5:
                // The cast to Node runs first and throws ClassCastException for a non-Node
                // element. isInstance then returns false for null. A Class argument such as
                // Element.class keeps only Elements.
                return ((Class) this.argument).isInstance((Node) obj);
            case 6:
                return LiveScoresRepository.applyPredicate((DispatchFunction1) this.argument, obj);
            default:
                // HashSet.add returns false when an equal element is already present, so this
                // keeps first occurrences and drops repeats: for elements a, b, a the results are
                // true, true, false. The set persists across calls, so reusing this predicate on a
                // second stream rejects everything seen in the first.
                return ((HashSet) this.argument).add((Element) obj);
        }
    }
}
