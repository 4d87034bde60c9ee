/*
 * A single GraphRequest.Callback implementation that routes each completed response to one of five
 * static handlers chosen by classId. target holds the object each handler needs and is cast
 * according to the id: an ArrayList for 0, InstrumentData for 1, a GraphRequest.Callback for 2, an
 * array callback for 3 and an object callback for the rest.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class GraphCallbackDispatcher implements GraphRequest.Callback {
    public final Object target;
    public final int classId;

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Ids of 4 and above, and negative ids, all take the default branch, so target must then
        // be a GraphJSONObjectCallback or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                ErrorReportHandler.a((ArrayList) this.target, graphResponse);
                break;
            case 1:
                ExceptionAnalyzer.a((InstrumentData) this.target, graphResponse);
                break;
            case 2:
                GraphRequest.a((GraphRequest.Callback) this.target, graphResponse);
                break;
            case 3:
                GraphRequest.Companion.a((GraphRequest.GraphJSONArrayCallback) this.target, graphResponse);
                break;
            default:
                GraphRequest.Companion.c((GraphRequest.GraphJSONObjectCallback) this.target, graphResponse);
                break;
        }
    }

    /**
     * target comes first and the id second, and the two must agree with the casts in onCompleted.
     */
    public GraphCallbackDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }
}
