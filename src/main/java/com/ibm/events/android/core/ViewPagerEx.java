package com.ibm.events.android.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager under the package name the older screens import; it is the view package's ViewPagerEx.
 */
public class ViewPagerEx extends com.ibm.events.android.core.view.ViewPagerEx {

	public ViewPagerEx(Context context) {
		super(context);
	}

	public ViewPagerEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
