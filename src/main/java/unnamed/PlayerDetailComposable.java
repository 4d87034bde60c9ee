/*
 * Stores nine untyped arguments plus an int and replays them in one of two ways. When kind is 0
 * they go through ComposableLambdaImpl.h; otherwise they go through the player detail content
 * restart. Because every slot is an Object, types are only checked by the casts in invoke. For the
 * player detail path the slots must hold, in order, player information, career overview, grand
 * slam data, a list, three listeners, the view model and a final listener.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.ibm.events.android.wimbledon.players.ui.CareerOverviewData;
import com.ibm.events.android.wimbledon.players.ui.GrandSlamData;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel;
import com.ibm.events.android.wimbledon.players.ui.PlayerInformationData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerDetailComposable implements Function2 {
    // 0 restarts a composable lambda, otherwise the player detail content.
    public final int kind;
    /**
     * For kind 0 only this first slot is cast, to ComposableLambdaImpl; the remaining eight are
     * forwarded as plain Objects.
     */
    public final Object subject;
    public final Object overview;
    public final Object summary;
    public final Object items;
    public final Object firstHandler;
    public final Object secondHandler;
    public final Object thirdHandler;
    public final Object model;
    public final Object lastHandler;
    public final int changed;

    public PlayerDetailComposable(Object subject, Object overview, Object summary, Object items, Object firstHandler, Object secondHandler, Object thirdHandler, Object model, Object lastHandler, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.overview = overview;
        this.summary = summary;
        this.items = items;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.model = model;
        this.lastHandler = lastHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // In both calls the Composer and the unboxed int are appended after the stored
                // changed value.
                return ComposableLambdaImpl.h((ComposableLambdaImpl) this.subject, this.overview, this.summary, this.items, this.firstHandler, this.secondHandler, this.thirdHandler, this.model, this.lastHandler, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                return PlayerDetailScreenKt.playerDetailContentRestart((PlayerInformationData) this.subject, (CareerOverviewData) this.overview, (GrandSlamData) this.summary, (List) this.items, (Function1) this.firstHandler, (Function1) this.secondHandler, (Function1) this.thirdHandler, (PlayerDetailViewModel) this.model, (Function1) this.lastHandler, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
