/*
 * Shows a grid of multimedia items (videos, audio streams or photo galleries) chosen through a
 * filter dropdown. The dropdown is the action bar's list navigation when available and otherwise
 * an in-layout spinner. Picking a filter sets defaultfilter and feedurl, rebinds the downloader
 * and starts a cache reader task, whose items arrive through acceptSettings and are collected in a
 * buffer adapter that replaces the grid's adapter once a batch ends. Clicking an item opens the
 * photo or video activity, or toggles an audio stream through a binder to the radio service. The
 * chosen filter and item id are kept in shared preferences across pauses.
 */
package com.ibm.events.android.wimbledon;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.feed.DataDownloaderService;
import com.ibm.events.android.core.FlexibleSpinAdapter;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.photo.PhotoGalleryItem;
import com.ibm.events.android.core.photo.PhotoGalleryItemCacheReaderTask;
import com.ibm.events.android.core.radio.AudioCacheReaderTask;
import com.ibm.events.android.core.radio.AudioItem;
import com.ibm.events.android.core.radio.RadioItem;
import com.ibm.events.android.core.radio.RadioService;
import com.ibm.events.android.core.video.OoyalaCacheReaderTask;
import com.ibm.events.android.core.video.VideoItem;

public class MultimediaActivity extends PersistActivity implements AdapterView.OnItemClickListener, ServiceConnection, RadioService.RadioStatusBroadcastReceiver.StatusListener
{
	public static final int ITEM_TYPE_AUDIO           = 0xF0;
	/**
	 * Preference keys shared by saveSelectedItem and initDefaultItem.
	 */
	public static final String DEFAULT_FILTER = "defaultfilter";
	public static final String DEFAULT_ITEM   = "defaultitem";
	public static final int FILTER_VIDEO           = 0;
	public static final int FILTER_AUDIO           = 1;
	public static final int FILTER_PHOTO           = 2;
	/**
	 * Sentinel outside the three real filters; filterList treats it as "no change".
	 */
	public static final int FILTER_INVALID			= 16;

	/**
	 * Holds only the selected item's id in field 0; setSelection uses it to find the grid position
	 * to restore.
	 */
	protected GenericStringsItem defaultitem = null;
	protected int defaultfilter = FILTER_INVALID;
	protected boolean firstload = true;

	/**
	 * arrayadapter is what the grid shows and what onItemClick reads; bufferarrayadapter collects
	 * a batch being loaded so the grid keeps its old contents until the batch ends.
	 */
	GenericStringsItemAdapter arrayadapter = null;
	GenericStringsItemAdapter bufferarrayadapter = null;
	private FlexibleSpinAdapter mArrayAdapter;
	/**
	 * Holds either an ActionBar.OnNavigationListener or an AdapterView.OnItemSelectedListener,
	 * depending on canDoActionBar, and is cast back at the point of use.
	 */
	private Object mNavigationCallback;

	private RadioService.RadioStatusBroadcastReceiver receiver = new RadioService.RadioStatusBroadcastReceiver();
	/**
	 * Null until onServiceConnected and again after onServiceDisconnected; transactions on it sit
	 * inside try blocks.
	 */
	IBinder binder = null;

	/**
	 * Adds one entry per string of the multimediafilter array, in order, so list positions are the
	 * ones filterList and getFilterMenuIndex map.
	 */
	public FlexibleSpinAdapter makeSpinAdapter()
	{
		MySpinAdapter ret = new MySpinAdapter(this);
		CharSequence foo[] = getResources().getTextArray(R.array.multimediafilter);
		for (int i=0; i<foo.length; i++)
		{
			ret.add(foo[i].toString());
		}
		return ret;
	}

	public static class MySpinAdapter extends FlexibleSpinAdapter
	{
		public MySpinAdapter(Context context)
		{
			super(context, "MULTIMEDIA  ", R.layout.filter_text_textview, R.layout.filter_text_dropdown, R.layout.filter_text_textview_holo, R.layout.filter_text_dropdown_holo);
		}

		/**
		 * Each entry has a single field, its label.
		 */
		public String getDisplayText(int position)
		{
			String ret = getItem(position).getField(0);
			return ret;
		}

		public void add(String str)
		{
			add(new GenericStringsItem(str) {
				public int getFieldCount()
				{
					return 1;
				}

			});

		}
	}

