/*
 * Inflates the settings container and, when the layout includes a detail pane, fills that pane
 * with the profile settings screen and marks a nav item as selected. Layouts without that pane get
 * only the inflated view.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppFragment;

public class SettingsParentFragment extends AppFragment
{

	private static final String TAG = SettingsParentFragment.class.getSimpleName();
	
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		View settingsLayout = inflater.inflate( R.layout.settings_parent_frag, container, false );
		return settingsLayout;
	}

	@Override
	public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState )
	{
		super.onViewCreated( view, savedInstanceState );
		
		// Show the profile detail and highlight its nav item
		if ( view.findViewById( R.id.settings_detail_frag ) != null ) //Only if the layout has a detail pane
		{
			// Replace drops whatever was in the pane, so each new view starts on the profile
			// screen. commitAllowingStateLoss lets this run even after state is saved, at the risk
			// that the change is lost on restore. It goes through getFragmentManager, not the
			// child manager.
			getFragmentManager().beginTransaction().replace( R.id.settings_detail_frag,
					new SettingsProfileFragment() ).commitAllowingStateLoss();
			// The view marked selected is the one with id settings_nav_item_newsletter.
			SettingsNavFragment.updateNavItem( getActivity(),
					view.findViewById( R.id.settings_nav_item_newsletter ), true );
		}
	}

}
