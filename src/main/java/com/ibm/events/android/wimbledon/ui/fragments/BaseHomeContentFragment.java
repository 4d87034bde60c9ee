/*
 * Base class for home-screen list fragments that switch between a loading view, an empty view and
 * a RecyclerView in one shared layout. Once the view is created, initialiseListFragment looks up
 * these views and starts in the loading state. Subclasses later call setListFragmentVisibility
 * with their data or an item count to hide the loading view and show either the list or the empty
 * view. Any lookup may return null, and each visibility change allows for that. Subclasses provide
 * the foreground and background callbacks.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.R;

import java.util.ArrayList;

public abstract class BaseHomeContentFragment extends BaseNavFragment {

	private View container;
	private View emptyView;
	private RecyclerView listView;
	private View loadingView;

	/**
	 * Accepts null so that layouts without one of the four views still work.
	 */
	private void setVisibility(View view, int visibility) {
		if (view != null) {
			view.setVisibility(visibility);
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

	/**
	 * Starting state: the loading view and its container are shown, and the empty view and list
	 * are hidden.
	 */
	public void initialiseListFragment(View view) {
		emptyView = view.findViewById(R.id.list_view_empty);
		setVisibility(emptyView, View.GONE);

		loadingView = view.findViewById(R.id.list_view_loading);
		setVisibility(loadingView, View.VISIBLE);

		container = view.findViewById(R.id.list_view_loading_error_container);
		if (container != null) {
			setVisibility(container, View.VISIBLE);
		}

		listView = view.findViewById(android.R.id.list);
		setVisibility(listView, View.GONE);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.frag_home_content, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initialiseListFragment(view);
	}

	public void setEmptyText(String str) {
		if ((getEmptyView() != null) && (getEmptyView() instanceof TextView)) {
			((TextView) getEmptyView()).setText(str);
		}
	}

	/**
	 * A null list counts as zero items, which shows the empty view.
	 */
	public void setListFragmentVisibility(ArrayList datasource) {
		if (datasource != null) {
			setListFragmentVisibility(datasource.size());
		} else {
			setListFragmentVisibility(0);
		}
	}

	public void setLoadingText(String str) {
		if ((getLoadingView() != null) && (getLoadingView() instanceof TextView)) {
			((TextView) getLoadingView()).setText(str);
		}
	}

	/**
	 * The loading view is hidden in both cases. A count of 0 shows the empty view and its
	 * container and hides the list. Any other count, negative ones included, shows the list and
	 * hides both.
	 */
	public void setListFragmentVisibility(int count) {
		setVisibility(loadingView, View.GONE);
		if (count == 0) {
			setVisibility(emptyView, View.VISIBLE);
			setVisibility(listView, View.GONE);
			setVisibility(container, View.VISIBLE);
		} else {
			setVisibility(emptyView, View.GONE);
			setVisibility(listView, View.VISIBLE);
			setVisibility(container, View.GONE);
		}
	}

	@Override
	public abstract void onForeground();
	@Override
	public abstract void onBackground();
	@Override
	public int getBackButtonResId() {
		// Default values that subclasses may override: no back button resource and no title tag.
		return 0;
	}
	@Override
	public String getFragTitleTag() {
		return null;
	}
}
