/*
 * GraphRequest.Callback that hands each completed GraphResponse, with a captured
 * TaskCompletionSource, to TournamentFetcher.a for kind 0 or to TournamentUpdater.a for any other
 * kind. The completion source is fixed at construction, so every response goes to the same task.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.gamingservices.TournamentFetcher;
import com.facebook.gamingservices.TournamentUpdater;

public final class TournamentGraphCallback implements GraphRequest.Callback {
    public final int kind;
    public final TaskCompletionSource source;

    public TournamentGraphCallback(TaskCompletionSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            case 0:
                TournamentFetcher.a(this.source, graphResponse);
                return;
            default:
                TournamentUpdater.a(this.source, graphResponse);
                return;
        }
    }
}
