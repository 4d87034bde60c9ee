/*
 * Generic web fragment that supplies the tickets layout in place of the default one.
 */
package com.ibm.events.android.wimbledon.fragment;

import com.ibm.events.android.wimbledon.R;

public class TicketsWebFragment extends GenericWebFragment {

	@Override
	public int getDefaultLayout() {
		return R.layout.tickets_web_frag;
	}
}
