/*
 * Routes a view click to one of three actions on a stored MaterialDatePicker, chosen by a kind
 * code fixed at construction, so one class can stand in for three separate click handlers.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    // selects which call onClick() makes
    public final int kind;
    public final MaterialDatePicker picker;

    public DatePickerClickListener(MaterialDatePicker picker, int i) {
        this.kind = i;
        this.picker = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 passes the picker and the clicked view to the static b method, kind 1 goes to the
        // positive handler, and any other value, not only 2, falls to the negative handler.
        switch (this.kind) {
            case 0:
                MaterialDatePicker.b(this.picker, view);
                return;
            case 1:
                this.picker.onPositiveButtonClick(view);
                return;
            default:
                this.picker.onNegativeButtonClick(view);
                return;
        }
    }
}
