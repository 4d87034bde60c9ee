/*
 * Captures a click callback and a content summary so that a later no-argument call can run one of
 * two ContentList lambda bodies with them. Signature 0 picks the list variant and any other value
 * the tile variant, and the callee's return value is passed back.
 */
package unnamed;

import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.pal.components.content.ContentListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentListThunk implements Function0 {
    public final int signature;
    public final Function1 onClick;
    public final ContentSummaryFragment content;

    public ContentListThunk(Function1 function1, ContentSummaryFragment contentSummaryFragment, int i) {
        this.signature = i;
        this.onClick = function1;
        this.content = contentSummaryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.signature) {
            case 0:
                return ContentListKt.ContentList$lambda3$lambda2$lambda1(this.onClick, this.content);
            default:
                return ContentListKt.ContentTile$lambda9$lambda8(this.onClick, this.content);
        }
    }
}
