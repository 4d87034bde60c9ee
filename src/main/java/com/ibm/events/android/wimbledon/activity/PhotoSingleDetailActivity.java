/*
 * Shows one photo and its caption, and offers sharing and up navigation. onCreate takes the item
 * from saved state or, failing that, from the EXTRA_INTENT Bundle of the launching Intent.
 * onResume then draws it through ImageLoader, and onSaveInstanceState and onRestoreInstanceState
 * carry it across recreation under the same key. The share menu appears only when sharing is
 * enabled and the item has a share value.
 */
package com.ibm.events.android.wimbledon.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.xtremelabs.imageutils.ImageLoader;

public class PhotoSingleDetailActivity extends PersistActivity{
	private GenericStringsItem defaultItem;
	private ImageLoader mImageLoader;
	
	@Override
	public void changeCurrentView(int viewid) {
		//No-op
	}

	@Override
	public void onButtonClick(int buttonid) {
		//No-op
	}

	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	protected void onCreate(Bundle sis) {
		super.onCreate(sis);
		setContentView(getActivityLayoutResource());

		// Saved state wins over the Intent, and initDefaultItem runs only on a first launch.
		if (sis != null)
			defaultItem = (GenericStringsItem) sis.getParcelable(SimpleItem.class.getName());
		else
			initDefaultItem();
		
		// The loader is tied to this activity. The same drawable serves as the placeholder while
		// loading and as the image after a failed load.
		mImageLoader = ImageLoader.buildImageLoaderForActivity(this);
		ImageLoader.Options options = new ImageLoader.Options();
		options.placeholderImageResourceId = R.drawable.photos_loading;
		options.unsuccessfulLoadResourceId = R.drawable.photos_loading;
		mImageLoader.setDefaultOptions(options);
		
		getSupportActionBar().setTitle(getTitleText());
	}

	protected int getActivityLayoutResource() {
		return R.layout.photo_single_detail_act;
	}
	
	public void updateItemDisplay(SimpleItem selectedItem) {
		try {
			// A null argument falls back to the stored item. Any exception here, such as a missing
			// view or a null item, is swallowed and leaves the screen unchanged.
			if (selectedItem == null)
				selectedItem = (SimpleItem) defaultItem;
			ImageView imgvw=(ImageView)findViewById(R.id.photo_image);
			String imgurl=selectedItem.getMedia(this, imgvw);
			mImageLoader.loadImage(imgvw,imgurl);
			TextView captionvw=(TextView)findViewById(R.id.photo_caption);
			captionvw.setText(selectedItem.getField(SimpleItem.Fields.title));
		} catch (Exception e) {
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle sos) {
		super.onSaveInstanceState(sos);
		sos.putParcelable(SimpleItem.class.getName(), defaultItem);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		if (defaultItem != null) {
			MenuInflater inflater = getMenuInflater();
			// The share menu is added only when sharing is enabled and the share field is
			// non-empty. The method returns true even when nothing was inflated.
			if(MySettings.isSharingEnabled(this) && !defaultItem.getField(SimpleItem.Fields.share).isEmpty()){
				inflater.inflate(R.menu.share, menu);
			}
		}

		return true;
	}

	@SuppressLint("NewApi")
	public void intinializeMyViewPost() {
		findViewById(R.id.bottombar).bringToFront();
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		if (item.getItemId() == android.R.id.home) {
			// This is called when the Home (Up) button is pressed
			// in the action bar.
			MyNamingUtility.trackPageView(this, ActionBarDrawerToggle.class, "Up");
			NavUtils.navigateUpFromSameTask(this);
		} else if (item.getItemId() == R.id.menu_logo) {
			MyApplication.showSponsorshipDialog(this);
		} else if (item.getItemId() == R.id.actionbar_share) {
			sharePhoto();
		} else {
			// Items this screen does not handle go to the superclass, and its answer is returned.
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	protected void initDefaultItem() {
		try {
			
			// Reads the Intent only when there is no item yet or the item reports itself as null.
			if (defaultItem == null || defaultItem.isNullItem()) {
				Bundle bnd=getIntent().getBundleExtra(Intent.EXTRA_INTENT);
				defaultItem = (GenericStringsItem) bnd.getParcelable(SimpleItem.class.getName());
			}
		} catch (Exception e) {
			// Any failure, such as a missing EXTRA_INTENT Bundle (NullPointerException) or a wrong
			// type, leaves an empty SimpleItem in place of null.
			defaultItem=new SimpleItem();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The display is redrawn from the stored item on each resume, before the cache is cleaned.
		updateItemDisplay(null);
		MyApplication application=(MyApplication) getApplication();
		application.cleanCache(this);					

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// This runs after onCreate, so the restored item overwrites the one onCreate set.
		defaultItem = (GenericStringsItem) savedInstanceState.getParcelable(SimpleItem.class.getName());
	}
	
	private void sharePhoto(){
		try {
			Intent intent=MySettings.doContentShare(this, defaultItem.getField(SimpleItem.Fields.title), defaultItem.getField(SimpleItem.Fields.share));
			// Wraps the share Intent in a system chooser with no title.
			startActivity(Intent.createChooser(
					intent, null));
			// Tracking runs only if the chooser started. Any exception in this method is
			// swallowed, so a failed share neither tracks nor crashes.
			MyNamingUtility.trackPageView(this, 
					"share:"+defaultItem.getField(SimpleItem.Fields.title));

		} catch (Exception e) {
		}
	}
}
