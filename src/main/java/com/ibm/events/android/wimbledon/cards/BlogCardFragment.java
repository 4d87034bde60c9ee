/*
 * Shows a blog card as a WebView that loads the item's media URL and, once a page finishes,
 * injects a font style block and a body click handler. The click handler calls back through the
 * JavaScript bridge into onCardButtonClick, which starts a cursor loader for the item's id. When
 * the loader delivers a row, that row becomes the SimpleItem passed to the blog detail screen. The
 * mLoadRequested flag ties a delivered cursor to an explicit click, so the detail screen is only
 * launched in answer to a request.
 */
package com.ibm.events.android.wimbledon.cards;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ibm.events.android.core.CursorLoaderInitiator;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.webview.JSInterface;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.BlogActivity;

public class BlogCardFragment extends CardFragment implements CursorLoaderInitiator,
		LoaderManager.LoaderCallbacks<Cursor>
{
	/**
	 * Set just before the loader restarts and cleared on the first non-empty result, so a cursor
	 * delivered again without a new click (for example a loader re-delivering its last result)
	 * does not open the blog screen a second time.
	 */
	private boolean mLoadRequested = false;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void doTypeSpecificRender()
	{
		// The item's media value is used as the page address to load.
		final String url = item.getMedia(getActivity());
		WebView wv = (WebView) getView().findViewById(R.id.card_item_webview);
		WebSettings webSettings = wv.getSettings();
		// JavaScript is needed both for the injected snippets below and for the page to reach the
		// "android" bridge.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		wv.setHorizontalScrollBarEnabled(false);
		wv.setVerticalScrollBarEnabled(true);
		wv.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(final WebView view, final String url)
			{
				String stylestuff = "<style>"
						+ "@font-face { font-family: \"GBook\"; src: url(\"assets:///android_asset/font/Gotham-Book.otf\")} "
						+ "@font-face { font-family: \"GBold\"; src: url(\"assets:///android_asset/font/Gotham-Bold.otf\")} "
						+ "*{ font-family:\"GBook\"} "
						+ "body{ font-family:\"GBook\"} "
						+ "div{ font-family:\"GBook\"} "
						+ "div.header{ font-family:\"GBold\"}"
						+ "</style>";
				// Appending to the html element's innerHTML adds the style block after the page
				// has loaded, so the @font-face rules point the page at asset URLs that
				// shouldInterceptRequest answers.
				wv.loadUrl("javascript:document.getElementsByTagName('html')[0].innerHTML+='" + stylestuff + "';");

				// The name "android" must match the name given to addJavascriptInterface; a tap
				// anywhere in the body then reaches the card's click handling.
				wv.loadUrl("javascript:document.getElementsByTagName('body')[0].onclick= function(){android.buttonClick(null)};");

			}

			@SuppressLint("NewApi")
			@Override
			public WebResourceResponse shouldInterceptRequest(final WebView view, String url)
			{
				WebResourceResponse response = null;
				// shouldInterceptRequest exists only from API level 11; on older devices this
				// returns null and the WebView loads every request itself.
				if (Build.VERSION.SDK_INT >= 11)
				{
					// Serve the bundled fonts referenced by the injected style block
					if (url.startsWith("assets:///android_asset/"))
					{
						try
						{
							url = url.replace("assets:///android_asset/", "");
							String mime = "application/x-font-ttf";
							// Paths ending in "otf", like both fonts in the style block, are
							// served as font/opentype; any other asset keeps the TrueType type.
							if (url.endsWith("otf"))
								mime = "font/opentype";
							return new WebResourceResponse(mime, null, wv.getContext().getAssets().open(url));
						}
						catch (Exception e)
						{
							// If the asset cannot be opened, the request falls through to the
							// default handling below.
							e.printStackTrace();
						}

					}
					response = super.shouldInterceptRequest(view, url);
				}
				return response;
			}

		});
		wv.loadUrl(url);
		// A fully transparent background lets the card layout behind the WebView show through.
		wv.setBackgroundColor(Color.argb(0, 0, 0, 0));
		JSInterface jsi = new JSInterface(null, wv)
		{
			@Override
			@JavascriptInterface
			public void buttonClick(final String buttonName)
			{
				// The button name is ignored; every bridge call is handled as a tap on the card.
				BlogCardFragment.this.onCardButtonClick(null);
			}
		};

		wv.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(final View v, final MotionEvent event)
			{
				event.getAction();
				// Returning false leaves the touch unconsumed, so the WebView still scrolls and
				// receives clicks.
				return false;
			}
		});

		wv.addJavascriptInterface(jsi, "android");
	}

	@Override
	protected void onCardButtonClick(final View v)
	{

		String id = null;
		try
		{
			// Any failure reading the id or starting the loader is swallowed, so a tap then does
			// nothing.
			id = item.getField(SimpleItem.Fields.id);
			initiateCursorLoader(id);
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(final int id, final Bundle bundle)
	{
		// The loader id is the hash of "feed_blog"; it must equal the id used in
		// initiateCursorLoader, and any other id is rejected.
		if (id != "feed_blog".hashCode())
		{
			throw new UnsupportedOperationException("ID was not found " + id);
		}
		// The bundle must carry the "WHERE" selection built by initiateCursorLoader.
		return new GenericCursorLoader(this.getActivity(), MyContentProvider.CONTENT_URI, bundle.getString("WHERE"),
				null, "feed_blog");
	}

	@Override
	public void onLoadFinished(final Loader<Cursor> loader, final Cursor cursor)
	{
		if (mLoadRequested && cursor != null && cursor.getCount() >= 1)
		{
			mLoadRequested = false;
			try
			{
				// Only the first matching row is used, even when the selection matches several.
				cursor.moveToFirst();
				SimpleItem newitem = SimpleItem.createInstanceFromCursor(cursor);
				// The page view is recorded with the id of the card's own item, not of the row
				// just loaded.
				BlogActivity.launchDetailActivity(newitem, this.getActivity(),
						MyNamingUtility.getActionTitleForClass(getActivity(), BlogActivity.class));
				((PersistApplication) getActivity().getApplication())
				.getMeasurementObject()
				.doTrackPageView("Card:Live Blog",
						item.getField(com.ibm.events.android.core.SimpleItem.Fields.id));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onLoaderReset(final Loader<Cursor> loader)
	{
	}

	@Override
	public void initiateCursorLoader(final String type)
	{

		Bundle args = new Bundle();
		// Double single quotes so the id cannot break out of the SQL literal
		String escaped = type == null ? null : type.replace("'", "''");
		args.putString("WHERE", "SimpleItem_id = '" + escaped + "'");
		mLoadRequested = true;
		// restartLoader rather than initLoader makes each tap run a fresh query with the new
		// selection.
		this.getLoaderManager().restartLoader("feed_blog".hashCode(), args, this);
	}
}
