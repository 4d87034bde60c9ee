// Stand-in for appcompat-v7's (<= 22.x, not served) internal AdapterViewCompat: the adapter view's selection listener.
package android.support.v7.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout in this stub to hold a child; appcompat's class extends ViewGroup.
 */
public abstract class AdapterViewCompat<T extends Adapter> extends FrameLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(AdapterViewCompat<?> parent, View view, int position, long id);

        void onNothingSelected(AdapterViewCompat<?> parent);
    }

    AdapterViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
