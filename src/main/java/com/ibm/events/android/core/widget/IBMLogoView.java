/*
 * A CustomFontTextView that always loads one fixed font asset and swaps any text routed through
 * the two-argument setText for a fixed string.
 */
package com.ibm.events.android.core.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class IBMLogoView extends CustomFontTextView {

	public IBMLogoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IBMLogoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IBMLogoView(Context context) {
		super(context);
	}
	
	@Override
	protected Typeface loadTypeface(Context c,String tfname) {
		// Because this hook is overridden, any customFont attribute is ignored.
		return super.loadTypeface(c, "IBM.otf");
	}
	
	@Override
	public void setText(CharSequence text, TextView.BufferType type) { 
		super.setText("IBMR", type);
	}
}
