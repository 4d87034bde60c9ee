package com.ibm.events.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

/**
 * An ImageView that can be checked: its checked state shows in its drawable state
 * (state_checked), so a selector image takes its checked look.
 */
public class CheckedImageView extends ImageView implements Checkable {

	private static final int[] CHECKED_STATE = { android.R.attr.state_checked };

	private boolean checked = false;

	public CheckedImageView(Context context) {
		super(context);
	}

	public CheckedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void setChecked(boolean checked) {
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
	public int[] onCreateDrawableState(int extraSpace) {
		int[] state = super.onCreateDrawableState(extraSpace + 1);
		if (checked)
			mergeDrawableStates(state, CHECKED_STATE);
		return state;
	}
}
