/*
 * Image view for the radio button that defines four radio state constants for setButtonState; its
 * constructors pass straight through to ImageView.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadioPlayButton extends ImageView
{

	/**
	 * Values run from 0 for off air to 3 for playing.
	 */
	public static int RADIO_STATE_OFFAIR = 0;
	public static int RADIO_STATE_STOPPED = 1;
	public static int RADIO_STATE_BUFFERING = 2;
	public static int RADIO_STATE_PLAYING = 3;
	
	public RadioPlayButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public RadioPlayButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public RadioPlayButton(Context context)
	{
		super(context);
	}

	
	public void setButtonState(int state)
	{
	
	}
}
