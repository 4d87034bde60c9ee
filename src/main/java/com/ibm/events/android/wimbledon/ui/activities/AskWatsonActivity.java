/*
 * Hosts a web view fragment that shows either a visit item's detail page or the general concierge
 * page. onCreate takes the URL from the item extra, falling back to the conciergeUrl setting, and
 * closes the screen when neither gives one. onResume reports the screen to analytics under a name
 * that depends on whether an item was passed.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.ibm.events.android.tennis.shared.feed.json.VisitItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.WebViewFragment;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

public class AskWatsonActivity extends AppActivity implements CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface, RequiresNetworkConnection {

	/**
	 * Key for a parcelable VisitItem; when it is absent the concierge page is shown.
	 */
	public final static String EXTRA_ITEM = "extra_item";

	private final String TAG = AskWatsonActivity.class.getSimpleName();

	private VisitItem item;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle b = getIntent().getExtras();
		if (b != null) {
			item = b.getParcelable(EXTRA_ITEM);
		}
		String url = null;
		if (item == null) {
			url = CoreSettings.getInstance().getSetting("conciergeUrl");
			// Only the concierge case overrides the toolbar title; item pages keep the title from
			// getCustomTitle.
			updateCustomTitle(R.string.act_ask_watson);
		} else {
			url = item.getDetailURL();
		}

		if (url != null) {
			// The fragment comes from the activity layout under detail_frag.
			WebViewFragment f = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.detail_frag);
			f.loadWebViewUrl(url);
		} else {
			// Without a URL there is nothing to show, so the screen closes at once.
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(menuItem);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// An item with a title is tracked as a plan page with that title, and everything else
			// as the Ask Watson page; analytics failures are only logged.
			if (item != null && item.getTitle() != null) {
				AnalyticsWrapper.changeActivityState(getString(R.string.act_plan), item.getTitle());
			} else {
				AnalyticsWrapper.changeActivityState(getString(R.string.act_ask_watson));
			}
		} catch (Exception e) {
			Utils.log(TAG, e);
		}
	}

	@Override
	public int getActivityLayoutResource() {
		return R.layout.ask_watson_act;
	}

	@Override
	public int getCustomTitle() {
		return R.string.act_plan;
	}
}
