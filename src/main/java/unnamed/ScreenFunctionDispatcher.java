/*
 * Collects thirty one-argument callbacks into one Function1 class, indexed by the integer fixed at
 * construction. The callbacks are grouped by the argument they take: SemanticsPropertyReceiver,
 * Measured, Integer, String, ContentSummaryFragment, View, PlayerData, Context, Long or
 * KeyframesSpecConfig. invoke casts its argument to the type the selected helper takes and returns
 * that helper's result. Apart from the index, no state is stored.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.media3.ui.compose.PlayerSurfaceKt;
import androidx.work.impl.utils.PreferenceUtils;

import com.ibm.events.android.wimbledon.designsystem.components.list.PlayerNameListItemKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameKt;
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroKt;
import com.ibm.events.android.wimbledon.players.navigation.PlayersNavigationKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt;
import com.ibm.events.android.wimbledon.players.util.PlayerData;

import kotlin.jvm.functions.Function1;

public final class ScreenFunctionDispatcher implements Function1 {
    public final int switchId;

    public ScreenFunctionDispatcher(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The caller's argument must match the cast of the index it chose. For example, an
        // instance built with 7 that receives a non-Measured value throws ClassCastException and
        // has no fallback.
        switch (switchId) {
            // Cases 0 to 3 and case 6 all receive a SemanticsPropertyReceiver and differ only in
            // which PlayerDetailScreenKt helper they call.
            case 0:
                return PlayerDetailScreenKt.tournamentStatsHeading((SemanticsPropertyReceiver) obj);
            case 1:
                return PlayerDetailScreenKt.grandSlamHeading((SemanticsPropertyReceiver) obj);
            case 2:
                return PlayerDetailScreenKt.tournamentTabHeading((SemanticsPropertyReceiver) obj);
            case 3:
                return PlayerDetailScreenKt.relatedHeading((SemanticsPropertyReceiver) obj);
            // Cases 4 and 5 take a ContentSummaryFragment and a String respectively, and both go
            // to PlayerDetailScreenKt.
            case 4:
                return PlayerDetailScreenKt.ignoreContentSelection((ContentSummaryFragment) obj);
            case 5:
                return PlayerDetailScreenKt.ignoreStringSelection((String) obj);
            case 6:
                return PlayerDetailScreenKt.careerOverviewHeading((SemanticsPropertyReceiver) obj);
            // Cases 7 to 10 each pass a Measured value to a different PlayerNameKt helper.
            case 7:
                return PlayerNameKt.mirrorRowMeasuredHeight((Measured) obj);
            case 8:
                return PlayerNameKt.measuredHeight((Measured) obj);
            case 9:
                return PlayerNameKt.standardMeasuredHeight((Measured) obj);
            case 10:
                return PlayerNameKt.mirrorMeasuredHeight((Measured) obj);
            // Cases 11 to 14 each take an Integer and call a different PlayerNameListItemKt
            // helper.
            case 11:
                return PlayerNameListItemKt.onPreviewItem0Selected((Integer) obj);
            case 12:
                return PlayerNameListItemKt.onPreviewItem1Selected((Integer) obj);
            case 13:
                return PlayerNameListItemKt.onPreviewItem2Selected((Integer) obj);
            case 14:
                return PlayerNameListItemKt.onPreviewItem3Selected((Integer) obj);
            // Cases 15 and 16 take a platform View and call the PlayerSurfaceKt helpers a and b.
            case 15:
                return PlayerSurfaceKt.a((View) obj);
            case 16:
                return PlayerSurfaceKt.b((View) obj);
            // Cases 17 and 18 mirror cases 4 and 5, taking a ContentSummaryFragment and a String,
            // but call PlayersNavigationKt instead.
            case 17:
                return PlayersNavigationKt.ignoreContent((ContentSummaryFragment) obj);
            case 18:
                return PlayersNavigationKt.ignoreString((String) obj);
            case 19:
                return PlayersScreenKt.noOpStringHandler((String) obj);
            // Case 20 receives a PlayerData and returns whatever PlayersScreenKt.getPlayerKey
            // computes for it.
            case 20:
                return PlayersScreenKt.getPlayerKey((PlayerData) obj);
            // Cases 21 and 23 both take a Context but call helpers from different libraries, and
            // case 22 between them takes a boxed Long.
            case 21:
                return PreferenceDataStoreDelegateKt.a((Context) obj);
            case 22:
                return PreferenceUtils.a((Long) obj);
            case 23:
                return ProcessTextApi23Impl.a((Context) obj);
            // Cases 24 to 27 each apply a different ProfileHeroKt helper to the semantics
            // receiver.
            case 24:
                return ProfileHeroKt.applyTraversalGroup((SemanticsPropertyReceiver) obj);
            case 25:
                return ProfileHeroKt.applyFirstTraversalIndex((SemanticsPropertyReceiver) obj);
            case 26:
                return ProfileHeroKt.applyHiddenSemantics((SemanticsPropertyReceiver) obj);
            case 27:
                return ProfileHeroKt.applyQrButtonSemantics((SemanticsPropertyReceiver) obj);
            case 28:
                return ProgressIndicatorKt.o((KeyframesSpec.KeyframesSpecConfig) obj);
            // Index 29 and any index outside 0 to 28 fall through to ProgressIndicatorKt.a with a
            // KeyframesSpecConfig.
            default:
                return ProgressIndicatorKt.a((KeyframesSpec.KeyframesSpecConfig) obj);
        }
    }
}
