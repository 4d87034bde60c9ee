package com.ibm.events.android.wimbledon;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.base.BaseNavFrag;

// nav over score days, backed by the cmatch feed
public class CMatchNavFrag extends BaseNavFrag
{
	@Override
	public String getFeedName()
	{
		return "feed_cmatch";
	}
	@Override
	public String getWhereClause()
	{
		// Nav rows are the 'scoreday' items from the same cmatch feed the list reads.
		return SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.type.name() + " = 'scoreday'";
	}
}
