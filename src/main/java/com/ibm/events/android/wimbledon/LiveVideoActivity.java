/*
 * Plays a live video stream in a VideoView, taking the stream Uri and a VideoLiveItem from the
 * launching intent or from saved state, and shows a spinner dialog until the player is prepared or
 * reports an error. A reader task for the "feed_live" feed can be started, and acceptSettings
 * closes the activity with a toast once an update for the same item says it is no longer live. A
 * screen-dim wake lock is held from onResume to onPause, and playback stops in onStop and starts
 * again in onRestart. A branding overlay is downloaded into the app cache when a URL is
 * configured, and a process-wide uncaught-exception handler forwards to whichever handler was the
 * default before the first install.
 */
package com.ibm.events.android.wimbledon;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.ibm.events.android.core.DiskCacheImageDownloader;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.video.RadioAndLiveVideoCacheReaderTask;
import com.ibm.events.android.core.video.VideoLiveItem;

import java.io.File;

/**
 * Plays a live video stream with an optional branding overlay.
 */
public class LiveVideoActivity extends PersistActivity implements OnPreparedListener, OnErrorListener, OnCompletionListener 
{
	/**
	 * A new lock is created and acquired in each onResume and released in onPause, so the screen
	 * stays on only while the activity is in the foreground.
	 */
	protected PowerManager.WakeLock mWakeLock;
	
	@Override protected void onPause() 
	{
		// Release throws if the lock is null or not held, for example when acquiring it failed;
		// the exception is swallowed so the pause still completes.
		try{mWakeLock.release();}catch(Exception e){};
		super.onPause();
	}
	
