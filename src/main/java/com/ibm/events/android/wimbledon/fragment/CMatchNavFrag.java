/*
 * Gives the navigation base class the feed_cmatch feed name and a where clause that selects only
 * rows whose SimpleItem type is scoreday.
 */
package com.ibm.events.android.wimbledon.fragment;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.base.BaseNavFrag;

public class CMatchNavFrag extends BaseNavFrag {

	
	public CMatchNavFrag() {
		super();
	}

	

	@Override
	public String getFeedName() {
		return ("feed_cmatch");
	}

	public String getWhereClause() {
	    return SimpleItem.class.getSimpleName()+"_"+SimpleItem.Fields.type.name()+" = '"
	            + "scoreday"+"'";
	}

}
