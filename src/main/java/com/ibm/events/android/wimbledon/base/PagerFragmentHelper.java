/*
 * Manages a ViewPager inside a fragment's view, found by the id android.R.id.list, together with
 * an optional empty view found by android.R.id.empty. Subclasses supply click wiring, item lookup
 * and creation of the cursor-backed pager adapter. When a cursor arrives, setListViewCursor swaps
 * it into the existing adapter or builds a new one, then shows either the pager or the empty view.
 * Most lookups swallow exceptions and yield null, for example when the fragment has no view yet.
 */
package com.ibm.events.android.wimbledon.base;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;

import java.lang.reflect.Method;

public abstract class PagerFragmentHelper{

	/**
	 * Fragment whose view is searched; before its view exists getView() gives null and the lookups
	 * below fall back to null.
	 */
	protected android.support.v4.app.Fragment f=null;

	/**
	 * Shown in a TextView empty view when the adapter has no items; loadingstring below is used
	 * when there is no adapter at all.
	 */
	public String emptystring="No records found.";
	public String loadingstring="Loading...";

	public PagerFragmentHelper(Fragment frag){
		f=frag;
	}

	public abstract void setOnItemClickListener(AdapterView.OnItemClickListener l);

	abstract public GenericStringsItem getItem(int position);

	protected View getEmptyView(){
		View view=null;
		try{
			view=f.getView().findViewById(android.R.id.empty);
		}catch(Exception e){}
		return view;
	}

	public ViewPager getPagerView(){
		ViewPager pager=null;
		try{
			pager=(ViewPager)f.getView().findViewById(android.R.id.list);
		}catch(Exception e){}
		return pager;
	}

	/**
	 * Unlike the getters, this has no try block, so it throws if the pager view cannot be found.
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener){
		getPagerView().setOnPageChangeListener(listener);
	}

	@SuppressLint("NewApi")
	public void setItemChecked(int position , boolean checked) {

		//calls setItemChecked reflectively, if the pager class has one
		try{
			ViewPager pager=getPagerView();
			// getMethod throws NoSuchMethodException when the pager class has no such method, and
			// that is swallowed, so a plain ViewPager is left as it was.
			Method m=pager.getClass().getMethod("setItemChecked", int.class, boolean.class);
			if (m!=null){
				m.invoke(pager, position, checked);
			}
		}catch(Exception e){}	
	}

	public PagerAdapter getPagerAdapter(){
		PagerAdapter adapter = null;
		try{
			adapter=getPagerView().getAdapter();
		}catch(Exception e){}
		return adapter;
	}

	/**
	 * Also unguarded: it needs the pager view to exist.
	 */
	public void setSelection(int position){
			getPagerView().setCurrentItem(position);
	}

	public void setPagerAdapter(PagerAdapter adapter){
		try{
			getPagerView().setAdapter(adapter);
		}catch(Exception e){}
	}

	public abstract GenericStringsItemCursorPagerAdapter createPagerAdapter(Cursor cursor);

	/**
	 * With adapter null the empty view reads loadingstring; with a count of 0 it reads
	 * emptystring; with 3 items the pager shows and the empty view is gone. Without an empty view
	 * in the layout, nothing changes.
	 */
	protected void setViewVisibilities(PagerAdapter adapter, View list){
		View empty=getEmptyView();
		if (empty!=null){
			if (adapter==null || adapter.getCount()<1){
				empty.setVisibility(View.VISIBLE);
				list.setVisibility(View.GONE);

				//make it work for textviews
				if (empty instanceof TextView){
					if (adapter==null){
						((TextView)empty).setText(loadingstring);
					}else{
						((TextView)empty).setText(emptystring);
					}
				}
			}else{
				empty.setVisibility(View.GONE);
				list.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Detaching the adapter lets the next cursor build a fresh one through setListViewCursor; the
	 * pager fragment calls this in onStop.
	 */
	public void unloadAdapater(){
		try{
			setPagerAdapter(null);
		} catch(Exception e){}
	}

	/**
	 * Null when there is no adapter or it is not a GenericStringsItemCursorPagerAdapter, since the
	 * cast failure is swallowed.
	 */
	public GenericStringsItem getItem(int position, Class<?> itemclass){
		GenericStringsItem item=null;
		try{
			GenericStringsItemCursorPagerAdapter adapter=(GenericStringsItemCursorPagerAdapter) getPagerAdapter();
			
			item=adapter.getItem(itemclass, position);
			
		}catch(Exception e){}
		return item;
	}

	public void setListViewCursor(Cursor cursor){
		//takes some special handling of cursors

		if (cursor==null){
			// Clears the adapter first, so the lookup below finds none and a new adapter is built
			// around the null cursor.
			setPagerAdapter(null);
		}

		//get the adapter, if none, set it and apply dry settings. Otherwise, just swap
		PagerAdapter listAdapter = getPagerAdapter();
		GenericStringsItemCursorPagerAdapter adapter;
		// The cast assumes any adapter already set came from createPagerAdapter.
		if (listAdapter != null){
			adapter=(GenericStringsItemCursorPagerAdapter)listAdapter;
			
			//declare the GSIcursor within the pager
			adapter.swapCursor(cursor);
			
			//set views based on if there are results or not.
			setViewVisibilities(adapter,getPagerView());
		} else {
			//underlying view is only updated as a result of this being set
			adapter=createPagerAdapter(cursor);
			setPagerAdapter(adapter);
			
			setViewVisibilities(adapter,getPagerView());
		}
	}

}
