/*
 * A Runnable that keeps one View and, when run, passes it to BottomAppBar.a for id 0 or to
 * DateSelector.b for any other id.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewActionTask implements Runnable {

    // Selects which view action is run
    public final int id;
    /**
     * The field holds a strong reference, so the view stays reachable for as long as the task
     * does.
     */
    public final View view;

    public ViewActionTask(View view, int i) {
        this.id = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                BottomAppBar.a(this.view);
                return;
            default:
                DateSelector.b(this.view);
                return;
        }
    }
}
