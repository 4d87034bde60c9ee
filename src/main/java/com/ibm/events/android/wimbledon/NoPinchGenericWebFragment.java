/*
 * Web fragment variant that turns off zooming and zoom controls once attached, keeping the page at
 * a fixed scale.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;

public class NoPinchGenericWebFragment extends GenericWebFragment {

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.allowzoom = false; // For Fixed Scale
		this.zoomcontrols = false; // For Fixed Scale
	}

	
}