	/**
	 * Example: choosing position 0 while the filter is FILTER_PHOTO sets FILTER_VIDEO, sets
	 * feedurl to "feed_video", binds the downloader to that feed and starts a new task. Choosing
	 * the filter already in use does nothing. A position outside 0 to 2 leaves FILTER_INVALID and
	 * changes nothing. Exceptions are swallowed, and the result is false in every case.
	 */
	public boolean filterList(int itemPosition, long itemId)
	{
		int newfilter = FILTER_INVALID;
		try
		{
			switch (itemPosition)
			{
			case 0:
				newfilter = FILTER_VIDEO;
				break;
			case 1:
				newfilter = FILTER_PHOTO;
				break;
			case 2:
				newfilter = FILTER_PHOTO;
				break;
			}

			if (newfilter!=FILTER_INVALID && newfilter != defaultfilter)
			{
				defaultfilter = newfilter;
				setDefaultFeed();
				// The first change creates a bound downloader; later changes rebind the existing
				// one to the new feed.
				if (ddownloader==null)
					ddownloader = DataDownloaderService.DataDownloaderObject.createBound(this, new String[]{feedurl});
				else
					ddownloader.bind(this, new String[]{feedurl});
				clearPendingTask(null);
				initiateDownloaderTask("");
			}
		}
		catch (Exception e)
		{
		}
		return false;
	}

	/**
	 * Maps a filter to its dropdown position for restoring the selection; audio and photo both
	 * give 1, and an unknown filter gives -1.
	 */
	public int getFilterMenuIndex(int filter)
	{
		int itemPosition = -1;
		switch (filter)
		{
		case FILTER_VIDEO:
			itemPosition = 0;
			break;
		case FILTER_AUDIO:
		case FILTER_PHOTO:
			itemPosition = 1;
			break;
		}
		return itemPosition;

	}

