/*
 * Captures the arguments of one of three composable calls so invoke can repeat the call with a
 * fresh Composer and int. Each of the three constructors has its own parameter types and
 * hard-codes its own id. The two Object fields therefore hold different types per id, and invoke
 * casts them back to the types that constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipKt;
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PaginationKt;
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabConfig;
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabItemsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaginationTabComposable implements Function2 {

    // 0 restarts pagination, 1 the score chip, 2 the tab items
    public final int id;
    public final Modifier modifier;
    public final int firstInt;
    public final int secondInt;
    /**
     * Holds a Function0 for ids 0 and 2 and a List for id 1; its type depends on which constructor
     * ran.
     */
    public final Object primaryArgument;
    /**
     * Holds a Function0 for id 0, a Function1 for id 1 and a TabConfig for id 2.
     */
    public final Object secondaryArgument;
    public final int changed;
    public final int defaults;

    /**
     * Sets id 2. The TabConfig goes into secondaryArgument and the Function0 into primaryArgument,
     * which is where id 0 keeps its first Function0.
     */
    public PaginationTabComposable(Modifier modifier, TabConfig tabConfig, int i, int i2, Function0 function0, int i3, int i4) {
        this.id = 2;
        this.modifier = modifier;
        this.secondaryArgument = tabConfig;
        this.firstInt = i;
        this.secondInt = i2;
        this.primaryArgument = function0;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Both Object fields are cast to Function0 here, matching the constructor that
                // sets id 0.
                return PaginationKt.paginationRecompose(this.modifier, this.firstInt, this.secondInt, (Function0) this.primaryArgument, (Function0) this.secondaryArgument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ScoreChipKt.scoreChipRecompose(this.modifier, (List) this.primaryArgument, this.firstInt, this.secondInt, (Function1) this.secondaryArgument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TabItemsKt.tabItemRecompose(this.modifier, (TabConfig) this.secondaryArgument, this.firstInt, this.secondInt, (Function0) this.primaryArgument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets id 1; the List is stored as primaryArgument and the Function1 as secondaryArgument,
     * matching the casts in the id 1 branch.
     */
    public PaginationTabComposable(Modifier modifier, List list, int i, int i2, Function1 function1, int i3, int i4) {
        this.id = 1;
        this.modifier = modifier;
        this.primaryArgument = list;
        this.firstInt = i;
        this.secondInt = i2;
        this.secondaryArgument = function1;
        this.changed = i3;
        this.defaults = i4;
    }

    /**
     * Sets id 0; the two Function0 values keep their parameter order, the first as primaryArgument
     * and the second as secondaryArgument.
     */
    public PaginationTabComposable(Modifier modifier, int i, int i2, Function0 function0, Function0 function02, int i3, int i4) {
        this.id = 0;
        this.modifier = modifier;
        this.firstInt = i;
        this.secondInt = i2;
        this.primaryArgument = function0;
        this.secondaryArgument = function02;
        this.changed = i3;
        this.defaults = i4;
    }
}
