/*
 * Shows the draws feed as a tappable list. initiateDownloaderTask checks the network, clears the
 * buffer adapter and starts a DrawsCacheReaderTask. acceptSettings takes one DrawsItem per call
 * and collects it in bufferarrayadapter. When a null or null item ends the feed, the buffer
 * becomes the shown arrayadapter and the activity is asked which row to select. A tap on a row
 * sends that item to the host PersistFragmentActivity as an "onItemClick" message.
 */
package com.ibm.events.android.wimbledon;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.PersistThing;
import com.ibm.events.android.core.scores.DrawsCacheReaderTask;
import com.ibm.events.android.core.scores.DrawsItem;
import com.ibm.events.android.core.view.FastFixListView;

public class DrawsListFragment extends PersistFragment implements AdapterView.OnItemClickListener {

	private DrawsListArrayAdapter arrayadapter=null;					// adapter shown in the list
	private DrawsListArrayAdapter bufferarrayadapter=null;				// collects incoming draws items before replacing the shown adapter
	
	public static final String FIRST_ARTICLE_COMPLETE="firstArticleComplete";

	@Override
	public void onCreate(Bundle savedInstanceState) {	
		// initiateDownloaderTask starts a read only when feedurl is non-null.
		feedurl="feed_draws";
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		return inflater.inflate(MyApplication.
				overrideResourceSelection(R.layout.draws_list,getActivity()), container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		try {
			// Items flagged as null items are not forwarded. Any failure, such as having no
			// adapter yet, is swallowed.
			DrawsItem item=(DrawsItem)arrayadapter.getItem(position);
			
			if (!item.isNullItem()) {
				PersistFragmentActivity act=(PersistFragmentActivity) getActivity();
				PersistFragmentActivity.FragmentMessage fm=
					new PersistFragmentActivity.FragmentMessage(item,"onItemClick");
	
				act.onFragmentMessage(this, fm);
			}
		} catch (Exception e) { }
	}

	@Override
	public void initializeMyView() {
		ListView lv=(ListView)this.getView().findViewById(android.R.id.list);
		lv.setOnItemClickListener(this);
	}


	@Override
	public void initiateDownloaderTask(String type) {

		
		// With no connection a warning shows, no task starts, and the current list stays as it is.
		if (!hasNetworkConnection()) {
			MyApplication.showNoInternetWarning(this,null);
			return;
		}
		
		if (this.feedurl!=null) {
			
			try {
			
				// Drops the buffer adapter before a new read; the shown adapter stays until the new
				// feed replaces it, and with none yet the empty view shows the loading text.
				this.bufferarrayadapter=null;
				this.setListAdapter(this.arrayadapter);
				this.setOnScrollListener(null);
				ListView lv=this.getListView();
				lv.invalidate();
		
			} catch (Exception e) {}
			
			// Each call puts a new reader task in downloadertask.
			downloadertask=new DrawsCacheReaderTask(this,mindownloaddelay);

			downloadertask.run();	
		
			
		}
	}

	@Override
	public void acceptSettings(android.os.Parcelable settings) {
	
		try {

			// items are always collected in the buffer adapter first
			this.firstload=false;

			if (firstload) {

				if (this.arrayadapter==null) {

					arrayadapter=new DrawsListArrayAdapter(getActivity(), 0);
					this.setListAdapter(arrayadapter);
				}


				if (settings!=null && ((DrawsItem)settings).isError()) {

					String err=((DrawsItem)settings).getErrorMessage();
					if (err!=null)
						showToastMessage(err,0);

					this.arrayadapter=null;
					this.bufferarrayadapter=null;
				}
				else
					if (settings!=null && !((DrawsItem)settings).isNullItem() ) {							

						arrayadapter.add((DrawsItem)settings);
					}
					else {																							

						this.bufferarrayadapter=null;
						this.setSelectionFromActivity();
						firstload=false;
					}
			}

			else {	

				// The buffer is created when a read sends its first call, so after an error has
				// discarded it, the next item starts a fresh buffer.
				if (this.bufferarrayadapter==null) {

					this.bufferarrayadapter=new DrawsListArrayAdapter(this.getActivity(),0);
				}

				// An error shows its message, if there is one, and drops the partial buffer. The
				// shown adapter is kept.
				if (settings!=null && ((DrawsItem)settings).isError()) {														

					String err=((DrawsItem)settings).getErrorMessage();
					if (err!=null)
						showToastMessage(err,0);
					this.bufferarrayadapter=null;

				}
				else
					if (settings!=null && !((DrawsItem)settings).isNullItem() ) {

						bufferarrayadapter.add((DrawsItem)settings);
					}
					else {																				

						// A null settings or a null item ends the feed, and the whole buffer
						// replaces the shown adapter in one step. Example: items A and B, then
						// null, make the list show [A, B]. An end with no items before it shows an
						// empty adapter and the "empty" text.
						this.arrayadapter=bufferarrayadapter;
						this.bufferarrayadapter=null;
						this.setListAdapter(this.arrayadapter);
						this.setSelectionFromActivity();
					}
			}

		} catch (Exception e) {
		}
	}

	
	@Override
	public String getSettingsString(String paramname, String defaultval) {

		// The host activity has to implement PersistThing, or the cast throws.
		return ((PersistThing)this.getActivity()).getSettingsString(paramname, defaultval);
	}


	/**
	 * Asks the host activity which row to select and whether to check it, then scrolls to that
	 * row. Any failure skips the whole step.
	 */
	public void setSelectionFromActivity() {
		
		try {
			PersistFragmentActivity.FragmentMessage fm=
				new PersistFragmentActivity.FragmentMessage("setSelectionFromActivity");

			try {
				// The first row goes along as context. With no adapter or no rows, fm.item stays
				// unset.
				fm.item=arrayadapter.getItem(0);
			} catch (Exception e) {}

			PersistFragmentActivity act=(PersistFragmentActivity) getActivity();
			act.onFragmentMessage(this, fm);

			// If the activity leaves response null, the equals call throws and selection is
			// skipped.
			String id=fm.response;
			
			int position=0;
			if (id.equals("1"))	// top scroller
				position=0;
			else
				position=arrayadapter.getPositionForID(id);

			// A lookup result below 1, such as -1 for an unknown id, falls back to the top row.
			if (position<1) position=0;
			
			FastFixListView v=(FastFixListView)getListView();
			
			// A row is checked only when the activity sets the Checkable property to "1". The list
			// has to be a FastFixListView, or the cast skips selection.
			if (fm.getProperty(Checkable.class.getCanonicalName(),"").equals("1"))
				v.setItemChecked(position,true);
			
			setSelection(position);


		} catch (Exception e) { }
	}	
	
	
	@Override
	public void onButtonClick(int buttonid) {
		
	}

	@Override
	public String getTitleText() {
		return null;
	}

	/**
	 * Returns null when the fragment's view does not exist yet.
	 */
	private View getEmptyView() {
		View v=null;
		try {
			v=this.getView().findViewById(android.R.id.empty);
		} catch (Exception e) {}
		return v;
	}
	
	public ListView getListView() {
		ListView v=null;
		try {
			v=(ListView)this.getView().findViewById(android.R.id.list);
		} catch (Exception e) {}
		return v;
	}

	public ListAdapter getListAdapter() {
		ListAdapter la=null;
		try {
			la=this.getListView().getAdapter();
		} catch (Exception e) {}
		return la;
	}

	public void setSelection(int position) {
		try {
			getListView().setSelection(position);
		} catch (Exception e) {}
	}

	public void setListAdapter(ListAdapter adapter) {

		try {
			View empty=this.getEmptyView();
			ListView list=this.getListView();

			if (empty!=null) {

				// A null adapter shows the loading text and an adapter with zero rows shows the
				// empty text. The list is hidden in both cases.
				if (adapter==null || adapter.getCount()<1) {
					
					empty.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);

					if (empty instanceof TextView){
						if (adapter==null)
							((TextView)empty).setText(R.string.loading);
						else
							((TextView)empty).setText(R.string.empty);
					}
				}
				else {
					empty.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				}

			}
			
			// The adapter is set even when the layout has no empty view.
			list.setAdapter(adapter);

		} catch (Exception e) {
		}	
	}

	@Override
	public String getFragType() {
		return "list";
	}

	public void setOnScrollListener(AbsListView.OnScrollListener sl) {
		try {
			ListView lv=(ListView)this.getView().findViewById(android.R.id.list);
			lv.setOnScrollListener(sl);
		} catch (Exception e) {}
	}
}
