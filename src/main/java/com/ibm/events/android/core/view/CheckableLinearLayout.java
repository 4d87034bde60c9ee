/*
 * Lets a row layout act as Checkable so that a drawable state list can show checked rows. The flag
 * lives in the checked field, and each change refreshes the drawable state, which includes
 * state_checked while the flag is set.
 */
package com.ibm.events.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A LinearLayout a list can check: its checked state shows in its drawable state
 * (state_checked), so checked rows take their selector's checked look.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

	private static final int[] CHECKED_STATE = { android.R.attr.state_checked };

	private boolean checked = false;

	public CheckableLinearLayout(Context context) {
		super(context);
	}

	public CheckableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void setChecked(boolean checked) {
		// An unchanged value skips the refresh.
		if (this.checked != checked) {
			this.checked = checked;
			refreshDrawableState();
		}
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One slot beyond what was asked for is reserved for state_checked; super fills states
		// from the front and leaves the spare slots zero. For example, [enabled, 0] gives free 1,
		// so state_checked goes in index 1.
		int[] state = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			int free = state.length;
			while (free > 0 && state[free - 1] == 0)
				free--;
			state[free] = CHECKED_STATE[0];
		}
		return state;
	}
}
