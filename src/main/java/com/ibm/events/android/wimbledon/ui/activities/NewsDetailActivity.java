/*
 * Displays an article inside the WebViewFragment held in R.id.detail_frag. The page URL, title and
 * share link come from intent extras; when no URL is supplied the activity looks the article up by
 * content id, checks the network, fetches a ContentItem and takes the fields from it. Loading the
 * URL into the fragment is guarded by hasLoaded so it happens once, either in the fetch callback
 * or in onResume. Back presses walk the web view's history before leaving, and analytics are sent
 * once a title is known.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.android.volley.VolleyError;
import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.http.request.HttpRequest;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.CheckNetworkConnection;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.ShareEnabledActivity;
import com.ibm.events.android.wimbledon.base.WebViewFragment;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : Used to show News article details
 */
public class NewsDetailActivity extends AppActivity implements CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface, ShareEnabledActivity {

	/**
	 * Tag passed to Utils.log when sending analytics fails.
	 */
	private static final String TAG = NewsDetailActivity.class.getSimpleName();

    /**
     * Intent extra holding the content id used when no URL is given.
     */
    @SuppressWarnings("WeakerAccess")
	public static final String EXTRA_CONTENT_ID = "id";
	@SuppressWarnings("WeakerAccess")
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_URL = "url";
	public static final String EXTRA_SHARE = "share";

	/**
	 * Set once a URL has been handed to the fragment, so onResume does not reload the page on
	 * every resume.
	 */
	private boolean hasLoaded = false;

	private String title;
	private String share;
	private String url;

	/**
	 * contentId must not be null because contains is called on it. Ids containing "wim_2019" or
	 * "_en" are used unchanged; any other id is passed through the related_content_id_format
	 * setting with String.format.
	 */
	private void fetchContentDetails(final String contentId) {
		final String newContentId;
		if (contentId.contains("wim_2019") || contentId.contains("_en")) {
			newContentId = contentId;
		} else {
			final String format = CoreSettings.getInstance().getSetting("related_content_id_format", "");
			newContentId = String.format(format, contentId);
		}

		// On connection failure the base handling runs and the activity then finishes; only on
		// success is the request made.
		new CheckNetworkConnection(this) {
			@Override
			public void connectionFailure(Activity activity) {
				super.connectionFailure(activity);
				finish();
			}

			@Override
			public void connectionSuccess() {
				// The url_related_content setting is used as a format string taking the content
				// id.
				url = CoreSettings.getInstance().getSetting("url_related_content", "");
				url = String.format(url, newContentId);

				HttpRequest.doRequest(NewsDetailActivity.this,
						url,
						ContentItem.class,
						new IHttpResponseCallback<ContentItem>() {
							@Override
							public void onError(VolleyError e) {
								finish();
							}

							@Override
							public void onExceptionCaught(Exception e) {
								finish();
							}

							@Override
							public void onResponse(ContentItem item, String raw) {
								// A null item leaves the page unloaded and hasLoaded false.
								if (item != null) {
									title = item.title;
									share = item.shareUrl;
									url = item.url;
									// Assumes the fragment is already attached; a missing fragment
									// would fail on loadWebViewUrl.
									WebViewFragment frag = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.detail_frag);
									frag.loadWebViewUrl(url);
									onLoadAnalytics();
									hasLoaded = true;
								}
							}
						});
			}
		};
	}

	public String getArticleTitle() {
		return title;
	}

	@Override
	public int getActivityLayoutResource() {
		return R.layout.news_detail_act;
	}

	@Override
	public int getCustomTitle() {
		return R.string.act_news_detail;
	}

	@Override
	public Intent getShareIntent() {
		// Uses the current title and share link, which stay null until extras or the fetch supply
		// them.
		return getShareIntent(title, share);
	}

	@Override
	public void postShare() {
	}

	public String getShare() {
		return share;
	}

	@Override
	public void onBackPressed() {
		// Back goes through the web view's history first and leaves the activity only when there
		// is none.
		WebViewFragment webViewFrag = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.detail_frag);
		if (webViewFrag.canGoBack()) {
			webViewFrag.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// With no extras nothing is set and no fetch starts.
		if (extras != null) {

			url = extras.getString(EXTRA_URL);
			title = extras.getString(EXTRA_TITLE);
			share = extras.getString(EXTRA_SHARE);

			// A supplied URL skips the fetch; onResume then loads it.
			if (url == null) {
				fetchContentDetails(extras.getString(EXTRA_CONTENT_ID));
			}
		}
	}

	public void onLoadAnalytics() {
		try {
			// Copies the shared context variables so the per-article values do not change the
			// shared map.
			Map<String, String> contextVariables = new HashMap<>(AnalyticsWrapper.getContextVariables());
			contextVariables.put(AnalyticsWrapper.CV_ARTICLE, title);
			contextVariables.put(AnalyticsWrapper.CV_LOGIN_STATUS, String.valueOf(isLoggedIn()));
			contextVariables.put(AnalyticsWrapper.CV_HAS_FAVES, String.valueOf(getHasFavorites()));
			AnalyticsWrapper.changeActivityState(contextVariables,
					getString(R.string.metrics_news),
					getString(R.string.metrics_article),
					getString(R.string.metrics_article_detail));
		} catch (Exception e) {
			Utils.log(TAG, e);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar home button finishes this activity rather than handing the event to the
			// base class.
			case android.R.id.home: {
				finish();
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Analytics are skipped until a title exists; for fetched articles they are sent from the
		// response callback instead.
		if (title != null) {
			onLoadAnalytics();
		}

		if (!hasLoaded) {
			WebViewFragment webViewFrag = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.detail_frag);
			// Loads only when the fragment exists and the URL is not empty, leaving hasLoaded
			// false otherwise so a later resume can try again.
			if (webViewFrag != null && !TextUtils.isEmpty(url)) {
				webViewFrag.loadWebViewUrl(url);
				hasLoaded = true;
			}
		}
	}

	public void setArticleTitle(String title) {
		this.title = title;
	}

	public void setShare(String share) {
		this.share = share;
	}
}
