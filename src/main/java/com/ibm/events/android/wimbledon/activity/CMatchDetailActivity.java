/*
 * Stats detail screen that reuses ScoresDetailActivity. It requests the current match's stats feed
 * with the true flag, or no feeds when the match is null, empty or has no stats.
 */
package com.ibm.events.android.wimbledon.activity;

import com.ibm.events.android.core.SimpleItem;

public class CMatchDetailActivity extends ScoresDetailActivity {
	@Override
	protected String[] getContextualFeeds(){
		return this.defaultitem != null && !this.defaultitem.isNullItem() && ((SimpleItem)defaultitem).getExtra("hasStats", true) ? new String[]{makeStatsFeedString(this, defaultitem.getField(SimpleItem.Fields.id), true)} :  new String[0];
	}
	
}
