package com.ibm.events.android.core.view.vertical;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager paged by vertical swipes: each touch is handed to the pager with its axes swapped,
 * so an upward swipe turns to the next page. The page transformer places the pages one above the
 * other; a transformer set by a caller moves each page from that place.
 */
public class VerticalViewPager extends ViewPager implements VPGeneric {

	public VerticalViewPager(Context context) {
		super(context);
		setOverScrollMode(OVER_SCROLL_NEVER);
		setPageTransformer(false, null);
	}

	public VerticalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOverScrollMode(OVER_SCROLL_NEVER);
		setPageTransformer(false, null);
	}

	@Override
	public void setPageTransformer(boolean reverseDrawingOrder, final PageTransformer transformer) {
		super.setPageTransformer(reverseDrawingOrder, new PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				page.setTranslationX(0);
				page.setTranslationY(0);
				if (transformer != null)
					transformer.transformPage(page, position);
				page.setTranslationX(page.getTranslationX() - position * page.getWidth());
				page.setTranslationY(page.getTranslationY() + position * page.getHeight());
			}
		});
	}

	private MotionEvent swapXY(MotionEvent ev) {
		float width = getWidth();
		float height = getHeight();
		if (width > 0 && height > 0)
			ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
		return ev;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
		swapXY(ev);
		return intercepted;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(swapXY(ev));
	}
}
