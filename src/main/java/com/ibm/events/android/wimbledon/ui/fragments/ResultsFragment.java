/*
 * Shows the results screen as a layout that holds a child scores list, and passes the
 * favorites-only filter down to that child rather than filtering anything itself. The child is
 * looked up by view id in this fragment's own child fragment manager each time the filter changes,
 * so the filter only takes effect once the layout has been inflated and the child attached. Each
 * resume reports the results screen to analytics.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppFragment;
import com.ibm.events.android.wimbledon.base.FavsOnlyEnabledFragment;

public class ResultsFragment extends AppFragment
		implements FavsOnlyEnabledFragment
{
	/**
	 * Return a new instance of this fragment.
	 */
	public static ResultsFragment newInstance( Context context )
	{
		// The context argument is not used; every call returns a fresh fragment with no arguments.
		return new ResultsFragment();
	}

	/**
	 * Filter the shown results to only include favorite items
	 */
	@Override
	public void filterFavsOnly( boolean flag )
	{
		Fragment resultsListFrag = 
				getChildFragmentManager().findFragmentById( R.id.scores_frag );
		// instanceof is false for null, so a missing or differently typed child makes the toggle a
		// no-op.
		if( resultsListFrag instanceof ScoresListFragment )
		{
			((ScoresListFragment)resultsListFrag).toggleFavsOnly( flag );
		}
	}

	@Override
	@Nullable
	public View onCreateView( @NonNull LayoutInflater inflater, 
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate( R.layout.frag_results, container, false );
	}

    @Override
    public void onPause()
    {
        super.onPause();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        
        // Analytics errors are printed and swallowed so they cannot stop the fragment from
        // resuming.
        try 
        {
            // Track screen state
			AnalyticsWrapper.changeActivityState(getString(R.string.metrics_results));
		} 
        catch ( Exception e ) { e.printStackTrace(); }
    }
	
	@Override
	public int getTitleResource() 
	{
		return R.string.title_results;
	}

}
