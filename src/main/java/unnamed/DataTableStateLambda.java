/*
 * Adapts index handlers from several screens to Kotlin's one-argument Function1. Every handler has
 * the same shape: the captured MutableIntState plus an int index. The constructor fixes the state
 * and an id. invoke unboxes its argument to int and passes both to the handler the id selects,
 * returning that handler's result. Every branch receives the one captured state object.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.MutableIntState;

import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTableKt;
import com.ibm.events.android.wimbledon.designsystem.components.tab.DataTableTabKt;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;

import kotlin.jvm.functions.Function1;

// Stores a selected index into the captured int state, handler chosen by id.
public final class DataTableStateLambda implements Function1 {
    /**
     * 0-4 go to DataTableKt, 5-10 to DataTableTabKt, 11-12 to DrawsScreenKt and 13-14 to
     * ExposedDropdownMenu_androidKt. Every other value, including negatives, goes to
     * NewsArticleScreenKt.setBodyItemIndex.
     */
    public final int id;
    /**
     * Passed as the first argument to every handler; this class never reads or writes it itself.
     */
    public final MutableIntState state;
    public DataTableStateLambda (MutableIntState mutableIntState, int id) {
        super();
        this.id = id;
        this.state = mutableIntState;
    }

    /**
     * The argument must be a non-null Integer. Another type throws ClassCastException, and null
     * throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object indexObject) {
        int index;
        Object result;
        switch (this.id) {
            case 0: {
                // For example, a call with id 7 and argument 3 passes the state and 3 to
                // setDefaultSmallTabIndex.
                index = (Integer)indexObject;
                result = DataTableKt.selectPreviewTab2(this.state, index);
            	break;
            }
            case 1: {
                index = (Integer)indexObject;
                result = DataTableKt.selectPreviewTab3(this.state, index);
            	break;
            }
            case 2: {
                index = (Integer)indexObject;
                result = DataTableKt.selectPreviewTab4(this.state, index);
            	break;
            }
            case 3: {
                index = (Integer)indexObject;
                result = DataTableKt.selectPreviewTab5(this.state, index);
            	break;
            }
            case 4: {
                index = (Integer)indexObject;
                result = DataTableKt.selectPreviewTab6(this.state, index);
            	break;
            }
            case 5: {
                index = (Integer)indexObject;
                result = DataTableTabKt.setDefaultLargeTabIndex(this.state, index);
            	break;
            }
            case 6: {
                index = (Integer)indexObject;
                result = DataTableTabKt.setDefaultMediumTabIndex(this.state, index);
            	break;
            }
            case 7: {
                index = (Integer)indexObject;
                result = DataTableTabKt.setDefaultSmallTabIndex(this.state, index);
            	break;
            }
            case 8: {
                index = (Integer)indexObject;
                result = DataTableTabKt.setInverseLargeTabIndex(this.state, index);
            	break;
            }
            case 9: {
                index = (Integer)indexObject;
                result = DataTableTabKt.setInverseMediumTabIndex(this.state, index);
            	break;
            }
            case 10: {
                index = (Integer)indexObject;
                result = DataTableTabKt.setInverseSmallTabIndex(this.state, index);
            	break;
            }
            case 11: {
                index = (Integer)indexObject;
                result = DrawsScreenKt.setIntState(this.state, index);
            	break;
            }
            case 12: {
                index = (Integer)indexObject;
                result = DrawsScreenKt.setSelectedIndex(this.state, index);
            	break;
            }
            case 13: {
                index = (Integer)indexObject;
                result = ExposedDropdownMenu_androidKt.e(this.state, index);
            	break;
            }
            case 14: {
                index = (Integer)indexObject;
                result = ExposedDropdownMenu_androidKt.d(this.state, index);
            	break;
            }
            default: {
                index = (Integer)indexObject;
                result = NewsArticleScreenKt.setBodyItemIndex(this.state, index);
            }
        }
        return result;
    }
}
