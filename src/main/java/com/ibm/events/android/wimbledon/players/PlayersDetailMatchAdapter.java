/*
 * Builds one PlayersDetailItemMatchFragment per cursor row for a pager of a player's match
 * results, in the same way PlayersDetailAdapter builds its pages. Each page gets its SimpleItem in
 * the arguments under the simple class name, which the inherited onCreate reads back. The static
 * helpers configure an ImageLoader with the app's loading and error placeholders and
 * smaller-than-view scaling.
 */
package com.ibm.events.android.wimbledon.players;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;
import com.ibm.events.android.wimbledon.MySettings;
import com.xtremelabs.imageutils.ImageLoader;

public class PlayersDetailMatchAdapter extends
		GenericStringsItemCursorPagerAdapter<PlayersDetailItemMatchFragment> {

	public PlayersDetailMatchAdapter(FragmentManager fm, Cursor cursor) {
		super(fm, PlayersDetailItemMatchFragment.class, new String[] {}, cursor);
	}

	/**
	 * Without a cursor, the adapter starts on an empty MatrixCursor with no columns, so
	 * getCursor() is non-null but has zero rows.
	 */
	public PlayersDetailMatchAdapter(FragmentManager fm) {
		super(fm, PlayersDetailItemMatchFragment.class, new String[] {},
				new MatrixCursor(new String[] {}));
	}

	@Override
	public Class getItemClass() {
		return SimpleItem.class;
	}

	@Override
	public PlayersDetailItemMatchFragment getItem(int position) {
		// Returns null when the item lookup or fragment creation throws; the stack trace is
		// printed and nothing is rethrown.
		PlayersDetailItemMatchFragment itemAsFragment = null;
		try {
			SimpleItem item = (SimpleItem) getItem(SimpleItem.class, position);
			itemAsFragment = getItemAsFragment(position, item);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return itemAsFragment;
	}

	public PlayersDetailItemMatchFragment getItemAsFragment(int position,
			SimpleItem item) {
		PlayersDetailItemMatchFragment frag = null;
		Cursor cursor = super.getCursor();
		// A null cursor yields a null page instead of an exception.
		if (cursor == null) {
			frag = null;
		} else {
			cursor.moveToPosition(position);
			try {
				frag = getNewFragmentInstance(position);
				Bundle b = new Bundle();
				b.putParcelable(SimpleItem.class.getSimpleName(), item);
				frag.setArguments(b);
			} catch (Exception ex) {
				// Failures in creating the fragment are wrapped so that getItem's catch sees them
				// and returns null.
				throw new RuntimeException(ex);
			}

		}
		return frag;
	}

	public static ImageLoader buildDefaultImageLoader(Fragment fragment) {
		ImageLoader mImageLoader;
		mImageLoader = ImageLoader.buildImageLoaderForSupportFragment(fragment);
		ImageLoader.Options options = new ImageLoader.Options();
		options.placeholderImageResourceId = MySettings
				.getLoadingPlaceholderResource(fragment.getActivity());
		options.unsuccessfulLoadResourceId = MySettings
				.getErrorPlaceholderResource(fragment.getActivity());
		options.scalingPreference = ImageLoader.Options.ScalingPreference.SMALLER_THAN_VIEW;
		mImageLoader.setDefaultOptions(options);
		return mImageLoader;
	}

	/**
	 * Uses the same options as the fragment variant, with the placeholders read from the activity
	 * directly.
	 */
	public static ImageLoader buildDefaultImageLoader(Activity activity) {
		ImageLoader mImageLoader;
		mImageLoader = ImageLoader.buildImageLoaderForActivity(activity);
		ImageLoader.Options options = new ImageLoader.Options();
		options.placeholderImageResourceId = MySettings
				.getLoadingPlaceholderResource(activity);
		options.unsuccessfulLoadResourceId = MySettings
				.getErrorPlaceholderResource(activity);
		options.scalingPreference = ImageLoader.Options.ScalingPreference.SMALLER_THAN_VIEW;
		mImageLoader.setDefaultOptions(options);
		return mImageLoader;
	}
}
