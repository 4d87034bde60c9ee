/*
 * Resizes this frame layout's height in response to vertical motion on another view: touch moves,
 * flings and d-pad keys reported through its listener interfaces. Every path feeds a signed pixel
 * delta into adjustHeight, which clamps the height between two dp limits converted to pixels. The
 * first event in a new direction only records that direction. Later events in the same direction
 * resize directly or, in animate mode, run a 250 ms animation to fully open or fully closed.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class QuickReturnFrameLayout extends FrameLayout implements View.OnTouchListener,View.OnKeyListener
{
	private GestureDetector gd;
	/**
	 * Remembered across events, so a reversal costs one event that changes only this value.
	 */
	private int direction = SCROLL_DIRECTION_INVALID;
	public static final int SCROLL_DIRECTION_INVALID = 0;
	public static final int SCROLL_DIRECTION_UP = 1;
	public static final int SCROLL_DIRECTION_DOWN = 2;
	public static int MODE_DRAW = 0;
	public static int MODE_ANIMATE = 1;
	/**
	 * Chooses in adjustHeight between setting the height directly and animating between the
	 * limits.
	 */
	private int mode = MODE_DRAW;
	public static int MAX_HEIGHT_DP = 120; //height of the quickreturn view in dp
	public static int MIN_HEIGHT_DP = 5; //height of the quickreturn view in dp when completely hidden out.
	private int maxheight;
	private int minheight;
	
	/**
	 * Records which animation last started so repeated events in the same direction do not restart
	 * it.
	 */
	private State state = State.invalid;
	
	public enum State {
		invalid,
		opening,
		closing
	};
	
	public QuickReturnFrameLayout(Context context)
	{
		super(context);
		calculateMinMax();
		initGestureDetector(context);
	}

	public QuickReturnFrameLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		calculateMinMax();
		initGestureDetector(context);
	}

	public QuickReturnFrameLayout(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
		calculateMinMax();
		initGestureDetector(context);
	}
	
	private void initGestureDetector(Context context)
	{
		gd = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// The fling's vertical velocity is used as a raw pixel delta with precision 1.0,
				// so a fast fling usually hits a limit at once.
				adjustHeight((int)velocityY,maxheight,minheight,1.0f);
			  	return false;
            }
		});
	}
	
	private void calculateMinMax()
	{
		DisplayMetrics metrics =  getResources().getDisplayMetrics();
	    // Example: at density 2.0 the limits are 240 px and 10 px.
	    maxheight = (int)(metrics.density * MAX_HEIGHT_DP);
	    minheight = (int)(metrics.density * MIN_HEIGHT_DP);
	}
	
	private void adjustHeight(int howmuch, int max, int min, float precision)
	{
		//1. Determine scroll direction.
		if (howmuch < 0 && direction != SCROLL_DIRECTION_UP) {
			direction = SCROLL_DIRECTION_UP;
			return;
		}
		else if (howmuch > 0 && direction != SCROLL_DIRECTION_DOWN) {
			direction = SCROLL_DIRECTION_DOWN;
			return;
		}
		
		if (mode == MODE_ANIMATE) {
			doAnimation(howmuch,max,min,precision);
			return;
		}
		
		int current = getHeight();
		// Precision scales the delta down: touch uses 1.5 and d-pad 2.0, so a 30 px touch move
		// changes the height by 20 px.
		current += (int)(howmuch/precision);
		
		//boundary checking
		if (current < min)
			current = min;
		else if (current > max)
			current = max;
		

		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		// The layout params are set again only when the value differs, which avoids a needless
		// layout pass.
		if (layoutParams.height != current) {
			layoutParams.height = current;
			setLayoutParams(layoutParams);
		}
	}
	
	private void doAnimation(int howmuch, int max, int min, float precision)
	{
		Animation a = null;
		// Upward motion collapses from max to min; downward motion expands from min to max.
		if (direction == SCROLL_DIRECTION_UP) {
			switch(state)
			{
				case closing:
					return;
				default:
					state = State.closing;
					a = new LayoutHeightAnimation(maxheight,minheight);
					break;
			}
		}
		else if (direction == SCROLL_DIRECTION_DOWN) {
			switch(state)
			{
				case opening:
					return;
				default:
					state = State.opening;
					a = new LayoutHeightAnimation(minheight,maxheight);
					break;
			}

		}
		else {
			return;
		}
		
		// getAnimation returns null when nothing is running, and the resulting exception is
		// ignored.
		try {
			getAnimation().cancel();
		}
		catch(Exception e) {}
		a.setDuration(250);
		startAnimation(a);
	}
	
	
	class LayoutHeightAnimation extends Animation 
	{
		private int startvalue;
		private int endvalue;
		
		public LayoutHeightAnimation(int start, int end)
		{
			startvalue = start;
			endvalue = end;
		}
		
		  @Override
		  protected void applyTransformation(float interpolatedTime, Transformation t) {
			// Flips the timeline when shrinking so range stays positive. Example: 240 to 10 gives
			// minimum 10 and range 230, so time 0 yields 240 and time 1 yields 10.
			int minimum = startvalue;
			int range = endvalue - startvalue;
			if (range < 0) {
				interpolatedTime = (1-interpolatedTime);
				minimum = endvalue;
				range*=-1;
			}
			
		    getLayoutParams().height = (int)(range * interpolatedTime) + minimum;
		    requestLayout();
		  }

		  @Override
		  public boolean willChangeBounds() {
		    return true;
		  }
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		try 
		{
			//If vertical scroll event then adjust the quickreturn height
			if (event.getActionIndex() != 0) return false;
			// 2 is MotionEvent.ACTION_MOVE.
			if (event.getActionMasked() == 2) {
				float y = event.getY();
				// The delta runs from the oldest batched sample in this event to the current
				// position; any exception is ignored, and the event still reaches the gesture
				// detector.
				float oldy = event.getHistoricalY(0);
				adjustHeight((int)(y-oldy),maxheight,minheight,1.5f);
			}
		}
		catch(Exception e) {}
		return gd.onTouchEvent(event);
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{

		try 
		{
			// The first visible child's height is the step: positive on up to expand, negative on
			// down to collapse. False is returned so the list still handles the key.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				switch(keyCode)
				{
					case KeyEvent.KEYCODE_DPAD_UP:
						adjustHeight(((AbsListView)v).getChildAt(0).getHeight(),maxheight,minheight,2.0f);
						break;
					case KeyEvent.KEYCODE_DPAD_DOWN:
						adjustHeight(-((AbsListView)v).getChildAt(0).getHeight(),maxheight,minheight,2.0f);
						break;
				}
			}
		}
		catch(Exception e) {}
		return false;
	}
}
