// Stand-in for appcompat-v7's (<= 22.x, not served) internal SpinnerCompat: the platform Spinner inside, with the
// compat selection listener told of its selections.
package android.support.v7.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * In this stub, adapter, selection and popup all belong to an inner platform Spinner added as a
 * child. In appcompat, this class is itself the spinner and runs its own popup.
 */
public class SpinnerCompat extends AdapterViewCompat<SpinnerAdapter> {
    private static final int MODE_THEME = -1;
    private final Spinner spinner;

    public SpinnerCompat(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle);
        spinner = mode == MODE_THEME ? new Spinner(context, attrs, defStyle) : new Spinner(context, attrs, defStyle, mode);
        addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public SpinnerCompat(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, MODE_THEME);
    }

    public SpinnerCompat(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.spinnerStyle);
    }

    public SpinnerCompat(Context context, int mode) {
        this(context, null, android.R.attr.spinnerStyle, mode);
    }

    public SpinnerCompat(Context context) {
        this(context, null);
    }

    public void setAdapter(SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener == null ? null : new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(SpinnerCompat.this, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(SpinnerCompat.this);
            }
        });
    }

    public int getCount() {
        return spinner.getCount();
    }

    public void setSelection(int position) {
        spinner.setSelection(position);
    }

    public int getSelectedItemPosition() {
        return spinner.getSelectedItemPosition();
    }

    public Object getSelectedItem() {
        return spinner.getSelectedItem();
    }

    public Object getItemAtPosition(int position) {
        return spinner.getItemAtPosition(position);
    }
}
