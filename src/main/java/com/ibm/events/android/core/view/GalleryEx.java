/*
 * Gallery that caps horizontal fling speed at a value read from the view's tag, and claims
 * touch-down, tap and key events without passing them to Gallery. As a click listener it triggers
 * an item click with no view and position -1.
 */
package com.ibm.events.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

public class GalleryEx extends Gallery implements View.OnClickListener
{
	private Float m_maxvelocity = null;

	public GalleryEx(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initMaxVelocity();
	}

	public GalleryEx(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initMaxVelocity();
	}

	public GalleryEx(Context context)
	{
		super(context);
		initMaxVelocity();
	}

	public View getViewForPosition(int position)
	{
		View ret = null;
		for(int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if(child != null)
			{
				if(getPositionForView(child) == position)
				{
					ret = child;
					break;
				}
			}
		}
		return(ret);
	}
	

	@Override
	public void onClick(View v)
	{
		try
		{
			performItemClick(null, -1, -1);
		}
		catch(Exception e)
		{
		}
	}

	public void initMaxVelocity()
	{
		try
		{
			// A missing or non-numeric tag leaves the limit null.
			m_maxvelocity = Float.valueOf(getTag().toString());
		}
		catch(Exception e)
		{
		}
	}
	
	public float getMaxVelocity()
			throws NullPointerException
	{
		// Unboxing a null limit throws NullPointerException.
		return(m_maxvelocity);
	}

	
	@Override
	public boolean onDown(MotionEvent e)
	{
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// All keys are consumed without calling Gallery, so key navigation does nothing.
		return(true);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return(true);
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, 
              float velocityX, float velocityY) 
	{
		try
		{
			float max = getMaxVelocity();
			// A limit of 0 drops the fling entirely. Otherwise velocityX is clamped to plus or
			// minus max: with max 1500, 3000 becomes 1500 and -3000 becomes -1500. With no limit
			// the exception is caught and the fling passes through unchanged.
			if(max == 0.0f)
			{
				return(false);
			}
			else if(velocityX > 0.0f && velocityX > max)
			{
				velocityX = max;
			}
			else if(velocityX < 0.0f && velocityX < -max)
			{
				velocityX = -max;
			}
		}
		catch(Exception e)
		{
		}
		return(super.onFling(e1, e2, velocityX, velocityY));
	}
	
	
}
