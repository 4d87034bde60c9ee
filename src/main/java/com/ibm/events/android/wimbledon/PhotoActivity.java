/*
 * Shows the photos of one gallery in a swipeable pager with previous and next buttons and a
 * caption bar. The gallery arrives as a parcel in the launching intent or in saved state, and
 * initiateDownloaderTask starts a PhotoCacheReaderTask for its id. acceptSettings takes photos one
 * at a time and fills a buffer adapter. The buffer replaces the pager's adapter only when a null
 * or null item marks the end of a batch, so the pager never shows a partial batch. The selected
 * page is kept per gallery id in shared preferences. It is saved on pause and before a new batch,
 * and restored when a batch completes.
 */
package com.ibm.events.android.wimbledon;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.view.ViewPagerEx;
import com.ibm.events.android.core.photo.PhotoCacheReaderTask;
import com.ibm.events.android.core.photo.PhotoGalleryItem;
import com.ibm.events.android.core.photo.PhotoItem;

public class PhotoActivity extends PersistActivity implements ViewPager.OnPageChangeListener {
	
	/**
	 * Preference file that holds the last selected page of each gallery, keyed by the gallery id.
	 */
	public static final String SHARED_PREFS = "com.ibm.events.android.wimbledon.PhotoActivity";
	public static final String SELECTION = "selection";
	public static final String ID = "id";
	
	/**
	 * The gallery being shown; its id is passed to the downloader task and keys the saved
	 * selection.
	 */
	private PhotoGalleryItem gallery;
	/**
	 * Adapter currently attached to the pager; it is replaced as a whole when a buffered batch
	 * completes.
	 */
	private PhotoPagerArrayAdpater arrayadapter = null;
	/**
	 * Collects incoming photos during a load; it is null between loads and is created by the first
	 * item of the next one.
	 */
	private PhotoPagerArrayAdpater bufferarrayadapter = null;
	
