/*
 * Routes a touch event to one of four handlers on a stored target and returns the handler's result
 * as the consumed flag. Only variant 0 calls an instance method; the others call static helpers
 * that take the target as their first argument.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;
import com.torsano.ui.pager.pages.J3;

public final class TouchListenerAdapter implements View.OnTouchListener {
    // Selects which touch handler the event is forwarded to.
    public final int variant;
    public final Object target;

    /**
     * The runtime type of target must match the variant, or the first touch throws
     * ClassCastException.
     */
    public TouchListenerAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (variant) {
            case 0:
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            case 1:
                return J3.a((J3) this.target, view, motionEvent);
            case 2:
                return SearchView.c((SearchView) this.target, view, motionEvent);
            default:
                return com.torsano.ui.pager.pages.h3.a((com.torsano.ui.pager.pages.h3) this.target, view, motionEvent);
        }
    }
}
