/*
 * ListView with helpers that rerun size handling, reset fast scrolling, and find the on-screen row
 * view for an adapter position.
 */
package com.ibm.events.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class FastFixListView extends ListView
{
	public FastFixListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public FastFixListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public FastFixListView(Context context)
	{
		super(context);
	}

	public void forceOnSizeChanged()
	{
		final int w = getWidth();
		final int h = getHeight();
		// The current size is passed as both the new and the old size.
		onSizeChanged(w, h, w, h);
	}

	public void forceSelectionIndexReload()
	{
		// Fast scroll is turned off and back on before the forced size callback, so that callback
		// runs with fast scroll already re-enabled.
		setFastScrollEnabled(false);
		setFastScrollEnabled(true);
		forceOnSizeChanged();
	}

	public View getViewForPosition(int position)
	{
		View ret = null;
		// Only attached children are searched, so a position scrolled off screen yields null.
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
}