	public String getTitleText() {
		return "Photos";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Assigned before super.onCreate so the inherited setup sees the feed name.
		feedurl = "feed_photos";
		
		if (savedInstanceState == null) {
			// On first launch the gallery parcel comes inside a bundle stored under
			// Intent.EXTRA_INTENT, keyed by the gallery class name.
			Bundle b = getIntent().getBundleExtra(Intent.EXTRA_INTENT);
			gallery = b.getParcelable(PhotoGalleryItem.class.getName());
		} else {
			gallery = savedInstanceState.getParcelable(PhotoGalleryItem.class.getName());
			setGallerySelectionPosition(savedInstanceState.getInt(SELECTION));
		}
		
		super.onCreate(savedInstanceState);
		
		((MyApplication)this.getApplication()).customizeTopBar(this, getTitleText(), R.layout.photo, R.layout.actionbar_text, true);
		// Without an action bar the home control is a layout button, so its clicks go through
		// onButtonClick instead of onOptionsItemSelected.
		if (!PersistApplication.canDoActionBar()) {
			registerButtonListener(android.R.id.home);
		}
		registerButtonListener(R.id.sponsorshipLogo);
		// Attaches an empty adapter; photos appear only once acceptSettings swaps in a filled
		// buffer.
		intinializeMyViewPost();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		
		super.onSaveInstanceState(outState);
		outState.putParcelable(PhotoGalleryItem.class.getName(), gallery);
		try {
			// The gallery is already stored, so if the pager cannot be found the catch drops only
			// the page index.
			outState.putInt(SELECTION, ((ViewPager)findViewById(R.id.viewpager)).getCurrentItem());
		} catch (Exception e) { }
	}
	
	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
		// The logo menu is shown only with an action bar; returning false suppresses the menu
		// otherwise.
		if (PersistApplication.canDoActionBar()) {
			getMenuInflater().inflate(R.menu.logo, menu);
			return true;
		}
		return false;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// Id 0 is a spinner dialog; any other id falls through and yields null.
		case 0:
            ProgressDialog progress = new ProgressDialog(this);
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setMessage("Loading...");
            dialog = progress;
		}
		return dialog;
	}

	public void intinializeMyViewPost() {
		registerButtonListener(R.id.photo_next);
		registerButtonListener(R.id.photo_prev);
	    
		arrayadapter = new PhotoPagerArrayAdpater(getSupportFragmentManager(), this);
		
		ViewPagerEx gallery = (ViewPagerEx)findViewById(R.id.viewpager);
		gallery.setAdapter(arrayadapter);
		// The pager is raised first and the bottom bar after it, so the bar ends up drawn above
		// the pager.
		gallery.bringToFront();
		gallery.setOnPageChangeListener(this);
		// Hardware layers exist from API level 11, so older devices skip this call.
		if (Build.VERSION.SDK_INT >= 11) {
			gallery.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}
		View v = (View)findViewById(R.id.bottombar);
		v.bringToFront();
	}

	public PersistApplication.DeviceSizeClass getDeviceSize() {
		return ((PersistApplication)getApplication()).getDeviceSizeClass();
	}
	
	public void changeCurrentView(int viewid) { }

	@Override
	public void onButtonClick(int buttonid) {
		try {
			ViewPagerEx gallery = (ViewPagerEx)findViewById(R.id.viewpager);
			int pos = gallery.getCurrentItem();
			
			if (buttonid == android.R.id.home) {
				{
					Intent i = new Intent(this, HomeActivity.class); 
					try {
						// CLEAR_TOP brings an already running home activity forward and removes
						// the activities above it.
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
					} catch (Exception e) { }
				}
			} else if (buttonid == R.id.sponsorshipLogo) {
				MyApplication.showSponsorshipDialog(this);
			} else if (buttonid == R.id.photo_prev) {
				// At the first page, prev does nothing.
				if (pos == 0) {
				} else if (pos > 0) {
					pos--;
					gallery.setCurrentItem(pos, true);
				}
			} else if (buttonid == R.id.photo_next) {
				// Moves only while the next index is in range: with 5 photos at page 4, pos
				// becomes 5, which is not below 5, so the pager stays.
				pos++;
				if (pos < arrayadapter.getCount()) {
					gallery.setCurrentItem(pos, true);
				}
			}
		} catch (Exception e) { }
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean callsuper = false;
		if (item.getItemId() == android.R.id.home) {
			{
				Intent i = new Intent(this, HomeActivity.class); 
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
			}
		} else if (item.getItemId() == R.id.sponsorshipLogo) {
			MyApplication.showSponsorshipDialog(this);
		} else {
			callsuper = true;
		}
		// Items handled here report true; anything else is left to the superclass.
		if (callsuper) { return super.onOptionsItemSelected(item); } else { return true; } 
	}
	
	public void initiateDownloaderTask(String type) {
		if (feedurl != null) {
			// Runs only when a feed name is set; the task is given the gallery id so it reads that
			// gallery's photos.
			downloadertask = new PhotoCacheReaderTask(this, mindownloaddelay, gallery.getField(PhotoGalleryItem.Fields.id));
			downloadertask.run();
		}
	}

	public void refreshPrevNextButtons(int position) {
		try {
			// With no photos both buttons are hidden and focus goes to the caption bar.
			if (arrayadapter.getCount() < 1) {
				showPrevButton(false);
				showNextButton(false);
				findViewById(R.id.dynamicmessaging).requestFocus();
			} else {
				// When one button is hidden, focus moves to the other: at position 0 of 3, prev
				// hides and next gets focus; at position 2 of 3, next hides and prev gets focus.
				if (!showPrevButton(position > 0)) {
					findViewById(R.id.photo_next).requestFocus();
				}
				if (!showNextButton(position+1 >= arrayadapter.getCount() ? false : true)) {
					findViewById(R.id.photo_prev).requestFocus();
				}
			}
		} catch (Exception e) { }
	}
	
	/**
	 * Returns the requested state so callers can choose focus from it; INVISIBLE keeps the
	 * button's layout space.
	 */
	public boolean showPrevButton(boolean show) {
		try {
			ImageButton b = (ImageButton)findViewById(R.id.photo_prev);
			if (show) {
				b.setVisibility(View.VISIBLE);
			} else {
				b.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) { }
		return show;
	}
	
	public boolean showNextButton(boolean show) {
		try {
			ImageButton b = (ImageButton)findViewById(R.id.photo_next);
			if (show) {
				b.setVisibility(View.VISIBLE);
			} else {
				b.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) { }
		return show;
	}
	
	public void setCaptionBar(String message) {
		try {
			// A null message clears the caption.
			if (message == null) { message = ""; }
			TextView tv = (TextView)findViewById(R.id.dynamicmessaging); 
			tv.setText(message);
		} catch (Exception e) { }
	}
	
	public int getGallerySelectionPosition() {
		// Returns -1 when the pager cannot be read.
		int i = -1;
		try {
			ViewPagerEx gallery = (ViewPagerEx)findViewById(R.id.viewpager);
			i = gallery.getCurrentItem();
		} catch (Exception e) { }
		return i;
	}
	
	public void setGallerySelectionPosition(int position) {
		try {
			ViewPagerEx gallery = (ViewPagerEx)findViewById(R.id.viewpager);
			// Positions outside 0..count-1 are ignored, and the jump is not animated.
			if (position >= 0) {
				if (position < arrayadapter.getCount()) {
					gallery.setCurrentItem(position, false);
				}
			}
		} catch (Exception e) { }
	}
	
	public void saveGallerySelection() {
		try {
			SharedPreferences sp = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
			SharedPreferences.Editor ed = sp.edit();
			// Keyed by gallery id so each gallery remembers its own page; commit writes
			// synchronously.
			ed.putInt(gallery.getField(PhotoGalleryItem.Fields.id), getGallerySelectionPosition());
			ed.commit();
		} catch (Exception e) { }
	}
	
	public int loadGallerySelection() {
		int i = -1;
		try {
			SharedPreferences sp = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
			// Gives -1 when this gallery has no saved page.
			i = sp.getInt(gallery.getField(PhotoGalleryItem.Fields.id), -1);
		} catch (Exception e) { }
		return i;
	}

	public void hideLoadingGraphic() {
		try {
			((ImageView)findViewById(R.id.loadinggraphic)).setVisibility(View.INVISIBLE);
		} catch (Exception e) { }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		try {
			ViewPagerEx gallery = (ViewPagerEx)findViewById(R.id.viewpager);
			if (arrayadapter.getCount() > 0) {
				setGallerySelectionPosition(-1);
			}
			Drawable backgroundImage = gallery.getBackground();
			// 10000 is the maximum drawable level, so a level-dependent background is drawn in
			// full.
			backgroundImage.setLevel(10000);
		} catch (Exception e) { }
        ((MyApplication)getApplication()).cleanCache(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Releases the pager's view resources once the activity is stopped.
		unBindResources(findViewById(R.id.viewpager));
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Both adapters are dropped and the download is started again, so the restored activity
		// refills its pages from a new batch.
		arrayadapter = null;
		bufferarrayadapter = null;
		initiateDownloaderTask(null);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Because the page is saved on every pause, loadGallerySelection sees the latest page when
		// the next batch completes.
		saveGallerySelection();
	}
	
	@Override
	public void onPageSelected(int position) {
		try {
			// Same button and focus rules as refreshPrevNextButtons, and the caption also shows
			// the selected photo's display message.
			if (arrayadapter.getCount() < 1) {
				setCaptionBar(null);
				showPrevButton(false);
				showNextButton(false);
				findViewById(R.id.dynamicmessaging).requestFocus();
			} else {
				PhotoItem item = (PhotoItem)arrayadapter.array.get(position);
				setCaptionBar(item.getDisplayMessage());
				if (!showPrevButton(position > 0)) {
					findViewById(R.id.photo_next).requestFocus();
				}
				if (!showNextButton(position+1 >= arrayadapter.getCount() ? false : true)) {
					findViewById(R.id.photo_prev).requestFocus();
				}
			}
		} catch (Exception e) { }
	}
	@Override
	public void onPageScrollStateChanged(int arg0) { }
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) { }

	@Override
	public void acceptSettings(Parcelable settings) {
		try {
			// The first item of a new batch creates the buffer; if the current adapter already
			// shows photos, its page is saved first so the new batch can restore it.
			if (bufferarrayadapter == null) {
				bufferarrayadapter = new PhotoPagerArrayAdpater(getSupportFragmentManager(), this);
				// Save the previous gallery selection
				if (arrayadapter != null) {
					if (arrayadapter.getCount() > 0) {
						saveGallerySelection();
					}
				}
			}
			// An error item shows its message, if any, as a short toast and discards the partial
			// batch.
			if ((settings != null) && ((PhotoItem)settings).isError()) {
				String err = ((PhotoItem)settings).getErrorMessage();
				if (err != null) {
					showToastMessage(err, Toast.LENGTH_SHORT);
				}
				bufferarrayadapter = null;
			} else if ((settings == null) || ((PhotoItem)settings).isNullItem()) {

				// A null or null item ends the batch: a non-empty buffer replaces the pager's
				// adapter and the saved page is restored.
				ViewPagerEx gallery = (ViewPagerEx)findViewById(R.id.viewpager);
				int index = loadGallerySelection();
				
				if (bufferarrayadapter != null) {
					if (bufferarrayadapter.getCount() > 0) {
						setCaptionBar(null);
						arrayadapter = bufferarrayadapter;
						gallery.setAdapter(arrayadapter);
						hideLoadingGraphic();
						
						// The saved index is used only if it fits the new batch; with 4 photos, a
						// saved 6 or the default -1 falls back to page 0. onPageSelected is called
						// directly so the caption and buttons are refreshed here.
						if ((index >= 0) && (index < arrayadapter.getCount())) {
							gallery.setCurrentItem(index, false);
							onPageSelected(index);
						} else {
							index = 0;
							gallery.setCurrentItem(0, false);
							onPageSelected(0);
						}
						refreshPrevNextButtons(index);
					}
				}
				// The buffer is cleared at every batch end, empty or not, so the next item starts
				// a new batch.
				bufferarrayadapter = null;
			} else {
				// Any other item is a photo and is appended to the buffer.
				bufferarrayadapter.add((PhotoItem)settings);
			}
		} catch (Exception e) { }
	}

}
