/*
 * Defers the composition of one media3 player button or control. It captures the Player, a content
 * lambda and changed flags. When Compose calls it back with a Composer and an int, the code
 * chooses which button helper receives them. Every helper gets the captured values unchanged and
 * in the same order, followed by the Composer and the unboxed int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.buttons.MuteButtonKt;
import androidx.media3.ui.compose.buttons.NextButtonKt;
import androidx.media3.ui.compose.buttons.PlayPauseButtonKt;
import androidx.media3.ui.compose.buttons.PlaybackSpeedControlKt;
import androidx.media3.ui.compose.buttons.PreviousButtonKt;
import androidx.media3.ui.compose.buttons.SeekBackButtonKt;
import androidx.media3.ui.compose.buttons.SeekForwardButtonKt;
import androidx.media3.ui.compose.buttons.ShuffleButtonKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlayerControlsLambda implements Function2 {
    // Selects which player button is composed.
    public final int type;
    public final Player player;
    public final Function3 content;
    public final int changedFlags;

    public PlayerControlsLambda(Player player, Function3 content, int changedFlags, int type) {
        this.type = type;
        this.player = player;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Codes 0 to 6 map, in order, to MuteButtonKt, NextButtonKt, PlayPauseButtonKt,
        // PlaybackSpeedControlKt, PreviousButtonKt, SeekBackButtonKt and SeekForwardButtonKt. Code
        // 7 and any other value give ShuffleButtonKt. For example, code 4 calls
        // PreviousButtonKt.a(player, content, changedFlags, composer, n).
        switch (this.type) {
            case 0:
                // obj must be a Composer and obj2 an Integer. A null obj2 throws
                // NullPointerException on unboxing.
                return MuteButtonKt.a(this.player, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return NextButtonKt.a(this.player, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return PlayPauseButtonKt.a(this.player, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PlaybackSpeedControlKt.a(this.player, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return PreviousButtonKt.a(this.player, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return SeekBackButtonKt.a(this.player, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return SeekForwardButtonKt.a(this.player, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ShuffleButtonKt.a(this.player, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
