/*
 * A RelativeLayout with only the three standard view constructors, each passing straight to the
 * superclass, and no added behaviour.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdapterPagerRelativeLayout extends RelativeLayout {
	
	public AdapterPagerRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public AdapterPagerRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public AdapterPagerRelativeLayout(Context context) {
		super(context);
	}
}
