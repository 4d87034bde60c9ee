package com.ibm.events.android.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.ibm.events.android.core.photo.PhotoItem;
import com.ibm.events.android.core.view.ViewPagerEx;

import java.io.File;
import java.util.List;

/**
 * Simple adapter to populate a view pager from a list of entries.
 * 
 */
public abstract class PagerArrayAdapter extends FragmentStatePagerAdapter {
	/** List of pager entries */
	public List array = null;

	/**
	 * Constructor.
	 * 
	 * @param fm
	 *            FragmentManager.
	 */
	public PagerArrayAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		// The list starts out null, so this throws until a list is assigned to array. The pager
		// calls this to learn how many pages there are.
		return array.size();
	}

	/**
	 * Get the fragment for the specified pager position.
	 * 
	 * @param dispidx Pager position.
	 * @return Associated fragment.
	 */
	@Override
	public abstract Fragment getItem(int dispidx);

	/**
	 * Add item to list.
	 * 
	 * @param entry Item.
	 */
	public void add(Object entry) {
		// The list must be assigned and must accept additions. A fixed-size list throws here.
		array.add(entry);
	}
	
	@Override
	public void destroyItem( View container, int position, Object object ) {
	    // The fragment's view is detached from the pager before the base class destroys the item.
	    // Any failure is ignored so the base call below always runs. Failures include a container
	    // that is not a ViewPagerEx, or a fragment with no view.
	    try {
	    	Fragment frag = (Fragment)object;
	    	((ViewPagerEx)container).removeView(frag.getView());
		} catch (Exception e) {
		}
		super.destroyItem(container, position, object);
	}

	/**
	 * Simple class that supports some basic functionality, such as getting the image file.
	 */
	public static abstract class ViewFragment extends Fragment {
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}
		
		/**
		 * Get image file name.
		 * 
		 * @param imageentry Image item.
		 * @return Filename.
		 */
		protected String getImageFileName( PhotoItem imageentry ) {
			String fname = null;
			try {
				// Gives null when imageentry is null or its lookup throws.
				fname = imageentry.getImageFileName();
			} catch (Exception e) {
			}
			return fname;
		}
		
		/**
		 * Get image file associated with an image item.
		 * 
		 * @param imageentry Image item.
		 * @return File pointer.
		 */
		protected File getImageFile( PhotoItem imageentry ) {
			File f = null;
			try {
				// Gives null when the fragment is detached, since getActivity() is then null. A
				// null file name also makes the File constructor throw, which leaves f null.
				File cachedir = getActivity().getCacheDir();
				// first get the filename
				String fname = getImageFileName(imageentry);
				f = new File(cachedir, fname);
			} catch (Exception e) {
			}
			return f;
		}
	}
}
