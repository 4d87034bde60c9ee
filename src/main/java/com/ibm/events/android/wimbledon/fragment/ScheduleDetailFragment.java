/*
 * Shows a schedule page in a web view and can narrow it to the user's favorite players. Favorite
 * ids are joined into a comma list on create. The favorites-only flag either appends a playerList
 * query parameter when a URL loads or, when toggled, calls the page's filterPlayerDisplay
 * JavaScript function without reloading. The flag is saved with a timestamp on pause and read back
 * on resume, and text size changes are forwarded to the page through a settings-defined format.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.webview.JSInterface;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.TextSizeWidgetLayout;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Displays a schedule page in a web view, optionally filtered to show only the
 * user's favorite players.
 */
public class ScheduleDetailFragment extends GenericWebFragment implements TextSizeWidgetLayout.OnChangeListener {
    private String articleId = "";
    
    private SimpleItem item = null;

    // favorite player filtering
    private boolean favonly = false;
    /**
     * Comma-joined favorite ids, or "INVALID" when there are none. An empty string would match the
     * unfiltered filterPlayerDisplay call, so the marker keeps an empty favorites list from
     * showing everything.
     */
    private String favorites = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The menu exists only when favorites are enabled; favorites are gathered before the base
        // onCreate runs.
        setHasOptionsMenu(isFavAllowed(getActivity()));
        initFavs();
        super.onCreate(savedInstanceState);
    }

    /**
     * Version gate as doubles: setting 3.0 with version 2.5 gives false, and a missing setting
     * defaults to 0, which passes.
     */
    public static boolean isFavAllowed(Context a) {
        double target = PersistApplication.getSettingsDouble(a, "int_schedule_favs_enable", 0);
        double source = AppSettings.getVersionName(a,a.getClass());
        return target <= source; 
    }

    private void initFavs() {
        try {
            // Example: ids 12 and 34 give "12,34"; no ids give "INVALID". Any exception leaves the
            // previous value.
            ArrayList<String> favs = FavoritesController.getPlayerFavoritesIDs(getActivity());
            if (favs.size() < 1) {
                favorites = "INVALID";
            } else favorites = "";
            for (String id : favs) {
                if (favorites.length() > 0) favorites+=",";
                favorites+=id;
            }
        } catch(Exception e) {}
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The background is made transparent before the base setup runs.
        mWebView.setBackgroundColor(0x00000000);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fav, menu);
        MenuItem item = menu.findItem(R.id.actionbar_favonly);
        NewsListFragment.updateFavoriteStarItem(item, this, favonly);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == R.id.actionbar_favonly) {
            // Toggles the flag, redraws the star, filters the page in place through JavaScript,
            // then invalidates the menu so it is rebuilt with the new state.
            favonly = !favonly;
            NewsListFragment.updateFavoriteStarItem(item, this, favonly);
            updateFiltersDisplay();
            getActivity().supportInvalidateOptionsMenu();
            if (favonly)
                MyNamingUtility.trackPageView(getActivity(), "Favorites Only");
            else
                MyNamingUtility.trackPageView(getActivity(), "Favorites Only", "Remove");
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    private void updateFiltersDisplay() {
        try {
            if (favonly) {
                // The ids are placed inside single quotes as one string argument.
                super.loadUrl("javascript:filterPlayerDisplay('" + favorites + "');");
            } else {
                super.loadUrl("javascript:filterPlayerDisplay('');");
            }
        } catch (Exception e) {
        }
    }

    public void loadItem(SimpleItem articleItem) {
        try {
            // The page is reloaded only when the item id changes, so passing the same item again
            // does nothing; a null argument throws and is swallowed.
            if (item == null || item.getField(SimpleItem.Fields.id).equals(articleItem.getField(SimpleItem.Fields.id)) == false) {
                item = articleItem;
                articleId = item.getField(SimpleItem.Fields.id);
                loadUrl(item.getMedia(getActivity()));
            }
        } catch (Exception e) {
        }
    }

    
    /**
     * Does not restore the previous web view state.
     */
    @Override
    public void restoreWebViewInstanceState(Bundle savedInstanceState) {}

    @Override
    public void loadUrl(String url) {
        Utils.log(ScheduleDetailFragment.class.getSimpleName(), "loadUrl fired; url=" + url);
        // Null or empty URLs are ignored. The query is appended before setExclusiveURL, so the
        // stored URL includes the playerList filter.
        if (url == null || url.length() < 1) return;
        url += getQueryString();
        setExclusiveURL(url);
        super.loadUrl(url);
    }

    private String getQueryString() {
        // Example: with favorites-only on and favorites "12,34", this returns "?playerList=12,34";
        // with it off it returns an empty string.
        return (favonly) ? "?playerList=" + favorites : "";
    }
    
    @Override
    public void setExclusiveURL(String set) {
        // Sets the background identifier, installs a new client built from the exclusiveurl value
        // held at that moment, then lets the base class store the new URL.
        defaultbackgroundidentifier = R.color.transparentish;
        getWebView().setWebViewClient(createWebViewClient(exclusiveurl, defaultbackgroundidentifier));
        super.setExclusiveURL(set);
    }

    @Override
    public String getInitialURL() {
        String response;
        try {
            // The host activity answers the getInitialURL message; its response becomes both the
            // initial and the exclusive URL, and any failure returns null.
            PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getInitialURL");
            fm.sendMessage(this);
            response = fm.response;
            exclusiveurl = fm.response;
            parseInitialUrlMessage(fm);
        } catch (Exception e) {
            response = null;
        }
        return response;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.blog_detail_frag;
    }

    @Override
    public void onTextSizeChange(int size) {
        try {
            // The format takes the size as its single argument. It goes straight to the web view,
            // so the favorites query and exclusive URL are not applied here.
            String format = PersistApplication.getSettingsString(getActivity(), "format_textsize_function", "");
            super.loadUrl(String.format(format, size));
        } catch (Exception e) {
        }
    }

    @Override
    protected JSInterface newJSInterface(Handler handler, WebView wview) {
        // Reuses the text size interface from NewsDetailFragment for this web view.
        return new NewsDetailFragment.TextSizeInterface(handler, wview);
    }

    protected void initDefaultItem() {
        SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
        // Example: a flag saved 5 minutes ago is restored; one saved 11 minutes ago, or never
        // saved (time 0), resets to false.
        long nowtime = (new Date()).getTime();
        // the saved filter is only kept for ten minutes
        if (nowtime < sp.getLong(Date.class.getName(),0) + (1000L * 60 * 10)) {
         favonly = sp.getBoolean("favonly", false);
        } else favonly = false;
    }

    protected void saveSelectedItem() {
        try {
            SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor ed = sp.edit();
            // The timestamp is written with the flag so initDefaultItem can judge its age; commit
            // writes synchronously.
            ed.putBoolean("favonly", favonly);
            ed.putLong(Date.class.getName(),(new Date()).getTime());
            ed.commit();
        } catch (Exception e) {}
    }

    @Override
    public void onResume() {
        // The saved flag is restored before the base onResume runs.
        initDefaultItem();
        super.onResume();
    }

    @Override
    public void onPause() {
        // The flag is saved after the base onPause has run.
        super.onPause();
        saveSelectedItem();
    }


}
