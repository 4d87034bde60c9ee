/*
 * Video view that keeps the system bars in low-profile mode by reapplying the flag on
 * construction, measure, start, trackball and touch events, and again four seconds after each
 * touch. It also sizes itself to the full space the parent offers.
 */
package com.ibm.events.android.core.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

public class EventsVideoView extends VideoView
{
	Handler handler = new Handler();	
	
	public EventsVideoView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setLowProfile();
	}
	public EventsVideoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setLowProfile();
	}
	public EventsVideoView(Context context)
	{
		super(context);
		setLowProfile();
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the parent's spec size with a default of 0, so the view fills the offered space
        // whatever the video's size; under an UNSPECIFIED spec it measures 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
                
        setLowProfile(); 
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
    	boolean ret = super.onTouchEvent(ev);
    	
    	setLowProfile();
    	// Applied again 4000 ms later on the handler's thread; each touch posts another runnable.
    	handler.postDelayed(new Runnable() {
			@Override
			public void run()
			{
				setLowProfile();
			}
		}, 4000);
    	
    	return(ret);
    }
    
    @Override
    public boolean onTrackballEvent(MotionEvent ev)
    {
    	boolean ret = super.onTrackballEvent(ev);
    	
    	setLowProfile();
    	
    	return(ret);
    }
    
    @Override
    public void start()
    {
    	super.start();
    	setLowProfile();
    }
    
    @SuppressLint("InlinedApi")
    @TargetApi(11)
    public void setLowProfile()
    {
    	// The flag is only set on API 14 and above; older versions do nothing.
    	if(Build.VERSION.SDK_INT >= 14)
    		setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }
}
