/*
 * Text view whose background level comes from an integer view tag at construction, with 5000 as
 * the default for a missing or non-numeric tag. A view without a background throws
 * NullPointerException from setLevel, even during construction.
 */
package com.ibm.events.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * for reference, please see Android's documentation for the LevelListDrawable class.
 */
public class LevelTextView extends TextView
{

	public LevelTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setLevel(getInitialLevel());
	}

	public LevelTextView(Context context)
	{
		super(context);
		setLevel(getInitialLevel());
	}

	public LevelTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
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