	/**
	 * Writes the feed key into feedurl and also returns it; an unknown filter leaves feedurl
	 * unchanged and returns null.
	 */
	public String setDefaultFeed()
	{
		String ret = null;
		switch (defaultfilter)
		{
		case FILTER_VIDEO:
			feedurl = ret = "feed_video";
			break;
		case FILTER_AUDIO:
			feedurl = ret = "feed_periodic_audio";
			break;
		case FILTER_PHOTO:
			feedurl = ret = "feed_photos";
			break;
		}
		return ret;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		feedurl = null;
		super.onCreate(savedInstanceState);

		// Must run before the dropdown is built, since getFilterMenuIndex(defaultfilter) below
		// reads the restored filter.
		initDefaultItem();

		try
		{
			String titletext = "";
			// The title text is only passed when there is no action bar.
			if (!PersistApplication.canDoActionBar())
				titletext = getTitleText();
			((MyApplication)getApplication()).customizeTopBar(this, titletext, R.layout.multimedia, 0, true);
		}
		catch (Exception e) {}

		GridView lv = (GridView)findViewById(android.R.id.list);
		lv.setOnItemClickListener(this);

		if (!PersistApplication.canDoActionBar())
			registerButtonListener(android.R.id.home);
		registerButtonListener(R.id.sponsorshipLogo);

		mArrayAdapter = makeSpinAdapter();

		// With an action bar, the in-layout filter widgets are hidden and the same adapter drives
		// list navigation instead.
		if (PersistApplication.canDoActionBar())
		{
			// Set up the action bar to show a dropdown list.
			mNavigationCallback = new ActionBar.OnNavigationListener() {
				public boolean onNavigationItemSelected(int itemPosition, long itemId)
				{
					boolean ret = false;
					try
					{
						ret = filterList(itemPosition, itemId);
					}
					catch (Exception e) {}
					return ret;
				}
			};

			findViewById(R.id.multimediawidgets).setVisibility(View.GONE);
			ActionBar ab = getActionBar();
			ab.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			try
			{
				ab.setListNavigationCallbacks(mArrayAdapter,(ActionBar.OnNavigationListener)mNavigationCallback);
				// Selecting the restored entry can fire the navigation callback and so reach
				// filterList.
				ab.setSelectedNavigationItem(getFilterMenuIndex(defaultfilter));
			}
			catch (Exception e) {}
		}
		else
		{
			mNavigationCallback = new AdapterView.OnItemSelectedListener()
			{
				public void onItemSelected(AdapterView<?> parent, View view, int position,long id) { onNavigationItemSelected(position, id); }
				public void onNothingSelected(AdapterView<?> parent) { }
				public boolean onNavigationItemSelected(int itemPosition, long itemId)
				{
					boolean ret = false;
					try
					{
						ret = filterList(itemPosition, itemId);
					}
					catch (Exception e) {}
					return ret;
				}
			};

			// Set up the filter spinner
			final Spinner spinner = (Spinner)findViewById(R.id.multimediaspinner);
			try
			{
				spinner.setAdapter(mArrayAdapter);
				spinner.setSelection(getFilterMenuIndex(defaultfilter));
			}
			catch (Exception e) {}
			spinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)mNavigationCallback);
		}

		// Starting and binding the radio service here gives audio clicks a binder to use.
		connectToService();
		// Makes the hardware volume keys adjust the music stream while this screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		HomeActivity.initializeSwitcherImageView(this);
		// The photo activity's preferences are wiped every time this activity is created.
		clearPhotosSharedPrefs();
	}

	private void clearPhotosSharedPrefs()
	{
		// clear the photo activity's shared preferences
		try
		{
			SharedPreferences sp = getSharedPreferences("com.ibm.events.android.wimbledon.PhotoActivity", MODE_MULTI_PROCESS);
			sp.edit().clear().commit();
		}
		catch (Exception e) {}

	}

	/**
	 * Returning false when there is no action bar means no options menu is shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu)
	{
		boolean ret = false;
		if (PersistApplication.canDoActionBar())
		{
			getMenuInflater().inflate(R.menu.logo, menu);
			ret = true;
		}
		return ret;
	}

	public String getTitleText()
	{
		return "MULTIMEDIA";
	}

	public void changeCurrentView(int newview)
	{
	}

	/**
	 * Handles the buttons registered in onCreate; home returns to HomeActivity and clears the
	 * activities above it.
	 */
	public void onButtonClick(int buttonid)
	{
		if (buttonid == R.id.sponsorshipLogo) {
			MyApplication.showSponsorshipDialog(this);
		} else if (buttonid == android.R.id.home) {
			Intent i = new Intent(this, HomeActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}
	}

	/**
	 * Same actions as onButtonClick, reached from the action bar; other ids go to the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean ret = true;
		if (item.getItemId() == android.R.id.home) {
			Intent i = new Intent(this, HomeActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (item.getItemId() == R.id.sponsorshipLogo) {
			MyApplication.showSponsorshipDialog(this);
		} else {
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	@Override
	protected void onPause()
	{
		// Saves before pausing so the next onCreate restores this filter and item. The listener is
		// cleared before unregistering, the reverse of onResume.
		saveSelectedItem();
		receiver.setStatusListener(null);
		unregisterReceiver(receiver);
		super.onPause();
	}

	protected void onStop()
	{
		super.onStop();
		try
		{
			// unbindService throws if this activity is not bound; that exception is swallowed.
			unbindService(this);
		}
		catch (Exception e) {}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		unBindResources(findViewById(R.id.loadingbackground));
	}

	@Override
	protected void onResume()
	{
		// The listener is set before the receiver is registered, so the first broadcast already
		// has a target.
		receiver.setStatusListener(this);
		receiver.register(this, downloadhandler);

		super.onResume();

		((MyApplication)getApplication()).cleanCache(this);
	}

	/**
	 * Stored under the runtime class's canonical name, so a subclass gets its own file. If
	 * defaultitem is null, the exception is swallowed and nothing is saved.
	 */
	protected void saveSelectedItem()
	{
		try
		{
			SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), MODE_MULTI_PROCESS);
			SharedPreferences.Editor e = sp.edit();
			e.putString(DEFAULT_ITEM, defaultitem.getField(0));
			e.putInt(DEFAULT_FILTER, defaultfilter);
			e.commit();
		}
		catch (Exception e) {}
	}

	/**
	 * Defaults are an empty id and FILTER_VIDEO; the id is wrapped as a one-field item for
	 * setSelection.
	 */
	protected void initDefaultItem()
	{
		try
		{
			SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), MODE_MULTI_PROCESS);
			String id = sp.getString(DEFAULT_ITEM, "");
			defaultfilter = sp.getInt(DEFAULT_FILTER, FILTER_VIDEO);

			setDefaultFeed();

			defaultitem = new GenericStringsItem(){ public int getFieldCount() { return 1; }};
			defaultitem.mFields = new String[]{id};
		}
		catch (Exception e) {}
	}

	/**
	 * Selects the entry for defaultfilter on whichever widget onCreate set up.
	 */
	public void setFilterSelection()
	{
		try
		{
			if (PersistApplication.canDoActionBar())
				getActionBar().setSelectedNavigationItem(getFilterMenuIndex(defaultfilter));
			else
			{
				final Spinner spinner = (Spinner)findViewById(R.id.multimediaspinner);
				spinner.setSelection(getFilterMenuIndex(defaultfilter));
			}
		}
		catch (Exception e) {}
	}

	/**
	 * Reads arrayadapter rather than the grid's adapter. A null adapter or an item of another type
	 * does nothing.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		try
		{
			GenericStringsItem item = arrayadapter.getItem(position);
			if (!item.isNullItem())
			{
				if (item instanceof AudioItem)
				{
					// if the binder died, re-create it
					if (binder==null || !binder.isBinderAlive())
						connectToService();

					// states 1 and 3 mean the stream is active
					switch (LiveListArrayAdapter.getRadioState(item.getField(AudioItem.Fields.id), this))
					{
					case 1:
					case 3:
						// Toggles: an active stream is stopped, and any other state starts it.
						stopStream((AudioItem)item);
						break;
					default:
						startStream((AudioItem)item);
					}
				}
				else if (item instanceof PhotoGalleryItem)
				{
					try
					{
						// The item is parcelled into a Bundle under its class name, and the bundle
						// is sent as the EXTRA_INTENT extra.
						Bundle b = new Bundle();
						b.putParcelable(PhotoGalleryItem.class.getName(), item);
						Intent i = new Intent(this, PhotoActivity.class);
						i.putExtra(Intent.EXTRA_INTENT, b);
						startActivity(i);
					}
					catch (Exception e) {}
				}
				else if (item instanceof VideoItem)
				{
					try
					{
						// Stops any playing radio before the video player opens.
						stopAllStreams();
						Bundle b = new Bundle();
						b.putParcelable(VideoItem.class.getName(), item);
						Class videoclass = OoyalaPlayerActivity.class;
						Intent i = new Intent(this, videoclass);
						i.putExtra(Intent.EXTRA_INTENT, b);
						startActivity(i);
					}
					catch (Exception e) {}
				}
			}
		}
		catch (Exception e) {}
	}

	/**
	 * Acts only when the current play state is 1 or 3. It sends an empty transaction with code 2,
	 * then records state 2 with a null id.
	 */
	public void stopAllStreams()
	{
		switch (LiveListArrayAdapter.getCurrentPlayState(this))
		{
		case 1:
		case 3:
			Parcel one=Parcel.obtain();
			Parcel two=Parcel.obtain();
			try { binder.transact(2, one, two, 0); }
			catch (Exception f) {}
			one.recycle();
			two.recycle();
			LiveListArrayAdapter.setRadioState((String)null, 2, (Context)this);
			break;
		}
	}

	/**
	 * Example: if the saved id is not in the grid, getPositionForID returns a negative value and
	 * the first item is selected. The checked state is only set from Honeycomb on.
	 */
	public void setSelection()
	{
		try
		{
			int position = ((GenericStringsItemAdapter)getListAdapter()).getPositionForID(defaultitem.getField(0));
			if (position<0)
				position = 0;
			setSelection(position);
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
				getGridView().setItemChecked(position, true);
		}
		catch (Exception e) {}
	}

	/**
	 * Without a network, only a warning is shown and the grid keeps its contents. An unknown
	 * filter creates no task and leaves the grid untouched. Otherwise both adapters are dropped
	 * and a null adapter is set, which shows the loading text until the new task delivers items.
	 */
	public void initiateDownloaderTask(String urlstr)
	{
		if (!hasNetworkConnection())
		{
			MyApplication.showNoInternetWarning(this, null);
			return;
		}

		downloadertask = null;

		switch (defaultfilter)
		{
		case FILTER_VIDEO:
			downloadertask = new OoyalaCacheReaderTask(this, mindownloaddelay);
			break;
		case FILTER_AUDIO:
			downloadertask = new AudioCacheReaderTask(this, mindownloaddelay);
			break;
		case FILTER_PHOTO:
			downloadertask = new PhotoGalleryItemCacheReaderTask(this, mindownloaddelay);
			break;
		}

		if (downloadertask != null)
		{
			try
			{
				arrayadapter = null;
				bufferarrayadapter = null;
				setListAdapter(null);
				getGridView().invalidate();
			}
			catch (Exception e) {}
			downloadertask.run();
		}
	}

	/**
	 * Each batch gets a fresh adapter built on the application context.
	 */
	public GenericStringsItemAdapter newAdapter()
	{
		return new MultimediaListArrayAdapter(getApplicationContext(), 0);
	}

	/**
	 * Example: an AudioItem sets the audio column width; null or any other item sets the default
	 * multimedia width.
	 */
	public void adjustGridView(Parcelable item)
	{
		int colwidth = (int)getResources().getDimension(R.dimen.column_width_multimedia);
		if (item!=null && item instanceof AudioItem)
			colwidth = (int)getResources().getDimension(R.dimen.column_width_multimedia_audio);
		GridView gv = (GridView)getGridView();
		gv.setColumnWidth(colwidth);
	}

	public void acceptSettings(android.os.Parcelable settings)
	{
		try
		{
			firstload = false;
			if (firstload)
			{
				if (arrayadapter == null)
				{
					arrayadapter = newAdapter();
					setListAdapter(arrayadapter);
					adjustGridView(settings);
				}
				if (settings != null && ((GenericStringsItem)settings).isError())
				{
					String err = ((GenericStringsItem)settings).getErrorMessage();
					if (err!=null)
						showToastMessage(err, Toast.LENGTH_SHORT);
					arrayadapter = null;
					bufferarrayadapter = null;
				}
				else if (settings == null || ((GenericStringsItem)settings).isNullItem())
				{
					bufferarrayadapter = null;
					setSelection();
					firstload = false;
				}
				else
				{
					if (itemMatchesFilter((GenericStringsItem)settings))
						arrayadapter.add((GenericStringsItem)settings);
				}
			}
			else
			{
				// The first item of a batch creates the buffer and sets the column width from that
				// item. An error item shows its message and drops the buffer, so the grid keeps
				// its old adapter. A null or null-marked item ends the batch: the buffer becomes
				// the grid's adapter and the saved item is reselected. If a batch ends with no
				// items, a fresh empty buffer is created and swapped in, so the empty message
				// shows. Other items are appended only if they match the filter.
				if (bufferarrayadapter == null)
				{
					bufferarrayadapter = newAdapter();
					adjustGridView(settings);
				}
				if (settings != null && ((GenericStringsItem)settings).isError())
				{
					String err = ((GenericStringsItem)settings).getErrorMessage();
					if (err!=null)
						showToastMessage(err, Toast.LENGTH_SHORT);
					bufferarrayadapter = null;
				}
				else if (settings == null || ((GenericStringsItem)settings).isNullItem())
				{
					arrayadapter = bufferarrayadapter;
					bufferarrayadapter = null;
					setListAdapter(arrayadapter);
					setSelection();
				}
				else
				{
					if (itemMatchesFilter((GenericStringsItem)settings))
						bufferarrayadapter.add((GenericStringsItem)settings);
				}
			}
		}
		catch (Exception e) {}
	}

	/**
	 * Example: under FILTER_PHOTO, a VideoItem is rejected; null never matches.
	 */
	public boolean itemMatchesFilter(GenericStringsItem settings)
	{
		boolean ret = false;
		if (settings != null)
		{
			switch (defaultfilter)
			{
			case FILTER_VIDEO:
				ret = (settings instanceof VideoItem);
				break;
			case FILTER_AUDIO:
				ret = (settings instanceof AudioItem);
				break;
			case FILTER_PHOTO:
				ret = (settings instanceof PhotoGalleryItem);
				break;
			}
		}
		return ret;
	}

	/**
	 * Maps a task's class name to its feed key. "ooyala channel code" is read from settings with
	 * an empty default, and any other name gives null.
	 */
	public String getFeedUrl(String taskname)
	{
		String feedurl = null;
		if (taskname.equals(PhotoGalleryItemCacheReaderTask.class.getName()))
			feedurl = "feed_photos";
		else if (taskname.equals(OoyalaCacheReaderTask.class.getName()))
			feedurl = "feed_video";
		else if (taskname.equals(AudioCacheReaderTask.class.getName()))
			feedurl = "feed_periodic_audio";
		else if (taskname.equals("ooyala channel code"))
			feedurl = getSettingsString("id_ooyala_channelcode", "");
		return feedurl;
	}

	/**
	 * Writes the item into a parcel and sends it through the binder with code 241, then sets play
	 * state 1 and records a page view with the stream url. A null binder throws inside the try,
	 * which skips the state update; both parcels are recycled either way.
	 */
	public void startStream(AudioItem item)
	{
		Parcel one=Parcel.obtain();
		Parcel two=Parcel.obtain();
		try
		{
			one.writeParcelable(item, 0);
			binder.transact(241, one, two, 0);
			updatePlayButtonState(item, 1);
			((PersistApplication)getApplication()).getMeasurementObject().doTrackPageView(WimbledonRadioService.class, item.getField(RadioItem.Fields.url));
		}
		catch (Exception f) {}
		one.recycle();
		two.recycle();
	}

	/**
	 * Same as startStream with code 242 and play state 2, but no page view is recorded.
	 */
	public void stopStream(AudioItem item)
	{
		Parcel one=Parcel.obtain();
		Parcel two=Parcel.obtain();
		try
		{
			one.writeParcelable(item, 0);
			binder.transact(242, one, two, 0);
			updatePlayButtonState(item, 2);
		}
		catch (Exception f) {}
		one.recycle();
		two.recycle();
	}

	/**
	 * A null item stores the state with a null id, as radio status broadcasts do. A dead binder is
	 * reconnected, then the grid is refreshed so its play buttons redraw.
	 */
	public void updatePlayButtonState(AudioItem item, int state)
	{
		String id = null;
		if (item!=null)
			id = item.getField(AudioItem.Fields.id);
		LiveListArrayAdapter.setRadioState(id, state, getApplicationContext());
		// if the binder died, re-create it
		if (binder==null || !binder.isBinderAlive())
			connectToService();
		notifyDataSetChanged();
	}

	public void connectToService()
	{
		try
		{
			Intent intent = new Intent(this, WimbledonRadioService.class);
			startService(intent); // this will keep the service running as long as it wants
			bindService(intent, this, 0); // this will keep the service running as long as *we* run, for binding purposes
		}
		catch (Exception e) {}
	}

	public void onServiceConnected(ComponentName className, IBinder iBinder)
	{
		binder = iBinder;
	}
	public void onServiceDisconnected(ComponentName className)
	{
		binder = null;
	}
	/**
	 * Maps service status to play button state: 1 gives 1; 2 and 6 give 3; -1, 0, 3, 4 and 5 give
	 * 2; any other status is ignored.
	 */
	public void onRadioStatusChange(int status, String streamid)
	{
		// map radio service status to play button state
		switch (status)
		{
		case -1:
		case 0:
		case 3:
		case 4:
		case 5:
			updatePlayButtonState(null, 2);
			break;
		case 1:
			updatePlayButtonState(null, 1);
			break;
		case 2:
		case 6:
			updatePlayButtonState(null, 3);
			break;
		}
	}

	private View getEmptyView()
	{
		View ret = null;
		try
		{
			ret = findViewById(android.R.id.empty);
		}
		catch (Exception e) {}
		return ret;
	}

	/**
	 * Returns null if the view is missing or is not a GridView; callers wrap their use in try
	 * blocks.
	 */
	public GridView getGridView()
	{
		GridView ret = null;
		try
		{
			ret = (GridView)findViewById(android.R.id.list);
		}
		catch (Exception e) {}
		return ret;
	}

	public ListAdapter getListAdapter()
	{
		ListAdapter ret = null;
		try
		{
			ret = getGridView().getAdapter();
		}
		catch (Exception e) {}
		return ret;
	}

	/**
	 * Assumes the grid's adapter is an ArrayAdapter. A null adapter throws and the refresh is
	 * skipped.
	 */
	public void notifyDataSetChanged()
	{
		try
		{
			((ArrayAdapter)getListAdapter()).notifyDataSetChanged();
			getGridView().invalidate();
		}
		catch (Exception e) {}
	}

	public void setSelection(int position)
	{
		try
		{
			getGridView().setSelection(position);
		}
		catch (Exception e) {}
	}

	/**
	 * Example: a null adapter shows the empty view with the loading text, a zero-count adapter
	 * shows it with the empty text, and one or more items show the grid. Visibility is only
	 * switched when an empty view exists, but the adapter is set on the grid in every case.
	 */
	public void setListAdapter(ListAdapter adapter)
	{
		try
		{
			View empty = getEmptyView();
			GridView list = getGridView();
			if (empty != null)
			{
				if (adapter != null && adapter.getCount() >= 1)
				{
					empty.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				}
				else
				{
					empty.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
					if (empty instanceof TextView)
					{
						if (adapter == null)
							((TextView)empty).setText(R.string.loading);
						else
							((TextView)empty).setText(R.string.empty);
					}
				}
			}
			list.setAdapter(adapter);
		}
		catch (Exception e) {}
	}
}
