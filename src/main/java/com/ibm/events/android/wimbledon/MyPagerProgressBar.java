/*
 * Shows a ViewPager's current page as a SeekBar the user cannot drag and records a Next or
 * Previous page view on each page change. setViewPager must be called first: it registers this bar
 * as the pager's page-change listener and sizes the bar to the page count. After that,
 * onPageSelected moves the progress and reports to the MeasurementObject fetched in the
 * constructor. The caller names the events through metricsBase and metricsData.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.view.PageIndicator;

public class MyPagerProgressBar extends SeekBar implements OnPageChangeListener, PageIndicator {

    private ViewPager mPager = null;
    private int currentPosition = 0;
    
    /**
     * Null when the context is not an Activity whose application is a PersistApplication; page
     * changes are then shown but not tracked.
     */
    private MeasurementObject measobj = null;
    
    /**
     * Category and action prefix of tracked events; set them before paging, since a null
     * metricsData produces an action such as "null:Next".
     */
    public String metricsBase = null;
    public String metricsData = null;
    
    
    public MyPagerProgressBar(Context context) {
        super(context);
        
        // A ClassCastException from a non-Activity context is caught here and leaves tracking off.
        try {
			measobj = ((PersistApplication) ((Activity) context).getApplication()).getMeasurementObject();
		} catch (Exception e) {
			measobj=null;
		}
    }

    public MyPagerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        try {
			measobj = ((PersistApplication) ((Activity) context).getApplication()).getMeasurementObject();
		} catch (Exception e) {
			measobj=null;
		}
    }

    public MyPagerProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        try {
			measobj = ((PersistApplication) ((Activity) context).getApplication()).getMeasurementObject();
		} catch (Exception e) {
			measobj=null;
		}
    }

    /**
     * Returning false ignores all touches, so the bar only reflects the pager and cannot drive it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
	public void setPager(Object pager, boolean setPageChangeListener) {
    	setViewPager( (ViewPager) pager, setPageChangeListener);

	}

    @Override
    public void setViewPager(ViewPager view, boolean setPageChangeListener) {
    	// An adapter is needed because the page count sizes the bar.
    	if (view.getAdapter() == null) {
    		throw new RuntimeException("ViewPager needs an adapter");
    	}

    	mPager = view;
    	// Replaces any listener previously set on the pager through setOnPageChangeListener.
    	mPager.setOnPageChangeListener(this);
    	// Maps page indexes onto progress: 5 pages give max 4, so progress 0 to 4 equals the page
    	// index.
    	setMax(mPager.getAdapter().getCount() - 1);
    	invalidate();
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setProgress(position);
        
        if(measobj!=null) {
	        // currentPosition starts at 0, so a first selection of page 0, or any repeat of the
	        // same position, is counted as Previous.
	        if(position>currentPosition) {
	        	measobj.doTrackPageView(metricsBase,metricsData+":Next");
	        } else {
	        	measobj.doTrackPageView(metricsBase,metricsData+":Previous");
	        }
   
        }
   
        
        currentPosition=position;
    }

    @Override
    public synchronized void setMax(int max) {
    	// One page gives max 0 and an empty adapter gives -1; both are clamped to 0 and the bar is
    	// hidden, since there is nothing to step through.
    	if(max<1) {
    		max=0;
    		this.setVisibility(View.INVISIBLE);
    	} else {
    		this.setVisibility(View.VISIBLE);
    	}
        super.setMax(max);
    }

	@Override
	public int getLocation() {
		int loc;
		
		// Requires setViewPager first; mPager is null until then.
		loc = mPager.getCurrentItem();
		return loc;
	}

	@Override
	public int setLocation(int newLoc) {

		return 0;
	}


}