	@Override protected void onResume() 
	{
		try{
	        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
	        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, getClass().getName());
	        mWakeLock.acquire();
		}catch(Exception e){};
		super.onResume();
	}	
	
	/**
	 * Both are filled in onCreate, from the intent or the saved bundle, and written back in
	 * onSaveInstanceState.
	 */
	private VideoLiveItem mItem 		= null;
	private Uri streamuri				= null;
	private final DiskCacheImageDownloader imageDownloader 	= new DiskCacheImageDownloader(R.drawable.blank );
	
	@Override public String getTitleText() 
	{
		return "Video";
	}
	
	@Override public void initiateDownloaderTask(String args)
	{
		// A reader task starts only when feedurl is set, which onCreate does before
		// super.onCreate.
		if (feedurl != null) {
			downloadertask = new RadioAndLiveVideoCacheReaderTask(this, mindownloaddelay);
			downloadertask.run();
		}
	}
	 
    @Override protected void onCreate(Bundle savedInstanceState) 
    {
    	feedurl 			= "feed_live";

    	// Interval for the background reload of the live feed
		try{reloadinterval= Integer.parseInt(this.getSettingsString("time_reload_radio", null));}catch (Exception e){reloadinterval = 30;};

        // A fresh launch reads the intent; a recreated activity reads the bundle keys that
        // onSaveInstanceState wrote under the same canonical class names.
        if (savedInstanceState == null){
        	final Intent intent = getIntent();
        	
            mItem = (VideoLiveItem)intent.getParcelableExtra(VideoLiveItem.class.getCanonicalName());
            streamuri = intent.getData();
        } else {
        	mItem = savedInstanceState.getParcelable(VideoLiveItem.class.getCanonicalName());
        	streamuri = savedInstanceState.getParcelable(Uri.class.getCanonicalName());
        }

		// The static flag records the earlier handler only once. Without it, a second onCreate
		// would capture an earlier instance's forwarding handler, which would then call itself
		// without end.
		if (!sDefaultHandlerSaved) {
			sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			sDefaultHandlerSaved = true;
		}
		Thread.setDefaultUncaughtExceptionHandler(onUncaughtException);
		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_live);
        
        //Set up redirect if we are pre Honeycomb
        if( !PersistApplication.canDoActionBar())
        	this.registerButtonListener(android.R.id.home);

        this.registerButtonListener(R.id.sponsorshipLogo);

        // This must come after setContentView, because it looks up the video view, and after
        // streamuri has been set.
        intinializeMyViewPost();

    	// Let the hardware volume buttons control the media stream.
    	this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    	
    	// Load the Branding.
        this.loadVideoBranding();
    } 
    
    public void loadVideoBranding(){
    	try{
			// An empty default means no overlay is configured, which hides the view. Any exception
			// leaves the overlay as it is.
			final String sponsorurl = this.getSettingsString("url_live_overlay", "");
			ImageView v = (ImageView)this.findViewById( R.id.livebranding );
	        if ( sponsorurl.length() > 0 ){
	        	File cachefile = this.getBrandingCacheFile(sponsorurl); 
	            imageDownloader.download( sponsorurl, v, cachefile );       	
	        } else {
	        	v.setVisibility(View.GONE);
	        }
    	}catch (Exception e){}      	    	
    }
    
    private File getBrandingCacheFile(String sponsorurl){
    	File cachefile = null;
    	try{
	    	final File cacheDir = this.getCacheDir();
	    	// The name is the URL's hash plus a .jpg or .png suffix when the URL ends in one; for
	    	// example, a .png URL that hashes to -42 gives "-42.png". Any other URL gets no
	    	// extension.
	    	String filename = Integer.toString(sponsorurl.hashCode());
			if( sponsorurl.endsWith(".jpg"))
				filename+=".jpg";
			else if( sponsorurl.endsWith(".png"))
				filename+=".png";
			cachefile = new File(cacheDir, filename);
    	}catch (Exception e){};
		// Returns null if the cache directory lookup throws.
		return cachefile;
    }
    
	@Override
	public void acceptSettings(Parcelable data) 
	{
		try{
			if(data == null || !(data instanceof VideoLiveItem ))
				return;
	
			// Check the data is for the same item we displayed
			String id = ((VideoLiveItem) data).getField( VideoLiveItem.Fields.id );
			// With no current item, this throws and the update is dropped by the catch.
			if( id.equals( mItem.getField( VideoLiveItem.Fields.id )) == false )
				return;
	
			mItem = (VideoLiveItem) data;
			// The stored item is replaced first, then the activity closes if the item is no longer
			// live.
			if( mItem.isLive() == false)
				this.onVideoNotLive();
		}catch (Exception e){};
    }
    
	/**
	 * Called when Live Video is no longer available.
	 * Shows a toast with the configured message and closes this activity.
	 */
	public void onVideoNotLive(){
		this.showLookupToastMessage("msg_live_offline", Toast.LENGTH_SHORT);
		this.finish();
	}

	protected void trackPageView() 
	{
    	String name = "";
        // The page name stays empty if there is no item or its field lookup fails.
        try{name = mItem.getField(VideoLiveItem.Fields.shorttitle);}catch (Exception e){};
        ((PersistApplication) this.getApplication()).getMeasurementObject().doTrackPageView(this, name);
	}
	
	/**
	 * Method that saves Item
	 */
	@Override protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
	    outState.putParcelable(VideoLiveItem.class.getCanonicalName(), mItem);
	    outState.putParcelable(Uri.class.getCanonicalName(), streamuri);
	}
	
	@Override public boolean onCreateOptionsMenu(Menu menu) 
	{
		boolean rvalue = false;
		// Use this to inflate the logo using Honeycomb
		if( PersistApplication.canDoActionBar()){
	        final MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.logo, menu);
	        rvalue = true;  
		}
        return rvalue;
    }
    
	@Override protected Dialog onCreateDialog(int id) 
	{
		ProgressDialog mprgs = null;
		switch (id) {
	    // Id 0 is the only dialog; any other id yields null.
	    case 0:
	        mprgs = new ProgressDialog(this);
	        mprgs.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        mprgs.setMessage("Loading...");
	        break;
	    }
	    return mprgs;
	}
	
	 public void showMyProgress(boolean show, int mAuthTimeout) 
	 {
		 try{
			 if (show) {
				 showDialog(0);
			 } else {
				 // dismissDialog throws when dialog 0 was never shown; the catch makes repeated
				 // hide calls harmless.
				 dismissDialog(0);
			 }
		}catch (Exception e){};
	 }
	
	public void intinializeMyViewPost() 
	{
		try{
			// The spinner stays up until onPrepared or onError hides it.
			showMyProgress(true, 0); 
			VideoView vidView = (VideoView)findViewById(R.id.videoview);
			vidView.setOnPreparedListener(this);
			vidView.setOnErrorListener(this);
			vidView.setOnCompletionListener(this);
			vidView.setVideoURI(streamuri);
			// Passing false leaves out the rewind and fast-forward buttons.
			MediaController vidControl = new MediaController(this, false);
			vidView.setMediaController(vidControl);
			vidView.requestFocus();
			vidView.start();
			vidControl.show(3000); //hide after 3 seconds
		}catch (Exception e){};
	}
	
	 @Override public void onConfigurationChanged(Configuration newConfig) 
	 {
        super.onConfigurationChanged(newConfig);
	 }
	 
	@Override public void changeCurrentView(int viewid) {}

	/**
	 *  Register event buttons. Make sure view has button id.
	 */
	@Override
	public void onButtonClick(int buttonid) {
		try{	 
			// Pre-Honeycomb devices reach this through the registered home button and get the same
			// navigation as the action bar path in onOptionsItemSelected.
			if (buttonid == android.R.id.home) {
					{
						// Return to the existing home activity, clearing the activities above it
						Intent intent = new Intent(this, HomeActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
			} else if (buttonid == R.id.sponsorshipLogo) {
					MyApplication.showSponsorshipDialog(this);
			}
		}catch(Exception e){};
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Only items not handled here are passed on to the superclass.
		boolean rvalue = true;
		if (item.getItemId() == android.R.id.home) {
					{
						// Return to the existing home activity, clearing the activities above it
						Intent intent = new Intent(this, HomeActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
		} else if (item.getItemId() == R.id.sponsorshipLogo) {
        		MyApplication.showSponsorshipDialog(this);
		} else {
            	rvalue = super.onOptionsItemSelected(item);
		}
		return rvalue;
 	}
	
    @Override protected void onStop() 
    {
        super.onStop();
        try{
			VideoView vidView = (VideoView)findViewById(R.id.videoview);
			// Playback is stopped whenever the activity is hidden; onRestart shows the spinner and
			// calls start on the same view again.
			vidView.stopPlayback();
			showMyProgress(false, 0); 
		}catch (Exception e){};
    }	
    
    @Override protected void onRestart() 
    {
        super.onRestart();
        try{
			showMyProgress(true, 0); 
			VideoView vidView = (VideoView)findViewById(R.id.videoview);
			vidView.start();
		}catch (Exception e){};
    }
    
    @Override protected void onDestroy() 
    {
        super.onDestroy();
    }
    
	@Override public void onPrepared(MediaPlayer mp) 
	{
		// The spinner is hidden here once the stream can play, and playback proceeds from the
		// start call made earlier.
		showMyProgress(false, 0); 
	}

	@Override public boolean onError(MediaPlayer mp, int what, int extra) 
	{
		showMyProgress(false, 0); 
		// Returning false leaves the error to the VideoView's own handling, which can go on to
		// call onCompletion and show its toast.
		return false;
	}

	/**
	 * Called when playback completes
	 */
	@Override 
	public void onCompletion(MediaPlayer mp) 
	{
		// A live stream reaching completion means it ended or failed, so an error message is
		// shown, but the activity stays open.
		this.showLookupToastMessage("msg_livevideo_error", Toast.LENGTH_SHORT);
	}
	
	// The default handler that was in place before this activity first replaced it
	private static Thread.UncaughtExceptionHandler sDefaultHandler = null;
	/**
	 * Static, so both values persist across activity instances in the same process.
	 */
	private static boolean sDefaultHandlerSaved = false;

	// Passes uncaught exceptions on any thread to the previous default handler
	 private Thread.UncaughtExceptionHandler onUncaughtException = new Thread.UncaughtExceptionHandler()
	{
	    @Override
	    public void uncaughtException(Thread thread, Throwable ex)
	    {
	    	// When no earlier default handler existed, the exception goes no further than this.
	    	if (sDefaultHandler != null)
	    		sDefaultHandler.uncaughtException(thread, ex);
	    }
	};	 

}
