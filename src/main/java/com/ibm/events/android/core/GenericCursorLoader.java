package com.ibm.events.android.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;

/**
 * Loads the rows of one feed from the app's content provider: the feed name is the last path
 * segment of the queried URI (contenturi/feedName), which the provider reads as the table name.
 * With autoload, the loader reloads whenever the provider reports a change to that feed.
 */
public class GenericCursorLoader extends CursorLoader {

	protected Uri mUri;
	protected String mSelection;
	protected String mSortOrder;
	private final String mFeedName;
	private final boolean mAutoload;
	private final ForceLoadContentObserver mObserver = new ForceLoadContentObserver();

	public GenericCursorLoader(Context context, Uri contenturi, String selection, String sortOrder, String feedName) {
		this(context, contenturi, selection, sortOrder, feedName, true);
	}

	public GenericCursorLoader(Context context, Uri contenturi, String selection, String sortOrder, String feedName,
			boolean autoload) {
		super(context);
		mUri = Uri.withAppendedPath(contenturi, feedName);
		mSelection = selection;
		mSortOrder = sortOrder;
		mFeedName = feedName;
		mAutoload = autoload;
	}

	public String getFeedName() {
		return mFeedName;
	}

	@Override
	public Cursor loadInBackground() {
		Cursor cursor = getContext().getContentResolver().query(mUri, null, mSelection, null, mSortOrder);
		if (cursor != null) {
			// Ensure the cursor window is filled
			cursor.getCount();
			registerContentObserver(cursor);
		}
		return cursor;
	}

	/**
	 * Lets a change notified on the cursor's URI reload this loader, unless it was made without
	 * autoload.
	 */
	protected void registerContentObserver(Cursor cursor) {
		if (mAutoload) {
			cursor.registerContentObserver(mObserver);
		}
	}

	/**
	 * Starts the loader with the given id, or restarts it with the new arguments when the manager
	 * already holds one.
	 */
	public static void initLoader(int id, Bundle args, LoaderManager.LoaderCallbacks<Cursor> callbacks,
			LoaderManager manager) {
		if (manager.getLoader(id) != null) {
			manager.restartLoader(id, args, callbacks);
		} else {
			manager.initLoader(id, args, callbacks);
		}
	}
}
