/*
 * Linear layout whose background level comes from an integer view tag at construction, defaulting
 * to 5000. A layout without a background throws NullPointerException from setLevel, including
 * inside the constructors.
 */
package com.ibm.events.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * for reference, please see Android's documentation for the LevelListDrawable class.
 */
public class LevelLinearLayout extends LinearLayout
{
	
	public LevelLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setLevel(getInitialLevel());
	}

	public LevelLinearLayout(Context context)
	{
		super(context);
		setLevel(getInitialLevel());
	}
	
	private int getInitialLevel()
	{
		int initialLevel = 5000;
		try
		{
			initialLevel = Integer.parseInt(getTag().toString());
		}
		catch(Exception e)
		{
		}
		return(initialLevel);
	}
	
	public void setLevel(int level)
	{
		getBackground().setLevel(level);
	}

}
