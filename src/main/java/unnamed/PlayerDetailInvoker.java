/*
 * Turns a content summary event into a call on the player detail screen, carrying the view model
 * and two callbacks so the caller need not supply them. Type chooses among four handlers: 0 and 1
 * are the bio content ones, 2 is tournament content selection, and any other value is tournament
 * content opening. Every handler receives the same three captured values plus the invoked
 * ContentSummaryFragment.
 */
package unnamed;

import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel;

import kotlin.jvm.functions.Function1;

public final class PlayerDetailInvoker implements Function1 {
    public final int type;
    public final PlayerDetailViewModel viewModel;
    /**
     * Passed by position. Swapping primary and secondary at construction swaps them in every
     * handler call.
     */
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;

    public PlayerDetailInvoker(PlayerDetailViewModel playerDetailViewModel, Function1 primaryCallback, Function1 secondaryCallback, int i) {
        this.type = i;
        this.viewModel = playerDetailViewModel;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The invoke argument must be a ContentSummaryFragment. The returned value is
                // whatever the chosen handler returns.
                return PlayerDetailScreenKt.onBioContentClick(this.viewModel, this.primaryCallback, this.secondaryCallback, (ContentSummaryFragment) obj);
            case 1:
                return PlayerDetailScreenKt.onBioContentSelected(this.viewModel, this.primaryCallback, this.secondaryCallback, (ContentSummaryFragment) obj);
            case 2:
                return PlayerDetailScreenKt.onTournamentContentSelected(this.viewModel, this.primaryCallback, this.secondaryCallback, (ContentSummaryFragment) obj);
            default:
                return PlayerDetailScreenKt.onTournamentContentOpened(this.viewModel, this.primaryCallback, this.secondaryCallback, (ContentSummaryFragment) obj);
        }
    }
}
