/*
 * Shows the photos of one gallery in a ViewPager with a page indicator and a caption, loading them
 * through a cursor loader that queries the content provider for photo rows tagged with the
 * gallery's id. The gallery item comes from the launching intent or from saved instance state. The
 * last viewed page is stored per gallery id in SharedPreferences on pause, on state save and
 * before an adapter is replaced, then restored in setAdapter when new data arrives. Selecting a
 * page updates the caption and sends analytics: one gallery view on a fresh start, then a swipe
 * view for each page reached after the user scrolls. A null click toggles full screen, and on API
 * 16 and up the action bar follows the system UI state through a visibility listener.
 */
package com.ibm.events.android.wimbledon.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.view.PageIndicator;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.PhotoPagerArrayAdpater;

import java.util.Locale;

public class PhotoDetailActivity extends PersistActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @SuppressWarnings("unused")
    private static final String TAG = PhotoDetailActivity.class.getSimpleName();

    /**
     * Pager adapter; a default one is created in intinializeMyViewPost, setAdapter swaps in the
     * loaded one, and a state restore clears it before reloading.
     */
    private PhotoPagerArrayAdpater arrayadapter = null;
    /**
     * Index last passed to onPageSelected; it stays -1 until the first page is shown, which lets
     * onPageSelected(int) tell the first selection from later ones.
     */
    private int currentPosition = -1;
    /**
     * Read by isSystemUIVisible only below API 16; hideSystemUI and showSystemUI keep it in step
     * there.
     */
    private boolean isDecoratorVisible = true;
    private boolean trackPhotos = false;
    /**
     * Analytics state read in onPageSelected: -1 means the gallery view has not been sent, -2
     * means it was sent or suppressed after a restore, and 0 or more means the user has scrolled,
     * so each new page is sent as a swipe.
     */
    private int metricsPosition = -1;
    /**
     * Set only on API 16 and up; every place that reads it checks the same version first.
     */
    private View mDecorView;
    public static final String SELECTION = "selection";

    private GenericStringsItem defaultItem;

    public String getTitleText() {
        return MyNamingUtility.getActionTitle(this);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayoutResource());
        // On recreation the gallery-view metric is suppressed by setting -2, and the item and page
        // come from the bundle rather than the intent; the page only applies if the adapter
        // already has that many pages, otherwise setGallerySelectionPosition does nothing.
        if (savedInstanceState != null) {
            metricsPosition = -2;
            trackPhotos = false;
            defaultItem = savedInstanceState.getParcelable(SimpleItem.class.getName());
            setGallerySelectionPosition(savedInstanceState.getInt(SELECTION));

        } else {
            initDefaultItem();
        }

        // Uppercasing with Locale.US keeps the title the same whatever the device locale is.
        final CharSequence title = GenericWebViewActivity.getCustomFontActionbarTitle(this, getTitleText().toUpperCase(Locale.US), "Gotham-Book.otf");
        getSupportActionBar().setTitle(title);

        intinializeMyViewPost();
        initializeDecorView();

    }

    @SuppressLint("NewApi")
    private void initializeDecorView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mDecorView = getWindow().getDecorView();
            mDecorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Hidden navigation means full screen is on, so the action bar hides with it;
                    // when the navigation bar comes back, for example after a user swipe, the
                    // action bar is shown again.
                    if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                        getSupportActionBar().show();
                        setBottomBarVisibility(View.VISIBLE);
                    } else {
                        getSupportActionBar().hide();
                        setBottomBarVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private int getBottomBarVisibility() {
        return findViewById(R.id.bottombar).getVisibility();
    }

    private void setBottomBarVisibility(int visibility) {
    }

    @TargetApi(12)
    private void setBottomBarVisibilityAnimated(int visibility) {
        final View bar = findViewById(R.id.bottombar);
        final View ind = findViewById(R.id.pageindicator);

        bar.setVisibility(visibility);
        ind.setVisibility(visibility);
        final float alpha = (visibility == View.VISIBLE) ? 1f : 0f;
        if (visibility != View.VISIBLE) {
            bar.setAlpha(0);
            ind.setAlpha(0);
        } else {
            bar.animate()
                    .alpha(alpha)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            bar.setVisibility(visibility);
                        }
                    });
            ind.animate()
                    .alpha(alpha)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ind.setVisibility(visibility);
                        }
                    });
        }
    }

    protected int getActivityLayoutResource() {
        return R.layout.photo_detail_act;
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page index goes both into the bundle and into preferences, so it survives recreation
        // and later visits to the same gallery.
        outState.putParcelable(SimpleItem.class.getName(), defaultItem);
        outState.putInt(SELECTION, getGallerySelectionPosition());
        saveSelectedItem();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            MenuInflater inflater = getMenuInflater();
            // The share item is added only when sharing is enabled; inflation errors are ignored
            // and the menu is still shown.
            if (MySettings.isSharingEnabled(this)) {
                inflater.inflate(R.menu.share, menu);
            }
        } catch (Exception ignore) {
        }
        return true;
    }

    @SuppressLint("NewApi")
    public void intinializeMyViewPost() {
        // A default adapter is created so the pager has one before data loads.
        if (arrayadapter == null) {
            arrayadapter = new PhotoPagerArrayAdpater(getSupportFragmentManager(), this);
        }

        ViewPager gallery = ((ViewPager) findViewById(R.id.viewpager));
        // The pager is wired only once; calling this again leaves an existing adapter in place.
        if (gallery.getAdapter() == null) {


            try {
                gallery.setAdapter(arrayadapter);
                // The PageIndicator takes over the page-change listener; if the view is missing or
                // not a PageIndicator, the catch sets the listener directly on the pager instead.
                View indicator = findViewById(R.id.pageindicator);
                ((PageIndicator) indicator).setViewPager(gallery, true);
                ((PageIndicator) indicator).setOnPageChangeListener(this);
                indicator.bringToFront();
            } catch (Exception e) {
                gallery.setAdapter(arrayadapter);
                gallery.setOnPageChangeListener(this);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Hardware layers exist from API 11 and let the pager draw from an off-screen buffer
            // while swiping.
            gallery.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

    }


    @Override
    public void onButtonClick(int buttonid) {

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean ret = true;

        if (item.getItemId() == android.R.id.home) {
                try {
                    // Back navigation runs first, then tracking: a source_metric extra on the
                    // gallery item is sent with the gallery id, otherwise a plain "Back" page view
                    // is sent; tracking errors are ignored.
                    onBackPressed();
                    SimpleItem simpleItem = (SimpleItem) defaultItem;
                    if (defaultItem != null && !simpleItem.getExtra("source_metric", "").isEmpty()) {
                        MyNamingUtility.trackPageViewManual(this, simpleItem.getExtra("source_metric", ""), simpleItem.getField(SimpleItem.Fields.id));
                    } else {
                        MyNamingUtility.trackPageView(this, "Back");
                    }
                } catch (Exception ignore) {
                }
        } else if (item.getItemId() == R.id.menu_logo) {
                MyApplication.showSponsorshipDialog(this);
        } else if (item.getItemId() == R.id.actionbar_share) {
                shareGallery();
        } else {
                ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }


    private String getWhereClause() {
        String galleryid = defaultItem.getField(SimpleItem.Fields.id);
        // Escape quotes so the id cannot break out of the SQL literal
        if (galleryid != null) {
            // For example, an id of ab'c becomes ab''c inside the literal.
            galleryid = galleryid.replace("'", "''");
        }
        // Column names join the class simple name, an underscore and the field. The trailing comma
        // in the LIKE pattern marks the end of the id: for id 12 the pattern %gallery_12,% matches
        // a search value containing gallery_12, but not one containing only gallery_123,.
        String ret = SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.type + " = 'photo' AND ";
        ret += SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search + " LIKE '%gallery_" + galleryid + ",%'";
        return ret;
    }

    @Override
    public void initiateCursorLoader(String type) {
        // Without a network connection no load starts and a warning is shown instead.
        if (!PersistApplication.hasNetworkConnection(this)) {
            MyApplication.showNoInternetWarning(this, null);
        } else {
            Bundle b = new Bundle();
            b.putString("WHERE", getWhereClause());
            // The loader id is the hash of the feed name, matched again in onCreateLoader;
            // initLoader reuses an existing loader with this id and ignores the new bundle.
            getSupportLoaderManager().initLoader("feed_photos".hashCode(), b, this);

        }
    }

    @Override
    public void changeCurrentView(int viewid) {

    }

    protected void saveSelectedItem() {
        saveSelectedItem(getGallerySelectionPosition());

    }

    protected void saveSelectedItem(int selection) {
        try {

            // Preferences are named after the class and keyed by gallery id, so each gallery
            // remembers its own page; if defaultItem is null the exception is swallowed and
            // nothing is saved.
            SharedPreferences sp = getSharedPreferences(
                    getClass().getCanonicalName(), 0);
            SharedPreferences.Editor ed = sp.edit();
            ed.putInt(defaultItem.getField(SimpleItem.Fields.id),
                    selection);
            ed.commit();
        } catch (Exception ignore) { // Do nothing, nothing saved
        }
    }

    protected void initDefaultItem() {
        try {
            // The intent is read only when no item is set, so an item restored from the bundle is
            // kept. The item sits in a Bundle extra under EXTRA_INTENT, keyed by the SimpleItem
            // class name; if the extra is missing, the exception leaves an empty SimpleItem.
            if (defaultItem == null || defaultItem.isNullItem()) {
                Bundle b = getIntent().getBundleExtra(Intent.EXTRA_INTENT);
                defaultItem = b.getParcelable(SimpleItem.class.getName());
            }
        } catch (Exception e) {
            defaultItem = new SimpleItem();
        }
    }

    protected void onResume() {
        super.onResume();
        try {
            ViewPager gallery = ((ViewPager) findViewById(R.id.viewpager));
            if (arrayadapter.getCount() > 0) {
                setGallerySelectionPosition(-1);
            }
            // 10000 is the top of the drawable level range, so a level-based background is drawn
            // in full; a missing adapter or background is ignored.
            gallery.getBackground().setLevel(10000);
        } catch (Exception ignore) {
        }
        ((MyApplication) getApplication()).cleanCache(this);

    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        defaultItem = savedInstanceState.getParcelable(SimpleItem.class.getName());
        setGallerySelectionPosition(savedInstanceState.getInt(SELECTION));
        // The old adapter is dropped and the photos reloaded; with arrayadapter now null,
        // setAdapter skips its save and restores the page stored in onSaveInstanceState.
        arrayadapter = null;
        initiateCursorLoader(null);
    }

    protected void onPause() {
        super.onPause();
        // Saving on pause keeps the stored page current whenever the screen is left.
        saveSelectedItem();

    }

    private void shareGallery() {
        try {

            // Shares the current page's title together with the gallery's share field; any
            // failure, such as no loaded adapter yet, is swallowed and nothing is shared or
            // tracked.
            startActivity(Intent.createChooser(
                    MySettings.doContentShare(this,
                            arrayadapter.getPageTitle(currentPosition).toString(), defaultItem.getField(SimpleItem.Fields.share)), null));

            MyNamingUtility.trackPageView(this, "share:" + arrayadapter.getPageTitle(currentPosition));
        } catch (Exception ignore) {

        }

    }

    /**
     * INVISIBLE keeps the view's layout space; the return value is always the requested state,
     * even when the view is missing.
     */
    public boolean showHideViewById(int id, boolean show) {
        try {
            View b = findViewById(id);
            if (show) {
                b.setVisibility(View.VISIBLE);
            } else {
                b.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ignore) {
            return show;
        }
        return show;
    }

    public void setCaptionBar(String message) {
        try {
            // A null message clears the caption.
            if (message == null)
                message = "";
            ((TextView) findViewById(R.id.dynamicmessaging)).setText(message);
        } catch (Exception e) {
        }
    }

    public int getGallerySelectionPosition() {
        try {
            ViewPager gallery = ((ViewPager) findViewById(R.id.viewpager));
            return gallery.getCurrentItem();
        } catch (Exception e) {
            // -1 signals that the pager view could not be found.
            return -1;
        }
    }

    public void setGallerySelectionPosition(int position) {
        try {
            ViewPager gallery = ((ViewPager) findViewById(R.id.viewpager));
            // Out-of-range positions, including -1, are ignored, and a null adapter throws into
            // the catch, so nothing moves before data loads; the jump is not animated.
            if ((position >= 0 && position < arrayadapter.getCount())) {
                gallery.setCurrentItem(position, false);
            }
        } catch (Exception e) {
        }
    }

    public int loadGallerySelection() {
        try {
            SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), 0);
            // Returns -1 when this gallery has no stored page or the item is unavailable.
            return sp.getInt(defaultItem.getField(SimpleItem.Fields.id), -1);
        } catch (Exception ignore) {
            return -1;
        }
    }

    public void refreshPrevNextButtons(int position) {

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        super.onCreateLoader(id, args);
        GenericCursorLoader loader;
        // Both photo feeds build the same kind of loader from the WHERE argument; any other id
        // throws.
        if ("feed_photos".hashCode() == id) {
            loader = new GenericCursorLoader(this,
                    MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_photos");
        } else if ("feed_player_photos".hashCode() == id) {
            loader = new GenericCursorLoader(this,
                    MyContentProvider.CONTENT_URI, args.getString("WHERE"), null, "feed_player_photos");
        } else {
            throw new UnsupportedOperationException(
                    "ID was not found " + id);
        }
        return loader;

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        super.onLoadFinished(loader, data);
        // A cursor that arrives already closed can't be read, so the loader is told its content
        // changed, which starts a fresh load.
        if (data != null && data.isClosed()) {
            // Scrap an already closed cursor and try again.
            loader.onContentChanged();
        } else {
            if (((GenericCursorLoader) loader).getFeedName().equals("feed_photos") || ((GenericCursorLoader) loader).getFeedName().equals("feed_player_photos")) {
                // Either photo feed becomes a pager adapter; setAdapter decides whether it
                // replaces the current one.
                PhotoPagerArrayAdpater adapter = PhotoPagerArrayAdpater.fromCursor(getSupportFragmentManager(), this, data);
                setAdapter(adapter);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        super.onLoaderReset(loader);
        // Only the feed_photos loader is handled; since setAdapter ignores a null adapter, this
        // saves the current page and leaves the pager as it was.
        if (((GenericCursorLoader) loader).getFeedName().equals("feed_photos")) {
            setAdapter(null);
        }
    }

    public void setAdapter(PhotoPagerArrayAdpater adapter) {
        // Save the current state
        if (arrayadapter != null && arrayadapter.getCount() > 0) {
            saveSelectedItem();
        }
        ViewPager gallery = (ViewPager) findViewById(R.id.viewpager);
        // The saved page is read after the save above, so reloading the same gallery restores the
        // page now on screen.
        int index = loadGallerySelection();
        // A null or empty adapter leaves the pager, caption and loading graphic unchanged.
        if (adapter != null && adapter.getCount() > 0) {
            setCaptionBar(null);
            arrayadapter = adapter;
            gallery.setAdapter(arrayadapter);
            showHideViewById(R.id.loadinggraphic, false);
            // Show the gallery
            if (index >= 0 && index < arrayadapter.getCount()) {
                // Example: a saved page 4 with 10 loaded photos opens on page 4; with 3 photos, or
                // nothing saved (-1), it falls back to page 0. onPageSelected is called directly
                // to set the caption and metrics for the starting page.
                gallery.setCurrentItem(index, false);
                onPageSelected(index, false);
            } else {
                gallery.setCurrentItem(0, false);
                onPageSelected(0, true);
            }
            // Requests a redraw so the indicator reflects the new adapter.
            findViewById(R.id.pageindicator).invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // currentPosition stays -1 until the first page is shown, so the first selection passes
        // false and every later one passes true.
        if (currentPosition > -1) {
            onPageSelected(position, true);
        } else {
            onPageSelected(position, false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Any change of scroll state, including the start of a drag, switches page metrics to
        // swipe tracking by setting metricsPosition to 0.
        trackPhotos = true;
        metricsPosition = 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position, boolean track) {
        try {
            currentPosition = position;

            // An empty adapter clears the caption; otherwise the selected item's title becomes the
            // caption.
            if (arrayadapter.getCount() < 1) {
                setCaptionBar(null);

            } else {
                SimpleItem item = (SimpleItem) arrayadapter.array.get(position);

                ((TextView) findViewById(R.id.dynamicmessaging)).setText(item.getField(SimpleItem.Fields.title));

                // Example: on a fresh launch metricsPosition is -1, so the first page sends one
                // gallery view, passing the photo title with 16 and the gallery title with 55, and
                // moves to -2. At -2 nothing is sent until a scroll sets it to 0; after that each
                // selected page sends a swipe view. Failures such as an out-of-range position are
                // swallowed.
                if (metricsPosition == -1) {
                    String galleryTitle = defaultItem.getField(SimpleItem.Fields.title);

                    ((PersistApplication) getApplication()).getMeasurementObject().doTrackPageViewPropEVar("Photos", "Gallery:" + galleryTitle, item.getField(SimpleItem.Fields.title), 16, galleryTitle, 55);
                    metricsPosition = -2;
                } else if (metricsPosition > -1) {
                    String galleryTitle = defaultItem.getField(SimpleItem.Fields.title);

                    ((PersistApplication) getApplication()).getMeasurementObject().doTrackPageViewProp("Photos", "Gallery:Gallery Detail:Swipe:" + item.getField(SimpleItem.Fields.title), item.getField(SimpleItem.Fields.title), 16);
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only a null view toggles full screen; clicks on real views do nothing here.
        if (v == null) {
            if (isSystemUIVisible()) {
                hideSystemUI();
            } else {
                showSystemUI();
            }
        }
    }

    @SuppressLint("NewApi")
    private boolean isSystemUIVisible() {
        // From API 16 the decor view's FULLSCREEN flag decides; earlier versions use
        // isDecoratorVisible.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? (mDecorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 : isDecoratorVisible;
    }

    @SuppressLint("NewApi")
    private void hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // On API 16 and up the action bar isn't hidden here; the visibility listener set in
            // initializeDecorView hides it once navigation hides. Older versions switch the window
            // to full screen and hide the action bar directly.
            final int uiOptions =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE;

            mDecorView.setSystemUiVisibility(uiOptions);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            getSupportActionBar().hide();
            isDecoratorVisible = false;
        }
    }

    @SuppressLint("NewApi")
    private void showSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Clearing the flags brings the system bars back, and the listener then shows the
            // action bar; older versions reverse the window flags and show it directly.
            mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            getSupportActionBar().show();

            isDecoratorVisible = true;
        }
    }
}
