/*
 * Activity that plays one VideoItem through the Ooyala player. onCreate restores the item from the
 * launching intent or from saved state, sets the content view, and only then builds the layout
 * controller around the R.id.player view. The player taken from that controller is shared with
 * onPause and onResume, which suspend and resume it while giving up and requesting audio focus for
 * the music stream. Home and sponsorship-logo actions are handled either as registered buttons or
 * as action bar menu items, depending on whether an action bar is available.
 */
package com.ibm.events.android.wimbledon;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.video.VideoItem;
import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;
import com.ooyala.android.OptimizedOoyalaPlayerLayoutController;

public class OoyalaPlayerActivity extends PersistActivity  implements AudioManager.OnAudioFocusChangeListener
{
	@Override
	public String getTitleText()
	{
		return "Video";
	}
	
	public OptimizedOoyalaPlayerLayoutController  initiateLayoutController(int viewid)
	{
		OptimizedOoyalaPlayerLayoutController controller = null;
		try
		{
	     // API parameters
	     String apikey = getSettingsString("id_ooyala_apikey",null);
	     String pcode = getSettingsString("id_ooyala_pcode",null);
	     String secretkey = getSettingsString("id_ooyala_secretkey",null);
	     String playerdomain = getSettingsString("id_ooyala_playerdomain",null);
	   
	     View playerview = findViewById(R.id.player);
	    // The API keys and player domain come from app settings with null defaults. If any step
	    // throws, null is returned.
	    controller = new OptimizedOoyalaPlayerLayoutController((OoyalaPlayerLayout)playerview, apikey, secretkey, pcode, playerdomain);
		}
		catch (Exception ex)
		{
		}
		return controller;
	}
	
	private VideoItem mItem = null;
	private OoyalaPlayer player = null;
	/**
	 * Set when onPause suspends the player and cleared in onResume, so suspend is issued only once
	 * per pause.
	 */
	private Boolean isSuspended = false;
	
	/**
	 * Captured once when the class loads, before any instance installs its own handler, so later
	 * instances still forward to that earlier handler.
	 */
	private static final Thread.UncaughtExceptionHandler previousUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler();
	
	private Thread.UncaughtExceptionHandler onUncaughtException = new Thread.UncaughtExceptionHandler()
	{
	 @Override
	 public void uncaughtException(Thread thread, Throwable ex)
	 {
	  // When no earlier handler existed, the exception goes no further.
	  if (previousUncaughtHandler != null)
	  {
	   previousUncaughtHandler.uncaughtException(thread, ex);
	  }
	 }
	};

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			if (savedInstanceState == null)
			{
				// The item arrives as a parcelable inside a Bundle stored under
				// Intent.EXTRA_INTENT, keyed by the VideoItem class name.
				Bundle b = getIntent().getBundleExtra(Intent.EXTRA_INTENT);
				mItem = (VideoItem) b.getParcelable(VideoItem.class.getName());
			}
			else
			{
				mItem = (VideoItem) savedInstanceState.getParcelable(VideoItem.class.getName());
			}
			
			// Sets the default handler for every thread in the process, not only this activity's.
			// The handler passes what it receives to the handler that was in place before.
			Thread.setDefaultUncaughtExceptionHandler(this.onUncaughtException);
			// setContentView must come before intinializeMyViewPost, since the controller looks up
			// R.id.player in this layout.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.video_ooyala);
		
			// Without an action bar, the home control is a plain view wired through
			// registerButtonListener; with one, onOptionsItemSelected handles it.
			if (!PersistApplication.canDoActionBar())
			{
			    registerButtonListener(android.R.id.home);
			}
			registerButtonListener(R.id.sponsorshipLogo);
			intinializeMyViewPost();
            this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		}
	
	protected void trackPageView()
	{
		// Falls back to an empty id when the item is missing, so the page view is still tracked.
		String id = "";
		try
		{
		  id = mItem.getField(VideoItem.Fields.id);
		}
		catch (Exception ex) {}
		((PersistApplication)this.getApplication()).getMeasurementObject().doTrackPageView(this, id);
	}
		
		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// Saved under the canonical name while onCreate reads the plain class name; for a
			// top-level class such as VideoItem these are the same string.
			outState.putParcelable(VideoItem.class.getCanonicalName(), mItem);
		}
	
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
		   boolean r = false;
		    // The logo menu is inflated only when an action bar exists; returning false otherwise
		    // shows no options menu.
		    if (PersistApplication.canDoActionBar())
		    {
		    MenuInflater menuInflater = getMenuInflater();
		    menuInflater.inflate(R.menu.logo, menu);
		    r = true;
		     }
		    return r;
		}

		
		@Override
		public void changeCurrentView(int viewid) {
		}
				
		@Override
		public void onButtonClick(int buttonid) {
			try
	     	{
				if (buttonid == android.R.id.home) {
		    		Intent i = new Intent(this, HomeActivity.class);
		    		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    		startActivity(i);
				} else if (buttonid == R.id.sponsorshipLogo) {
		    		MyApplication.showSponsorshipDialog(this);
				}
			}
			catch (Exception ex) 
			{
			}
						
		}		

		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	    	boolean r = true;
	    	if (item.getItemId() == android.R.id.home) {
	    		Intent i = new Intent(this, HomeActivity.class);
	    		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		startActivity(i);
	    	} else if (item.getItemId() == R.id.sponsorshipLogo) {
	    		MyApplication.showSponsorshipDialog(this);
	    	} else {
                r = super.onOptionsItemSelected(item);
	    	}
	    	return r;
	    }
		
		
		@Override
		protected void onStop() {
			super.onStop();
		}

		@Override
		protected void onRestart() {
			super.onRestart();
		}
 
		@Override
		protected void onDestroy() {
			super.onDestroy();
			player = null;
		}
 
		@Override
		protected void onPause() {
			super.onPause();
			AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// Focus is given up here and requested again in onResume, so it is held only while the
			// activity is in the foreground.
			audioManager.abandonAudioFocus(this); 
			if (player != null && !isSuspended)
			{
		       player.suspend();
		       isSuspended = true;
			}
        }
		
		@Override
		public void onAudioFocusChange(int focusChange) {
		}

		@Override
		protected void onResume() {
			super.onResume();
			//  Clean out the cache
			((MyApplication)getApplication()).cleanCache(this);
			AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
			if (player != null)
			{
			  player.resume();
			  isSuspended = false;
			}
		}

		
		@Override
		protected Dialog onCreateDialog(int id) {
			ProgressDialog progressDialog;
			switch(id) {
	    	// Id 0 is the only dialog defined, a spinner with a loading message; any other id
	    	// yields null.
	    	case 0: 
	    	progressDialog = new ProgressDialog(this);
	    		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    		progressDialog.setMessage("Loading...");
	    	break;
	    	default:
                progressDialog = null;
	    	}
	    	return progressDialog;
	    }
		
		
	public void intinializeMyViewPost() 
	{
	   // If initiateLayoutController returned null, getPlayer throws and the catch swallows it, so
	   // player stays null and onPause and onResume skip it.
	   try
	 {
	   // Set up the layout controller
	       OptimizedOoyalaPlayerLayoutController layoutController = this.initiateLayoutController(R.id.player);
	
	       // Get the underlying player object
	       player = layoutController.getPlayer();
      	 // setEmbedCode reports whether the video id was accepted, and playback starts only when
      	 // it was.
      	 if (player.setEmbedCode(mItem.getField(VideoItem.Fields.id)))
		 {
	   player.play();
		 }
	    }
	catch (Exception ex) {}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	   super.onConfigurationChanged(newConfig);
	 
	 }

}
