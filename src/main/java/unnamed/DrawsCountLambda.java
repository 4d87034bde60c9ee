/*
 * Defers reading a number from a success state until this Function0 is invoked: classId 0 yields
 * getPageCount and any other id yields getInitialPage.
 */
package unnamed;

import com.ibm.events.android.wimbledon.draws.DrawsContentUiState;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;

import kotlin.jvm.functions.Function0;

public final class DrawsCountLambda implements Function0 {
    public final int classId;
    public final DrawsContentUiState.Success state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // count is an int, so each return boxes it to Integer, because invoke must return Object.
        int count;
        switch (this.classId) {
            case 0:
                count = DrawsScreenKt.getPageCount(this.state);
                return count;
            default:
                count = DrawsScreenKt.getInitialPage(this.state);
                return count;
        }
    }

    public DrawsCountLambda(DrawsContentUiState.Success success, int i) {
        this.classId = i;
        this.state = success;
    }
}
