/*
 * A CustomFontTextView whose text is a stored setting, keyed by the view's tag and read once at
 * construction through PersistApplication.getSettingsString.
 */
package com.ibm.events.android.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ibm.events.android.core.PersistApplication;

public class SettingsTextView extends CustomFontTextView {

	public SettingsTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		String setting = loadSettingString(context) ;
		setText(setting);
	}

	public SettingsTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		String setting = loadSettingString(context) ;
		setText(setting);
	}

	public SettingsTextView(Context context) {
		super(context);
		String setting = loadSettingString(context) ;
		setText(setting);
	}
	
	public String loadSettingString(Context context) {
		String ret=null ;
		try {
			// A missing tag throws NullPointerException, which is caught here, so the view is
			// given null text.
			ret=PersistApplication.getSettingsString(context,getTag().toString(),null) ;
		}
		catch (NullPointerException e) {
		}
		return ret;
	}
	
}
