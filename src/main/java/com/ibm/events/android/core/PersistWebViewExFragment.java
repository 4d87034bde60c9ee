/*
 * Web view fragment base with the same settings, tracking and popup helpers as PersistFragment,
 * plus tracking of whether it is in the foreground. onStart switches the host window to RGBA_8888
 * with dithering and then marks the fragment visible. onStop clears the mark, and showToastMessage
 * drops toasts while it is cleared. onCreateView calls initializeMyView once the superclass has
 * built the view.
 */
package com.ibm.events.android.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.ibm.events.android.core.webview.WebViewExFragment;

public abstract class PersistWebViewExFragment extends WebViewExFragment implements CursorLoaderInitiator, PersistThing {

	public static final String TYPE_WEB = "web";
	protected long mindownloaddelay = 0;
	protected String feedurl = null;
	protected long reloadinterval = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		initializeMyView();
		return v;
	}

	private boolean isvisible = false; //track if we are in the foreground to prevent random toasts...

	
	@Override
	public void onStart() {
		// The format and dither flag apply to the host activity's whole window and are set before
		// the superclass starts.
		final WindowManager.LayoutParams winp = this.getActivity().getWindow().getAttributes();
		winp.format = PixelFormat.RGBA_8888;
		winp.flags |= WindowManager.LayoutParams.FLAG_DITHER;
		this.getActivity().getWindow().setAttributes(winp);
		super.onStart();
		// Set only after super.onStart returns, so toasts requested during the superclass start
		// are dropped.
		isvisible = true;
	}

	@Override
	public void onStop() {
		super.onStop();
		isvisible = false;
	}


	/**
	 * feedurl is a settings key; the stored setting is returned, or def when it is missing or no key is set.
	 */
	public String getFeedUrl(String def) {
		if (feedurl != null)
			return PersistApplication.getSettingsString(getActivity(), feedurl, def);
		else
			return def;
	}


	@Override
	public void initiateCursorLoader(String type) {
	}

	@Override
	public void onResume() {
		// initiateCursorLoader does nothing here; subclasses override it to start loaders before
		// the superclass resumes.
		initiateCursorLoader(null);
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	
	public final void trackPageView(String page, String action) {
		try {
			PersistApplication pa = (PersistApplication) (this.getActivity().getApplication());
			// The initial URL is appended to the action, so action "open" is tracked as "open:"
			// followed by that URL. Any failure, including a detached fragment, is swallowed.
			pa.getMeasurementObject().doTrackPageView(page, action + ":" + getInitialURL());
		} catch (Exception e) {
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	protected void debugPopup(String msg) {
		AlertDialog.Builder bld = new AlertDialog.Builder(getActivity());
		bld.setMessage(msg).setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
			}
		}).show();
	}

	public String getSettingsString(String paramname, String defaultval) {
		return PersistApplication.getSettingsString(getActivity(), paramname, defaultval);
	}

	@Override
	public AppSettings getAppSettings() {
		AppSettings setting = null;
		try {
			Activity a = this.getActivity();
			// Returns null on any failure, such as no activity or an application of another type.
			setting = ((PersistApplication) a.getApplication()).getAppSettings();
			return setting;
		} catch (Exception e) {
		}
		return null;
	}

	public void acceptSettings(Parcelable settings) {
	}

	@Override
	public void showToastMessage(String message, int duration) {
		if(isvisible) // can't show toasts if we are not in the foreground....
			Toast.makeText(this.getActivity(), message, duration).show();
	}

}
