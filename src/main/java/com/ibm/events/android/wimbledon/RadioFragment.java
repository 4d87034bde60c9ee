/*
 * Radio fragment that puts a player fragment and a schedule list fragment into its two child
 * containers. On a status message it switches between the on-air title and an off-air message.
 */
package com.ibm.events.android.wimbledon;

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
import com.ibm.events.android.wimbledon.fragment.RadioPlayerFragment;
import com.ibm.events.android.wimbledon.fragment.RadioScheduleListFragment;

public class RadioFragment extends PersistFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each child is placed with its own replace transaction, so it takes the place of whatever
		// the container held.
		initFragment(new RadioPlayerFragment(),R.id.detailfragment);
		initFragment(new RadioScheduleListFragment(),R.id.listfragment);        
	}
	/**
	 * Message name that carries a RadioItem whose on-air flag drives the titles.
	 */
	public static String SET_ONAIR_STATUS = "set_onair_status";
		
	protected void initFragment(Fragment f, int layoutid){
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		ft.replace(layoutid, f);
		ft.commit();
	}
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(MyApplication.overrideResourceSelection(R.layout.radio_frag,getActivity()), container, false);
	}
	
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
    }

	@Override public void onButtonClick(int buttonid) {
	}
	
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {

		if (fm.message.equals(SET_ONAIR_STATUS)){
			// Messages that arrive before the view exists are ignored.
			if (getView() != null){
				try {
					// A non-RadioItem or a missing title view throws, and the message is dropped
					// silently.
					RadioItem item = (RadioItem)(fm.item);
					TextView offtitle = ((TextView)getView().findViewById(R.id.radio_offair_title));
					TextView title = ((TextView)getView().findViewById(R.id.radio_title));
					if (item.isOnAir()) {
						title.setVisibility(View.VISIBLE);
						offtitle.setVisibility(View.GONE);
					} else {
						title.setVisibility(View.GONE);
						// Off-air text comes from settings, with a built-in English default when
						// the key is absent.
						offtitle.setText(PersistApplication.getSettingsString(getActivity(), "msg_radio_message", "Radio is currently offline."));
						offtitle.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {}
			}
		}
	}
}
