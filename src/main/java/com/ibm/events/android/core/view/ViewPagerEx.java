package com.ibm.events.android.core.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ibm.events.android.core.view.vertical.VPGeneric;

/**
 * A ViewPager that page indicators can drive (VPGeneric) and that survives multi-touch gestures of zoomable
 * pages: a pointer index the pager has lost track of drops the event instead of throwing.
 */
public class ViewPagerEx extends ViewPager implements VPGeneric {

	public ViewPagerEx(Context context) {
		super(context);
	}

	public ViewPagerEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			return super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
