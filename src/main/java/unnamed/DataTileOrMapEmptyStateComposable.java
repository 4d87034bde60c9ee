/*
 * Captures a modifier, three strings, a click callback and two int values so Compose can re-invoke
 * either a data tile or a map empty state with the same arguments. Variant 0 selects the data
 * tile, and any other value selects the empty state. Both targets take an identical parameter
 * list, which lets one class serve both.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.DataTileKt;
import com.ibm.events.android.wimbledon.map.ui.MapEmptyStatesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DataTileOrMapEmptyStateComposable implements Function2 {
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;
    public final int variant;

    public DataTileOrMapEmptyStateComposable(Modifier modifier, String firstText, String secondText, String thirdText, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer and boxed flags come from the caller on each run. The captured references
        // stay fixed between runs because every field is final.
        switch (this.variant) {
            case 0:
                return DataTileKt.recomposeDataTile(this.modifier, this.firstText, this.secondText, this.thirdText, this.onClick, this.changed, this.defaults, (Composer)composer, ((Integer)flags).intValue());
            default:
                return MapEmptyStatesKt.recomposeMapEmptyState(this.modifier, this.firstText, this.secondText, this.thirdText, this.onClick, this.changed, this.defaults, (Composer)composer, ((Integer)flags).intValue());
        }
    }
}
