/*
 * Wraps a LegacyPlayerControlView in a Runnable, so that anything accepting a Runnable can act on
 * the view later. Id 0 passes the view to the static method a, and any other id calls hide on it.
 */
package unnamed;

import com.getstoryteller.media3.ui.LegacyPlayerControlView;

public final class PlayerControlRunnable implements Runnable {
    public final int id;
    public final LegacyPlayerControlView controlView;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                LegacyPlayerControlView.a(this.controlView);
                return;
            default:
                this.controlView.hide();
                return;
        }
    }

    /**
     * Only stores the view and id; nothing touches the view until run is called.
     */
    public PlayerControlRunnable(LegacyPlayerControlView controlView, int id) {
        this.id = id;
        this.controlView = controlView;
    }
}
