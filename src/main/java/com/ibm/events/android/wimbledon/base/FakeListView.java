/*
 * Mimics a list inside a LinearLayout without scrolling or view recycling. It keeps one child per
 * adapter item, with the divider height as each child's bottom margin. setAdapter registers a
 * DataSetObserver, so every change or invalidation of the adapter rebuilds the children through
 * onDataChanged.
 */
package com.ibm.events.android.wimbledon.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class FakeListView extends LinearLayout {

	private ListAdapter adapter;
	private int dividerheight=0;

	@TargetApi(11)
	public FakeListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Only index 1 (dividerHeight) is read; a zero or missing value leaves no gap between
		// items.
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.divider,android.R.attr.dividerHeight}, defStyle, 0);
		int height = a.getDimensionPixelSize(1, 0);
		if (height!=0) dividerheight=height;
		a.recycle();
	}

	public FakeListView(Context context, AttributeSet attrs) {
		super(context,attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.divider,android.R.attr.dividerHeight}, 0, 0);
		int height = a.getDimensionPixelSize(1, 0);
		if (height!=0) dividerheight=height;
		a.recycle();
	}
	
	public FakeListView(Context context) {
		super(context);
	}
	
	public ListAdapter getAdapter() {
		return adapter;
	}

	/**
	 * With 3 children and 5 items, children 0-2 are refreshed and items 3 and 4 appended. With 5
	 * children and 2 items, 0 and 1 are refreshed and index 2 is removed three times, since i--
	 * repeats it.
	 */
	public void onDataChanged() {
		if (adapter==null) {
			removeAllViews();
			requestLayout();
			return;
		}
		int childcount = getChildCount(); 
		final int newcount = adapter.getCount();
		for (int i=0; i<childcount || i<newcount; i++) {
			if (i>=childcount) {
				View v = adapter.getView(i, null, this);
				// Item views must already carry LinearLayout.LayoutParams, as the cast and the
				// margin set need them.
				LayoutParams lp=(LayoutParams) v.getLayoutParams();
				lp.bottomMargin=dividerheight;
				addView(v, lp);
			} else if (i>=newcount) {
				removeViewAt(i);
				childcount--;
				i--;
			} else {
				// A single-view-type CursorAdapter rebinds the existing child in place; any other
				// adapter gets a new view that replaces it.
				if (adapter instanceof CursorAdapter && ((CursorAdapter)adapter).getViewTypeCount()==1) {
					final CursorAdapter ca=((CursorAdapter)adapter);
					ca.bindView(getChildAt(i), getContext(), (Cursor)ca.getItem(i));
				} else {
					removeViewAt(i);
					View nu = adapter.getView(i, null, this);
					LayoutParams lp=(LayoutParams) nu.getLayoutParams();
					lp.bottomMargin=dividerheight;
					addView(nu, i, lp);
				}
			}
		}
		requestLayout();
	}

	DataSetObserver mDataSetObserver;
	/**
	 * Unregisters from the previous adapter so it no longer triggers rebuilds. A null adapter
	 * clears all children through onDataChanged.
	 */
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter!=null) {
			if (mDataSetObserver!=null) this.adapter.unregisterDataSetObserver(mDataSetObserver);
		}
		this.adapter=adapter;
		if (this.adapter!=null) {
			mDataSetObserver = new DataSetObserver() {
				@Override
				public void onChanged() {
					onDataChanged();
					super.onChanged();
				}

				@Override
				public void onInvalidated() {
					onDataChanged();
					super.onInvalidated();
				}
			};
			this.adapter.registerDataSetObserver(mDataSetObserver);
		}
		onDataChanged();
	}
}
