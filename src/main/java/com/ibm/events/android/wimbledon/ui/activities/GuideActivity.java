/*
 * Shows the guide web page in a web view fragment and keeps the page being viewed across
 * recreation. onCreate loads the url_guide setting, or the URL saved by onSaveInstanceState when
 * recreated. Back presses step through the web view's history before leaving. onResume reports the
 * guide screen to analytics.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.TopLevelActivity;
import com.ibm.events.android.wimbledon.base.WebViewFragment;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

public class GuideActivity extends AppActivity implements CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface, TopLevelActivity, RequiresNetworkConnection {

	private final String TAG = GuideActivity.class.getSimpleName();
	private WebViewFragment detailFragment;
	private String url;


	@Override
	public void onBackPressed() {
		// Back first walks the web history, so the activity only closes once the web view cannot
		// go back further.
		WebViewFragment fragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.detail_frag);
		if (fragment.canGoBack()) {
			fragment.goBack();
		} else {
			super.onBackPressed();
		}
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		url = CoreSettings.getInstance().getSetting("url_guide");
		// A saved URL replaces the configured start page, so after a rotation the user stays on
		// the page they had navigated to.
		if (savedInstanceState != null) {
			url = savedInstanceState.getString("url");
		}
		detailFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.detail_frag);
		detailFragment.loadWebViewUrl(url);
    }

	@Override
	public void onResume() {
		super.onResume();
		try {
			AnalyticsWrapper.changeActivityState(getString(R.string.act_guide));
		} catch (Exception e) {
			Utils.log(TAG, e);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the fragment's current URL rather than the start URL; onCreate restores this
		// value.
		if (detailFragment != null) {
			outState.putString("url", detailFragment.getCurrentUrl());
		}
	}

	@Override
	public int getActivityLayoutResource() {
		return R.layout.guide_act;
	}

	@Override
	public int getCustomTitle() {
		return R.string.act_guide;
	}

}
