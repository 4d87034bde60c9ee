/*
 * Shows the news list and the article detail in a split screen. detailFragmentLoad fills a detail
 * fragment in place, while detailActivityLoad starts NewsDetailActivity with the item and its URL
 * in a bundle; both record a page view. On each resume, initDefaultItem checks for a
 * push-notification intent. If that intent names an article not already shown, the article is
 * loaded from the news provider off the main thread and then opened. The selected item is saved to
 * shared preferences with a timestamp, and it is restored only within ten minutes, when reading
 * the intent fails.
 */
package com.ibm.events.android.wimbledon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.NewsProviderContract;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;
import com.ibm.events.android.wimbledon.fragment.NewsDetailFragment;
import com.ibm.events.android.wimbledon.fragment.NewsListFragment;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.util.Date;

public class NewsActivity extends SlideMenuTopActivity {
    private static final String TAG = NewsActivity.class.getSimpleName();
    /**
     * Static, so it outlives activity re-creation. It holds the id of the last article opened from
     * a push, so the same push intent seen on a later resume is not loaded again.
     */
    private static String mLastLoadedArticleId = null;

	@Override
    public void onDetailFragmentMessage(Fragment fragment,
                                        PersistFragmentActivity.FragmentMessage message) {
        // Answers detail fragment queries with the current defaultitem. getInitialURL also gets
        // the article URL and the web view options; getItem and the article-item request get only
        // the item. Other messages are ignored.
        if (message.message.equals("getInitialURL")) {
            String url=selectItemArticleUrl(defaultitem,this);
            message.response = url;
            message.item = defaultitem;
            message.setProperty("exclusive", "true");
            message.setProperty("showprogress", "true");
            message.setProperty("initialscale", "");
        }
        else if (message.message.equals("getItem")) {
            message.item = defaultitem;
        }
        else if (fragment instanceof NewsDetailFragment
                && message.message.equals(NewsDetailActivity.GET_ARTICLE_ITEM)) {
            message.item = defaultitem;
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null instead of savedInstanceState means the superclasses restore no saved
		// instance state.
		super.onCreate(null);
        // remove old cached files
        ((MyApplication) getApplication()).cleanCache(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onResume() {
        super.onResume();
        // Runs on every resume, so the intent is checked again each time; mLastLoadedArticleId
        // stops the same push article from opening repeatedly.
        initDefaultItem();
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.news_act;
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment fragment) {
		// The fragment must be a NewsDetailFragment or the cast throws. The article title is
		// tracked as both the page name and the data.
		String url = selectItemArticleUrl(item,this);
        GenericWebFragment detailfrag = (GenericWebFragment)fragment;
		detailfrag.setExclusiveURL(url);
		((NewsDetailFragment)detailfrag).loadItem((SimpleItem)item);

		MyNamingUtility.trackPageViewAndData(this, "Article", item.getField(SimpleItem.Fields.title), item.getField(SimpleItem.Fields.title));

    }

    @Override
	public void detailActivityLoad(GenericStringsItem item) {
	  launchDetailActivity(item,this,getTitleText());
      MyNamingUtility.trackPageViewAndData(this, "Article", item.getField(SimpleItem.Fields.title), item.getField(SimpleItem.Fields.title));
	}

	/**
	 * Static so other activities can open an article too. The item, URL and title are bundled
	 * under the standard extra-intent key. After the start, resume tracking is turned off unless
	 * the device is a landscape tablet; a caller that is not a PersistActivity makes the cast
	 * fail, and that exception is ignored.
	 */
	public static void launchDetailActivity(GenericStringsItem item,Activity activity,String titletext) {
		String url = selectItemArticleUrl(item,activity);
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        bundle.putString("url", url);
        bundle.putString("title", titletext);
        bundle.putString("initialscale", "");
        bundle.putString("showprogress", "true");
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("android.intent.extra.INTENT", bundle);
        activity.startActivity(intent);
        try {
            Resources ros=activity.getResources();
            if (!ros.getBoolean(R.bool.islandscape) || !ros.getBoolean(R.bool.istablet)) {
                ((PersistActivity)activity).shouldTrackResume =false;
            }
        }
        catch (Exception e) {
        }
    }
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	public Class<?> getDetailFragmentClass() {
		return NewsDetailFragment.class;
	}

	@Override
	public Class<?> getListFragmentClass() {
		return NewsListFragment.class;
	}
	
	@Override
    public String getTitleText() {
        return MyNamingUtility.getActionTitle(this);
    }

    /**
     * Loads the article for an item passed in the intent (push notification).
     * It fetches the article by id from the news provider database, creates a new
     * SimpleItem instance from it and opens the detail view.
     */
    private class LoadItemFromCursorTask extends AsyncTask<GenericStringsItem, Void, SimpleItem> {
        @Override
        protected SimpleItem doInBackground(GenericStringsItem... params) {
            // Runs off the main thread and re-reads the article by id from the provider, so the
            // push item only needs its id. It returns null when no cursor comes back, and any
            // cursor returned is closed.
            GenericStringsItem mItem = params[0];
            String articleId = ((SimpleItem)mItem).getField(SimpleItem.Fields.id);
            Cursor cursor = NewsProviderContract.getNewsArticleCursorById(getApplicationContext(), articleId);
            SimpleItem mSimpleItem = null;
            if (cursor != null) {
                try {
                    mSimpleItem = SimpleItem.createInstanceFromCursor(cursor);
                } finally {
                    cursor.close();
                }
            }
            return mSimpleItem;
        }

        @Override
        protected void onPostExecute(SimpleItem result) {
            // Replaces the placeholder and opens the detail view only if the article was found.
            if (result != null) {
                defaultitem = result;
                detailActivityLoad(result);
            }
        }
    }

    public void loadItemFromIntent(GenericStringsItem item) {
        new LoadItemFromCursorTask().execute(item);
    }

    private static final String ID_DEFAULTARTICLE="id_defaultarticle";
    private static final String URL_DEFAULTARTICLE="url_defaultarticle";
    private static GenericStringsItem intentitem;

    /**
     * Only intents carrying push_origin are handled. A bundled item starts a load when its id
     * differs from both the current defaultitem and the last push article: resuming twice with the
     * same id 42 loads once. Until the load finishes, defaultitem is an empty SimpleItem. Without
     * the bundle, the extra itself is read as the item but is not loaded.
     */
    @Override
    protected void initDefaultItem() {
        Utils.log(TAG, "initDefaultItem() fired");
        try {
            if (getIntent().hasExtra("push_origin")) {
                if (getIntent().hasExtra("android.intent.extra.INTENT")) {
                    Bundle mIntentBundle = getIntent().getBundleExtra("android.intent.extra.INTENT");
                    if (mIntentBundle.containsKey("item")) {
                        intentitem = (GenericStringsItem) mIntentBundle.getParcelable("item");
                        if ((defaultitem == null || !defaultitem.getField(SimpleItem.Fields.id).equals(intentitem.getField(SimpleItem.Fields.id))) && (mLastLoadedArticleId == null || !mLastLoadedArticleId.equals(intentitem.getField(SimpleItem.Fields.id)))) {
                            mLastLoadedArticleId = intentitem.getField(SimpleItem.Fields.id);
                            defaultitem = new SimpleItem();
                            loadItemFromIntent(intentitem);
                        }
                    }
                } else {
                    intentitem = (GenericStringsItem) getIntent().getParcelableExtra("android.intent.extra.INTENT");
                }
            }
        } catch (Exception ex) {
            // On any failure, the saved item is restored only when it was saved within ten minutes
            // and no defaultitem exists; an older save gives an empty item.
            Utils.log(TAG, "exception caught; e=" + ex.getMessage());
            SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), MODE_MULTI_PROCESS);
            long savetime = sp.getLong(Date.class.getName(), 0);
            long now = new Date().getTime();
            // 1000 * 60 * 10 is 600000 ms. A missing timestamp reads as 0, so a missing save
            // always counts as expired.
            if (now > savetime + 1000 * 60 * 10) {
                //it has been longer than ten minutes, so we don't restore
                defaultitem = null;
                defaultitem = new SimpleItem();
            } else {
                if (defaultitem == null) {
                    defaultitem = SimpleItem.createInstanceFromSharedPrefs(sp, null);
                }
            }
        }
    }

    @Override
    protected void saveSelectedItem() {
        try {
            SharedPreferences sp=getSharedPreferences(getClass().getCanonicalName(),MODE_MULTI_PROCESS);
            defaultitem.writeToSharedPrefs(sp, null);
            SharedPreferences.Editor e=sp.edit();
            e.putLong(Date.class.getName(), new Date().getTime());
            e.commit();
        }
        catch (Exception e) {
        }
    }

    /**
     * Returns null when the item is null, is not a SimpleItem, or getMedia throws.
     */
    public static String selectItemArticleUrl(GenericStringsItem item,Context context) {
        String url=null;
        try {
            url = ((SimpleItem)item).getMedia(context);
        }
        catch (Exception e) {
        }
        return url;
    }

    @Override
    public String getStubName() {
        return "stub_news";
    }
}
