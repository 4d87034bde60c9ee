/*
 * Provides the RecyclerView version of the list fragment base, switching between loading, empty,
 * list and container views. It starts in the loading state, and setListFragmentVisibility picks
 * the list or the empty state from the item count. showLoading toggles between loading and the
 * list without touching the container. Views missing from the layout are skipped.
 */
package com.ibm.events.android.wimbledon.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

import java.util.List;

public abstract class AppRecyclerFragment extends AppFragment {

	private View emptyView;
	private RecyclerView listView;
	private View loadingView;
	private View container;

	/**
	 * Sets the starting state: loading and container visible, empty and list hidden. Unlike the
	 * AbsListView version, this does not attach any click listener.
	 */
	public void initialiseListFragment(View view)
	{
		setVisibility(emptyView = view.findViewById(R.id.list_view_empty), View.GONE);
		setVisibility(loadingView = view.findViewById(R.id.list_view_loading), View.VISIBLE);
		container = view.findViewById(R.id.list_view_loading_error_container);
		if(container != null){
			setVisibility(container, View.VISIBLE);
		}

		// The list is found under R.id.recyclerView. Adapter and item handling are left to the
		// subclass.
		setVisibility(listView = view.findViewById(R.id.recyclerView), View.GONE);
	}

	private void setVisibility(View view, int visibility)
	{
		if(view != null)
		{
			view.setVisibility(visibility);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		initialiseListFragment(view);
	}

	public void setEmptyText(String emptyText)
	{
		if(getEmptyView() != null && getEmptyView() instanceof TextView)
			((TextView) getEmptyView()).setText(emptyText);
	}

	/**
	 * A null list counts as size zero, so it shows the empty state.
	 */
	public void setListFragmentVisibility(List<?> data)
	{
		if(data != null)
			setListFragmentVisibility(data.size());
		else
			setListFragmentVisibility(0);
	}

	public void setLoadingText(String loadingText)
	{
		if(getLoadingView() != null && getLoadingView() instanceof TextView)
			((TextView) getLoadingView()).setText(loadingText);
	}

	/**
	 * Passing false shows the list and hides the empty view even when there is no data. Use
	 * setListFragmentVisibility instead when the empty state matters. The container's visibility
	 * is never changed here.
	 */
	public void showLoading(boolean isVisible){
		if(isVisible) {
			if(loadingView != null) loadingView.setVisibility(View.VISIBLE);
			if(listView != null) listView.setVisibility(View.GONE);
			if(emptyView != null) emptyView.setVisibility(View.GONE);
		}else {
			if(loadingView != null) loadingView.setVisibility(View.GONE);
			if(listView != null) listView.setVisibility(View.VISIBLE);
			if(emptyView != null) emptyView.setVisibility(View.GONE);
		}
	}

	/**
	 * With dataSize 0, empty and container are visible and the list is hidden. With 3, the list is
	 * visible and both empty and container are hidden. Loading is hidden in both cases.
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

	public RecyclerView getListView() {
		return listView;
	}

	public View getLoadingView() {
		return loadingView;
	}
}
