/*
 * Hosts the radio player and radio schedule as child fragments, and switches the title between
 * on-air and off-air text when the set_onair_status message arrives. onCreate adds the children to
 * the detailfragment and listfragment panes of the radio_frag layout, which onCreateView inflates.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.radio.RadioItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;

public class RadioFragment extends PersistFragment {
	public static String SET_ONAIR_STATUS = "set_onair_status";
	
	/** create radio player and schedule fragments **/	
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Runs on each onCreate, including recreation, adding new child instances.
		initFragment( new RadioPlayerFragment(), R.id.detailfragment );
		initFragment( new RadioScheduleListFragment(), R.id.listfragment );
	}
	
	/** helper to add radio player and schedule fragments to this fragment **/
	protected void initFragment(Fragment f, int pane) {
		FragmentTransaction fragmentTransaction = this.getChildFragmentManager().beginTransaction();
		// Replace removes any fragment already in the pane before adding the new one.
		fragmentTransaction.replace( pane, f );
		fragmentTransaction.commit();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate( MyApplication.overrideResourceSelection(R.layout.radio_frag, getActivity()), container, false);
	}
	
	@Override
	public void onViewCreated( View view, Bundle savedInstanceState ) {
		super.onViewCreated(view, savedInstanceState);
		
		
	}

	@Override
	public void onButtonClick(int buttonid) {
	}
	
	public void onFragmentMessage( Fragment f, PersistFragmentActivity.FragmentMessage fm )
	{
		// Only set_onair_status is handled; for it, fm.item must be a RadioItem.
		boolean onair = fm.message.equals( SET_ONAIR_STATUS );
		
		try {
			if ( onair )
			{
				RadioItem item = (RadioItem) fm.item;
				
				TextView offtitle = (TextView)getView().findViewById( R.id.radio_offair_title );
				TextView title = (TextView)getView().findViewById( R.id.radio_title );
				
				// On air shows radio_title; off air hides it and shows the msg_radio_message
				// setting, with a built-in default. Errors such as no view yet are swallowed and
				// leave both titles as they were.
				if ( item.isOnAir() )
				{
					title.setVisibility( View.VISIBLE );
					offtitle.setVisibility( View.GONE );
				}
				else
				{
					title.setVisibility( View.GONE );
					offtitle.setText( PersistApplication.getSettingsString(getActivity(), "msg_radio_message", "Radio is currently offline.") );
					offtitle.setVisibility( View.VISIBLE );
				}
			}
		}
		catch (Exception e) {}
	}
}
