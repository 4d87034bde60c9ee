/*
 * List of SMIL renditions that picks one url for a bitrate target and prefixes it with the list's
 * base property and a slash.
 */
package com.ibm.events.android.core.video;

import com.ibm.events.android.core.PVector;

@Deprecated
public class SmilItemVector extends PVector<SmilItem> {

	private static final long serialVersionUID = 1L;

	public String getUrlForBitrateTarget(int bitrate, boolean returnlowest) {
		int oldbr = 0;
		int lowbr = 999999999;
		SmilItem best = null; 
		SmilItem lowest = null;
		for (int i = 0; i < size(); i++) {
			try {
				Integer br = Integer.parseInt(get(i).getField(SmilItem.Fields.mBitrate));
				// Best is the highest bitrate strictly below the target. With bitrates 300, 800
				// and 1500 and a target of 1000, it picks 800. With a target of 200 it picks 300
				// when returnlowest is set, and otherwise returns null. Unparseable bitrates are
				// skipped.
				if (br < bitrate && br > oldbr) {
					best = get(i);
					oldbr = br;
				}
				if (br < lowbr) {
					lowest = get(i);
					lowbr = br;
				}
			} catch (Exception e) { }
		}

		if (returnlowest && best == null) {
			best = lowest;
		}
		
		String ret = null;
		try {
			ret = getProperty("base", null) + "/" + best.getField(SmilItem.Fields.mUrl);  
		} catch (Exception e) { }
		return ret;
	}

}
