/*
 * Captures two values and, each time get is called, casts them to the types the selected branch
 * expects and returns the result of one static call; nothing is cached between calls. Kind 0 goes
 * to AbstractNetwork.c with both values uncast. The other branches target two distinct
 * SimpleBasePlayer classes, one under androidx.media3.common and one under
 * com.getstoryteller.media3.common.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Size;

import com.getstoryteller.media3.common.AudioAttributes;
import com.getstoryteller.media3.common.PlaybackParameters;
import com.getstoryteller.media3.common.SimpleBasePlayer;
import com.getstoryteller.media3.common.TrackSelectionParameters;
import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

// Supplier that forwards its two captured values to the static handler selected by kind.
public final class PlayerStateSupplier5 implements Supplier {
    /**
     * Usually holds a player State, but kinds 2 and 12 store the player itself here and pass a
     * State as the argument.
     */
    public final Object state;
    public final Object argument;
    /**
     * Values 0 to 15 each have their own branch and any other value runs the default, giving
     * seventeen distinct targets.
     */
    public final int kind;

    public PlayerStateSupplier5(final Object state, final Object argument, final int kind) {
        this.kind = kind;
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        // Kinds 4, 5, 6, 8, 11, 12, 14 and 15 use the androidx.media3.common classes, and kinds 1,
        // 2, 3, 7, 9, 10, 13 and the default use the com.getstoryteller.media3.common ones, so the
        // captured values must come from the family the kind selects or the casts fail.
        switch (this.kind) {
            case 0:
                return AbstractNetwork.c(this.state, (Object) this.argument);
            case 1:
                return SimpleBasePlayer.N((SimpleBasePlayer.State) this.state, (PlaybackParameters) this.argument);
            case 2:
                return SimpleBasePlayer.O((SimpleBasePlayer) this.state, (SimpleBasePlayer.State) this.argument);
            case 3:
                return SimpleBasePlayer.H((SimpleBasePlayer.State) this.state, (AudioAttributes) this.argument);
            case 4:
                return androidx.media3.common.SimpleBasePlayer.i((androidx.media3.common.SimpleBasePlayer.State) this.state, (Size) this.argument);
            case 5:
                return androidx.media3.common.SimpleBasePlayer.q((androidx.media3.common.SimpleBasePlayer.State) this.state, (MediaMetadata) this.argument);
            case 6:
                // Kinds 6 and 13 both take a SurfaceHolder, and kind 8 and the default both take a
                // SurfaceView; each pair differs only in which player class receives the value, as
                // kinds 4 and 7 do for a Size.
                return androidx.media3.common.SimpleBasePlayer.D((androidx.media3.common.SimpleBasePlayer.State) this.state, (SurfaceHolder) this.argument);
            case 7:
                return SimpleBasePlayer.h((SimpleBasePlayer.State) this.state, (com.getstoryteller.media3.common.util.Size) this.argument);
            case 8:
                return androidx.media3.common.SimpleBasePlayer.b((androidx.media3.common.SimpleBasePlayer.State) this.state, (SurfaceView) this.argument);
            case 9:
                return SimpleBasePlayer.C((SimpleBasePlayer.State) this.state, (TrackSelectionParameters) this.argument);
            case 10:
                return SimpleBasePlayer.F((SimpleBasePlayer.State) this.state, (com.getstoryteller.media3.common.MediaMetadata) this.argument);
            case 11:
                return androidx.media3.common.SimpleBasePlayer.w((androidx.media3.common.SimpleBasePlayer.State) this.state, (androidx.media3.common.AudioAttributes) this.argument);
            case 12:
                return androidx.media3.common.SimpleBasePlayer.S((androidx.media3.common.SimpleBasePlayer) this.state, (androidx.media3.common.SimpleBasePlayer.State) this.argument);
            case 13:
                return SimpleBasePlayer.w((SimpleBasePlayer.State) this.state, (SurfaceHolder) this.argument);
            case 14:
                return androidx.media3.common.SimpleBasePlayer.y((androidx.media3.common.SimpleBasePlayer.State) this.state, (androidx.media3.common.PlaybackParameters) this.argument);
            case 15:
                return androidx.media3.common.SimpleBasePlayer.M((androidx.media3.common.SimpleBasePlayer.State) this.state, (androidx.media3.common.TrackSelectionParameters) this.argument);
            default:
                return SimpleBasePlayer.i0((SimpleBasePlayer.State) this.state, (SurfaceView) this.argument);
        }
    }
}
