/*
 * Base dialog fragment that records the ids of loaders it creates, tears them down later, and
 * closes cursors passed in as settings. On each resume it asks the subclass to start its loaders
 * through initiateCursorLoader. onCreateLoader adds each id to loaderIds, and clearPendingLoader
 * consumes those ids oldest first.
 */
package com.ibm.events.android.core;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;

import com.ibm.events.android.core.widget.CursorTransport;

import java.util.ArrayList;
import java.util.Properties;

public abstract class PersistDialogFragment extends DialogFragment implements CursorLoaderInitiator, LoaderManager.LoaderCallbacks<Cursor> {

	protected ArrayList<Integer> loaderIds = new ArrayList<Integer>();
	protected boolean errorstate = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		initiateCursorLoader(null);
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Given a loader, this abandons it and destroys it in the loader manager by its id. Given
	 * null, it pops the oldest recorded id and recurses on that id's loader, so ids with no live
	 * loader are dropped until one loader is destroyed or the list is empty.
	 */
	public void clearPendingLoader(Loader<?> loaders) {
		try {
			if (loaders != null) {
				loaders.abandon();
				getLoaderManager().destroyLoader(loaders.getId());
			} else if (loaderIds.size() > 0) {
				clearPendingLoader(getLoaderManager().getLoader(loaderIds.remove(0)));
			}
		} catch (IllegalStateException e) {
			// ok, do nothing, just couldn't clear
		}
	}

	public PersistApplication getPersistApplication() {
		return PersistApplication.class.cast(getActivity().getApplication());
	}

	public void acceptSettings(Parcelable settings) {
		if(settings != null) {
			// Only a CursorTransport is acted on, by closing its cursor; null and other
			// Parcelables are ignored.
			if(settings instanceof CursorTransport) {
				CursorTransport ct = (CursorTransport)settings;
				ct.getCursor().close();
			}
		}
	}
	
	public void onMessage(Properties message) {
	}

	public AppSettings getAppSettings() {
		AppSettings setting = null;
		try {
			setting = ((PersistApplication) getActivity().getApplication()).getAppSettings();
			return setting;
		} catch(Exception ex) {}
		return null;
	}
	
	
	@Override
	public abstract void initiateCursorLoader(String type);

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// This records the id and returns no loader. A subclass that overrides this without
		// calling super leaves its ids out of clearPendingLoader's reach.
		loaderIds.add(id);
		return null;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}

}
