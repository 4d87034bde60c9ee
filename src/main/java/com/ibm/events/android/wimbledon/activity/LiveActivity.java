/*
 * Lists live radio and video channels through LiveListFragment and routes a selected channel by
 * type. Audio items go back to the list fragment. Video items open VideoDetailActivity only when
 * the channel's "onair" extra is true; otherwise a toast shows the off-air message. On seven- or
 * eight-inch tablets, onCreate forces landscape. showAskFrag and hideAskFrag push and pop a
 * LiveAskFragment over the list through the back stack, keyed by the fragment's simple class name.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;
import com.ibm.events.android.wimbledon.fragment.LiveAskFragment;
import com.ibm.events.android.wimbledon.fragment.LiveListFragment;
import com.ibm.events.android.wimbledon.utils.Utils;

/**
 * Live radio and video channels
 * 
 *
 */
public class LiveActivity extends  SlideMenuTopActivity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// CLEAN CACHE
		MyApplication app = ((MyApplication)getApplication());
		app.cleanCache(this);		

		// Devices other than seven- or eight-inch tablets keep whatever orientation the system
		// gives them.
		if(Utils.isSevenOrEightInchTablet(this))
		{
			toggleOrientation();
		}

        // Start on default
        initDefaultItem();
	}

	private void toggleOrientation()
	{
		int currentorientation = Utils.getScreenOrientation(this);
		
		if(currentorientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || currentorientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
		{
			// Do nothing
		}
		else
		{
			// Only portrait-type orientations get here. Requesting landscape can recreate the
			// activity; on that next onCreate the orientation is already landscape, so this branch
			// is skipped.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
	@Override
    protected int getActivityLayoutResource()
    {
    	return R.layout.live_act;
    }	
	
	@Override
	public void detailFragmentLoad(GenericStringsItem selectedItem, Fragment fragment)
	{
		// Should never be called
	}

	@Override
	public void detailActivityLoad(GenericStringsItem selectedItem)
	{
        // Routing happens by item type in launchDetailActivity.
        launchDetailActivity(selectedItem, getTitleText());
	}
	
    public void launchDetailActivity(GenericStringsItem selectedItem, String titletext)
    {
        try
        {        	
            // Items whose type is neither "audio" nor "video" pass through with no action.
            if(selectedItem.getField(SimpleItem.Fields.type).equals("audio"))
            {
                ((LiveListFragment)getListFragment()).onRadioItemClicked((SimpleItem)selectedItem);
            }
            else if(selectedItem.getField(SimpleItem.Fields.type).equals("video"))
            {
            	// Check to see whether channel is on air first
            	if (((SimpleItem)selectedItem).getExtra("onair", false))
            	{
                    Intent intent = VideoDetailActivity.createIntent(this, (SimpleItem)selectedItem);
                    startActivity(intent);
                    
                    MyNamingUtility.trackPageView(this, "Live Video");
            	}
            	else
            	{
            		// Thrown only to reach the catch below. The toast shows the "msg_live_offair"
            		// setting, or "Channel not live." when that setting is absent. No exception
            		// type other than IllegalStateException is caught here.
            		throw new IllegalStateException(MyApplication.getSettingsString(this, "msg_live_offair", "Channel not live."));
            	}
            }
        }
        catch(IllegalStateException e)
        {
        	Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

	@Override
	public Class<?> getDetailFragmentClass()
	{
		// Should never be called
		return String.class;
	}

	@Override
	public Class<?> getListFragmentClass()
	{
		return LiveListFragment.class;
	}

	@Override
	public String getTitleText()
	{
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	public String getStubName()
	{
		return null;
	}
	
	public void showAskFrag()
    {
		Fragment frag;
    	
		FragmentManager fragmentManager = getSupportFragmentManager();
		
		frag = fragmentManager.findFragmentByTag(LiveAskFragment.class.getSimpleName());
		
		// If a LiveAskFragment is already found by its tag, it is on screen, so repeated calls add
		// nothing.
		if(frag == null)
		{
			frag = fragmentManager.findFragmentById(R.id.listfragment);
			
			// The list fragment is hidden rather than removed and kept across configuration
			// changes, so popping the back stack shows it again with its state.
			frag.setRetainInstance(true);

			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

			LiveAskFragment newfrag = new LiveAskFragment();
			newfrag.popup = true;
			newfrag.setRetainInstance(true);
			fragmentTransaction.hide(frag);
			fragmentTransaction.add(R.id.content_frame, newfrag, LiveAskFragment.class.getSimpleName());
			
			// The back stack entry name matches the tag. hideAskFrag pops it inclusively, which
			// removes the ask fragment and unhides the list in one step; the Back key does the
			// same.
			fragmentTransaction.addToBackStack(LiveAskFragment.class.getSimpleName());
			
			fragmentTransaction.commit();	
			
			// TRACK PAGEVIEW
            MyNamingUtility.trackPageView(this, LiveAskFragment.class);
		}
    }
    
    public void hideAskFrag()
    {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// If no entry by this name is on the back stack, the pop does nothing.
		fragmentManager.popBackStack(LiveAskFragment.class.getSimpleName(),FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
