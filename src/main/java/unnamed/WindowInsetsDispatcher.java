/*
 * Serves as an OnApplyWindowInsetsListener that forwards the listener's view and insets, together
 * with a captured view, to one of two static handlers. It returns the insets those handlers
 * produce.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener {
    public final View insetsTarget;
    public final int mode;

    public WindowInsetsDispatcher(ViewGroup view, int i) {
        mode = i;
        this.insetsTarget = view;
    }

    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (mode) {
            case 0:
                // Mode 0 casts the captured view to SearchView, so a mode 0 instance built with
                // any other ViewGroup throws ClassCastException on the first insets pass.
                return SearchView.h((SearchView) this.insetsTarget, view, windowInsetsCompat);
            default:
                return com.torsano.ui.common.a.a(this.insetsTarget, view, windowInsetsCompat);
        }
    }
}
