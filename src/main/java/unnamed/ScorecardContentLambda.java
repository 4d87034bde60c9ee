/*
 * Captures a MatchFragment and a long key so scorecard content can be recomposed later through
 * Kotlin's Function2. invoke casts its first argument to Composer and unboxes its second to int.
 * It then passes the fragment, key, composer and flags to the scorecard function the id selects: 0
 * content, 1 summary, 2 details, and any other value layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardComponentsKt;
import com.ibm.events.android.wimbledon.fragment.MatchFragment;

import kotlin.jvm.functions.Function2;

// Composable content for a match scorecard, chosen by id.
public final class ScorecardContentLambda implements Function2 {
    public final int id;
    public final MatchFragment fragment;
    /**
     * Passed unchanged to every branch alongside the fragment; nothing here reads it.
     */
    public final long key;
    public ScorecardContentLambda (MatchFragment matchFragment, long key, int id) {
        super();
        this.id = id;
        this.fragment = matchFragment;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object result;
        Composer composer;
        int changed;
        switch (this.id) {
            case 0: {
                composer = (Composer)composerObject;
                changed = (Integer)changedObject;
                result = ScorecardComponentsKt.recomposeScorecardContent(this.fragment, this.key, composer, changed);
            	break;
            }
            case 1: {
                composer = (Composer)composerObject;
                changed = (Integer)changedObject;
                result = ScorecardComponentsKt.recomposeScorecardSummary(this.fragment, this.key, composer, changed);
            	break;
            }
            case 2: {
                composer = (Composer)composerObject;
                changed = (Integer)changedObject;
                result = ScorecardComponentsKt.recomposeScorecardDetails(this.fragment, this.key, composer, changed);
            	break;
            }
            default: {
                composer = (Composer)composerObject;
                changed = (Integer)changedObject;
                result = ScorecardComponentsKt.recomposeScorecardLayout(this.fragment, this.key, composer, changed);
            }
        }
        return result;
    }
}
