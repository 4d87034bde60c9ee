/*
 * Captures a champions list, a Modifier and two int flags. On invocation it hands them, with the
 * supplied Composer and the unboxed int, to one of three ChampionBannerKt functions chosen by the
 * variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.player.ChampionBannerKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChampionBannerRenderer implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final int defaultFlags;
    public final List champions;
    public final Modifier modifier;

    /**
     * Argument order differs from field order: the variant comes last, after changedFlags and
     * defaultFlags.
     */
    public ChampionBannerRenderer(List list, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.champions = list;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ChampionBannerKt.championBannerRestartUpdate(this.champions, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 1:
                return ChampionBannerKt.championBannerUpdate(this.champions, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            // Only variants 0 and 1 are matched explicitly, so every other value, negatives
            // included, reaches the multiple-champions function.
            default:
                return ChampionBannerKt.multipleChampionsBannerUpdate(this.champions, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
        }
    }
}
