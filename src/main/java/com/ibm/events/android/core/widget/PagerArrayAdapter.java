/*
 * A FragmentStatePagerAdapter backed by a public List, which callers must assign before the pager
 * asks for a count; subclasses build each page's fragment. ViewFragment gives pages helpers that
 * find a photo's image file in the activity cache directory and return null on any failure.
 */
package com.ibm.events.android.core.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.ibm.events.android.core.photo.PhotoItem;

import java.io.File;
import java.util.List;

public abstract class PagerArrayAdapter extends FragmentStatePagerAdapter {
	public PagerArrayAdapter(FragmentManager fm) {
		super(fm);
	}

	public List array=null;
	
	@Override
	public int getCount() {
		// Throws NullPointerException while array is still null.
		return array.size();
	}

	@Override
	public abstract Fragment getItem(int position);
	
	public void add(Object object) {array.add(object);}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		try {
			Fragment fragment = (Fragment)object;
			ViewPager pager = (ViewPager)container;
			// Takes the fragment's view out of the pager before the standard removal runs. A
			// failed cast or a missing view is skipped.
			pager.removeView(fragment.getView());
		}
		catch (Exception e) {
		}

		super.destroyItem(container, position, object);
	}
	
	
	public static abstract class ViewFragment extends Fragment {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		protected String getImageFileName(PhotoItem item) {
			String ret=null;
			try {
				ret=item.getImageFileName();
			}
			catch (Exception e) {
			}
			return ret;
		}
		
		protected File getImageFile(PhotoItem item) {
			File ret=null;
			try {
				File cachedir = getActivity().getCacheDir();
				String fname = getImageFileName(item);
				// Resolves to cacheDir/name. It is null when the fragment has no activity or the
				// item gives no file name.
				ret = new File(cachedir, fname);
			}
			catch (Exception e) {
			}
			return ret;
		}
	}
}
