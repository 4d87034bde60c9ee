/*
 * Wraps three no-argument actions from the players screen, each given the same view model and
 * modal controller. The kind chooses which action runs when invoked. Kind 0 handles a favourite
 * without updates, kind 1 cancels and other kinds confirm removing all favourites.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel;

import kotlin.jvm.functions.Function0;

public final class PlayersScreenAction implements Function0 {
    public final int kind;
    public final PlayersViewModel viewModel;
    public final ModalController modalController;

    public PlayersScreenAction(PlayersViewModel playersViewModel, ModalController modalController, int kind) {
        this.kind = kind;
        this.viewModel = playersViewModel;
        this.modalController = modalController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 or 1, including a negative one, takes the confirm branch.
        switch (this.kind) {
            case 0:
                return PlayersScreenKt.onFavouriteWithoutUpdatesClicked(viewModel, modalController);
            case 1:
                return PlayersScreenKt.onCancelRemoveAllFavourites(viewModel, modalController);
            default:
                return PlayersScreenKt.onConfirmRemoveAllFavourites(viewModel, modalController);
        }
    }
}
