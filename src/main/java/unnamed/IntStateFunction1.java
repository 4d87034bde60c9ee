/*
 * Binds a MutableIntState to one of thirty index setters, so that a UI callback receiving an int
 * can update that state. invoke unboxes the argument once, before choosing a case, and passes the
 * same state and value to the selected catalog or data-table method. The return value of that
 * method is handed straight back. The state is held by reference, so whatever the chosen method
 * writes is visible to the code that created it.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTableKt;

import kotlin.jvm.functions.Function1;

public final class IntStateFunction1 implements Function1 {
    /**
     * The state is supplied by the caller and never replaced, and each invoke passes this same
     * instance.
     */
    public final MutableIntState state;
    public final int caseId;

    /**
     * The constructor takes the state first and the id second.
     */
    public IntStateFunction1(MutableIntState mutableIntState, int i) {
        this.caseId = i;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing happens before the switch, so a null argument throws NullPointerException for
        // every case, including the default.
        int intValue = ((Integer) obj).intValue();
        // Cases 0 to 17 go to ComponentCatalogII, cases 18 to 22 go to ComponentCatalog, and cases
        // 23 onward go to DataTable. For example, caseId 24 with argument 5 calls
        // DataTableKt.selectRow(state, 5).
        switch (this.caseId) {
            case 0:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedTab(this.state, intValue);
            case 1:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedSegment(this.state, intValue);
            case 2:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedChip(this.state, intValue);
            case 3:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedPage(this.state, intValue);
            case 4:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedRadio(this.state, intValue);
            case 5:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedFilter(this.state, intValue);
            case 6:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedSort(this.state, intValue);
            case 7:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedStep(this.state, intValue);
            case 8:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedDay(this.state, intValue);
            case 9:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedCourt(this.state, intValue);
            case 10:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedRound(this.state, intValue);
            case 11:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedMatch(this.state, intValue);
            case 12:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedPlayer(this.state, intValue);
            case 13:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedEvent(this.state, intValue);
            case 14:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedOption(this.state, intValue);
            case 15:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedItem(this.state, intValue);
            case 16:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedCard(this.state, intValue);
            case 17:
                return ComposableSingletons$ComponentCatalogIIKt.updateSelectedToggle(this.state, intValue);
            case 18:
                // These five setters write the catalog screen's own indices instead of the sample
                // components' selections.
                return ComposableSingletons$ComponentCatalogKt.setCatalogTabIndex(this.state, intValue);
            case 19:
                return ComposableSingletons$ComponentCatalogKt.setCatalogPageIndex(this.state, intValue);
            case 20:
                return ComposableSingletons$ComponentCatalogKt.setCatalogChipIndex(this.state, intValue);
            case 21:
                return ComposableSingletons$ComponentCatalogKt.setCatalogSegmentIndex(this.state, intValue);
            case 22:
                return ComposableSingletons$ComponentCatalogKt.setCatalogFilterIndex(this.state, intValue);
            case 23:
                return DataTableKt.selectSortColumn(this.state, intValue);
            case 24:
                return DataTableKt.selectRow(this.state, intValue);
            case 25:
                return DataTableKt.selectPage(this.state, intValue);
            case 26:
                return DataTableKt.selectHeaderCell(this.state, intValue);
            case 27:
                return DataTableKt.selectColumn(this.state, intValue);
            case 28:
                return DataTableKt.selectFilter(this.state, intValue);
            // Any id of 29 or more, or below 0, calls selectTab.
            default:
                return DataTableKt.selectTab(this.state, intValue);
        }
    }
}
