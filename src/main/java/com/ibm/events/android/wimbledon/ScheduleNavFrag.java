/*
 * Makes the base nav fragment read its items from the schedule feed.
 */
package com.ibm.events.android.wimbledon;

import com.ibm.events.android.wimbledon.base.BaseNavFrag;

public class ScheduleNavFrag extends BaseNavFrag {

	@Override
	public String getFeedName()
	{
		return "feed_schedule";
	}
}
