package com.ibm.events.android.wimbledon.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Plus/minus control for a text size stored in shared preferences under CURRENT and bounded by MIN
 * and MAX. The defaults give a range of 1 to 3, starting at 1.
 */
public class TextSizeWidgetLayout extends LinearLayout implements android.view.View.OnClickListener {
    
	public final static int DEFAULT=1;
	
    public static final String CURRENT = "current";
	public static final String MAX = "max";
	public static final String MIN = "min";
	
	public static final int DEFAULT_MIN = 1;
	public static final int DEFAULT_MAX = 3;

	private View increasebutton, decreasebutton;
	
	private OnChangeListener listener;
	
	
	@SuppressLint("NewApi")
	public TextSizeWidgetLayout ( Context context,
								  AttributeSet attributes,
								  int defStyle ) {
      super(context,attributes,defStyle);
	}
	
	public TextSizeWidgetLayout ( Context context,
				                  AttributeSet attributes ) {
		super(context,attributes);
	}
	
	public TextSizeWidgetLayout ( Context context ) {
		super(context);
	}
	
	/**
	 * set the listener to call when the user changes the value
	 */
	public void setOnChangeListener ( OnChangeListener l ) {
		listener = l;
	}
	
	/**
	 * internal method to handle calling
	 * change callback
	 */
	private void sendOnChangeMessage ( int val ) {
		// A null listener throws here and the exception is ignored, so setting a listener is
		// optional.
		try {
			listener.onTextSizeChange(val);
		} catch (Exception e) {}
	}
	
	/**
	 * common code for resuming this view after it has been inflated
	 */
	@Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the buttons are identified by their "+" and "-" tags
        for (int i=0;i<getChildCount();i++) {
        	try {
        		View v = getChildAt(i);
        		v.setOnClickListener(this); // make sure to set the click listener up
        		String tag = v.getTag().toString();
        		// save them to the fields defined above
        		if (tag.equals("+")) {
        			increasebutton = v;
        		} else if (tag.equals("-")) {
        			decreasebutton = v;
        		}
        	} catch (Exception e) { /* ignored view or tag had no value set */ }
        }
        // update and see if you can enable / disable any by default
        updateButtons(null);
    }
	
	/**
	 * mgmt method to update the enabled state of the
	 * buttons depending on the current value
	 */
	protected void updateButtons (SharedPreferences p) {
		// Does nothing if either button was not found.
		try {
			if (p == null) p = getSharedPrefs();
			decreasebutton.setEnabled(canDecrease(p));
			increasebutton.setEnabled(canIncrease(p));
		} catch (Exception e) {}
	}

	@Override
	public void onClick ( View target ) {
		// The bound is checked before stepping, because increase and decrease do not check the
		// range themselves.
		if (target == increasebutton) {
			SharedPreferences sp = getSharedPrefs();
			if (canIncrease(sp)) {
				increase(sp);
				updateButtons(sp);
			}
		} else if (target == decreasebutton) {
			SharedPreferences sp = getSharedPrefs();
			if (canDecrease(sp)) {
				decrease(sp);
				updateButtons(sp);
			}
		}
	}
	
	/**
	 * get the shared preferences file we're saving
	 * out state to
	 */
	private SharedPreferences getSharedPrefs() {
		// The preferences file is named after the runtime class's simple name.
		return getContext().getSharedPreferences(TextSizeWidgetLayout.this.getClass().getSimpleName(), Context.MODE_MULTI_PROCESS);
	}
	
	protected boolean canIncrease (SharedPreferences s) {
		if (s == null) s = getSharedPrefs();
		int max = s.getInt(MAX, DEFAULT_MAX);
		int cur = s.getInt(CURRENT, DEFAULT);
		return (max > cur);
	}
	
	protected boolean canDecrease (SharedPreferences s) {
		if (s == null) s = getSharedPrefs();
		int min = s.getInt(MIN, DEFAULT_MIN);
		int cur = s.getInt(CURRENT, DEFAULT);
		return (min < cur);
	}

	protected void increase (SharedPreferences s) {
		if (s == null) s = getSharedPrefs();
		int cur = s.getInt(CURRENT, DEFAULT);
		s.edit().putInt(CURRENT, ++cur).commit();
		sendOnChangeMessage(cur);
	}
	protected void decrease (SharedPreferences s) {
		if (s == null) s = getSharedPrefs();
		int cur = s.getInt(CURRENT, DEFAULT);
		s.edit().putInt(CURRENT, --cur).commit();
		sendOnChangeMessage(cur);
	}
	
	/**
	 * call to set particular values for min, max and / or current. the current will be truncated to 
	 * the range of the valid min to max, so if you're narrowing the range the current will move as well.
	 * @param min minimum value that can be selected by the user
	 * @param max maximum value that can be selected by the user
	 * @param current the new value to set for the current text size selection -- set to -1 if
	 * you want to keep the saved one
	 */
	public void setRange ( int min, int max, int current ) {
		SharedPreferences sp = getSharedPrefs();
		
		// lets default current value to what it already is saved as
		if (current < 0) current = sp.getInt(CURRENT, DEFAULT);
		
		// If min exceeds max, nothing is saved. For example, setRange(1, 3, 5) stores current 3,
		// and setRange(2, 4, -1) with a saved 1 stores 2.
		if (min <= max) {
			// make sure you don't set the current outside the range
			if (current > max) current = max;
			else if (current < min) current = min;
			// save it to shared prefs
			sp.edit().putInt(MAX, max).putInt(MIN,min).putInt(CURRENT,current).commit();
			updateButtons(sp);
		}
	}

	/**
	 * get the current text value setting, 
	 * @return {@link #CURRENT}'s corresponding
	 * value or the default value if none is set
	 */
	static public int getCurrentValue(Context c) {
		// Reads CURRENT without needing a widget instance and gives 1 when nothing is saved.
		return c.getSharedPreferences(TextSizeWidgetLayout.class.getSimpleName(), Context.MODE_MULTI_PROCESS).getInt(CURRENT,DEFAULT);
	}

	/**
	 * interface to pass to a text size 
	 */
	public static interface OnChangeListener {
		public void onTextSizeChange ( int newsize ) ;
	}
	
}
