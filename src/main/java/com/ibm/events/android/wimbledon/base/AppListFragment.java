/*
 * Provides a list fragment base that switches one of four views into view: a loading indicator, an
 * empty message, an AbsListView, or a shared container. When the view is created, loading is
 * shown. A later call to setListFragmentVisibility hides loading and shows either the list or the
 * empty state, depending on how many items there are. Any of these views may be missing from the
 * layout, and every change goes through a null-tolerant helper.
 */
package com.ibm.events.android.wimbledon.base;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ibm.events.android.wimbledon.R;

import java.util.ArrayList;

@Deprecated
public abstract class AppListFragment extends AppFragment
    implements AdapterView.OnItemClickListener
{
	private View emptyView;
	private AbsListView listView;
	private View loadingView;
    private View container;

    /**
     * Sets the starting state: loading visible, empty hidden, list hidden, container visible. The
     * views are looked up by fixed ids, so a subclass layout must use those ids for this switching
     * to work.
     */
    public void initialiseListFragment(View view)
	{
        setVisibility(emptyView = view.findViewById(R.id.list_view_empty), View.GONE);
        setVisibility(loadingView = view.findViewById(R.id.list_view_loading), View.VISIBLE);
        container = view.findViewById(R.id.list_view_loading_error_container);
		if(container != null){
            setVisibility(container, View.VISIBLE);
        }

        // The list is looked up under android.R.id.list and cast to AbsListView. Registering this
        // fragment as the click listener means subclasses receive item clicks through onItemClick.
        setVisibility(listView = (AbsListView) view.findViewById(android.R.id.list), View.GONE);
        if(listView != null){
            listView.setOnItemClickListener(this);
        }
	}
	
	/**
	 * Skips views that the layout does not contain, so a layout may leave out any of the four
	 * views.
	 */
	private void setVisibility(View view, int visibility)
	{
	    if(view != null)
	    {
	        view.setVisibility(visibility);
	    }
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		initialiseListFragment(view);
	}

	public void setEmptyText(String emptyText)
	{
		// Changes the text only when the empty view is a TextView; with any other view type the
		// call does nothing.
		if(getEmptyView() != null && getEmptyView() instanceof TextView)
			((TextView) getEmptyView()).setText(emptyText);
	}

	/**
	 * A null cursor counts as zero rows, which shows the empty state.
	 */
	public void setListFragmentVisibility(Cursor cursor)
	{
		if(cursor != null)
			setListFragmentVisibility(cursor.getCount());
		else
			setListFragmentVisibility(0);
	}

	public void setLoadingText(String loadingText)
	{
		if(getLoadingView() != null && getLoadingView() instanceof TextView)
			((TextView) getLoadingView()).setText(loadingText);
	}
	
	public void setListFragmentVisibility(ArrayList<?> data)
    {
        if(data != null)
            setListFragmentVisibility(data.size());
        else
            setListFragmentVisibility(0);
    }
	
	/**
	 * Loading is hidden in both branches. With dataSize 0, empty and container become visible and
	 * the list is hidden. With dataSize 5, the list becomes visible and both empty and container
	 * are hidden.
	 */
	public void setListFragmentVisibility(int dataSize)
	{
		setVisibility(loadingView, View.GONE);

        if (dataSize == 0)
        {
        	setVisibility(emptyView, View.VISIBLE);
        	setVisibility(listView, View.GONE);
            setVisibility(container, View.VISIBLE);
        }
        else
        {
        	setVisibility(emptyView, View.GONE);
        	setVisibility(listView, View.VISIBLE);
            setVisibility(container, View.GONE);
        }
    }

	public View getEmptyView() {
		return emptyView;
	}

	public AbsListView getListView() {
		return listView;
	}

	public View getLoadingView() {
		return loadingView;
	}
}
