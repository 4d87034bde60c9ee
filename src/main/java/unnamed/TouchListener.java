package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.internal.WebDialog;
import com.google.android.material.search.SearchView;

/**
 * Holds no state besides variant. It hands each touch event to SearchView.i, WebDialog.b or the
 * static a of class s, and returns that handler's boolean unchanged as onTouch's result.
 */
public final class TouchListener implements View.OnTouchListener {

    public final int variant;

    public TouchListener(int variant) {
        this.variant = variant;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Variants 0 and 1 pick the first two handlers. Every other value goes to the third.
        switch (this.variant) {
            case 0:
                return SearchView.i(view, motionEvent);
            case 1:
                return WebDialog.b(view, motionEvent);
            default:
                return com.torsano.ui.bottomsheet.s.a(view, motionEvent);
        }
    }
}
