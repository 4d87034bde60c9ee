/*
 * Renders the live card. It parses the item's media XML into one Properties object per row with
 * LiveCardXmlHandler and adds one view per row to the live-content layout. Box rows become a
 * titled box with HTML text. Audio and video rows become channel rows marked on air or off air.
 * Each added row uses this fragment as its click listener.
 */
package com.ibm.events.android.wimbledon.cards;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ibm.events.android.core.feed.FeedProcessor;
import com.ibm.events.android.core.feed.XmlFeedProcessor;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.VideoActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

public class LiveCardFragment extends CardFragment
{
    /**
     * Nothing in this class changes this flag, so audio channels are offered whenever the feed
     * lists them.
     */
    private boolean showradio = true;
    private boolean showvideo = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Set before super.onViewCreated, which may already build the rows that read this flag.
        showvideo = VideoActivity.isLiveVideoAllowed(true, view.getContext());
        super.onViewCreated(view, savedInstanceState);
    }	
	
	@Override
	protected void doTypeSpecificRender()
	{
		try
		{
			// Rows are added in feed order. If parsing fails, boxdata is null, the loop's
			// exception is printed, and the layout stays empty.
			LinearLayout ll = (LinearLayout) getView().findViewById(R.id.card_item_live_content);
			Vector<Properties> boxdata = this.getBoxData(item.getMedia(getActivity()));
			for (Properties thing : boxdata)
			{			
				this.addDataItemRow(ll, thing);
			}			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}		
	}	
	
	/**
	 * The TYPE property selects the layout for the row. Any exception drops only the row that
	 * caused it, and earlier rows stay in place.
	 */
	private void addDataItemRow(LinearLayout ll, Properties p)
	{
		try
		{
			View child = null;
			String type = p.getProperty(LiveCardXmlHandler.TYPE);
			if (type.equals(LiveCardXmlHandler.BOX))
			{
				child = getActivity().getLayoutInflater().inflate(R.layout.card_item_include_box, ll, false);
				child.findViewById(R.id.card_item_box_icon).setVisibility(View.GONE);
				((TextView)child.findViewById(R.id.card_item_box_title)).setText(p.getProperty(LiveCardXmlHandler.HEADER));
				((TextView)child.findViewById(R.id.card_item_box_abstract)).setText(Html.fromHtml(p.getProperty(LiveCardXmlHandler.TEXT)));
				child.setOnClickListener(this);
				ViewGroup.LayoutParams lp = child.getLayoutParams();
				ll.addView(child, lp);				
			}
			else
			{			
				// Both channel types share one layout whose root is a TextView, and the casts
				// below depend on that.
				if (type.equals(LiveCardXmlHandler.AUDIO) && showradio) child = getActivity().getLayoutInflater().inflate(R.layout.card_item_include_live_channel, ll, false);
				else if (type.equals(LiveCardXmlHandler.VIDEO) && showvideo) child = getActivity().getLayoutInflater().inflate(R.layout.card_item_include_live_channel, ll, false);

				String channelname = p.getProperty(LiveCardXmlHandler.TEXT);
				// A missing ONAIR property counts as off air. The row is dimmed to half opacity,
				// its indicator icon is cleared, and ": OFF AIR" is appended, so "Radio" becomes
				// "Radio: OFF AIR".
				boolean isonair = Boolean.parseBoolean(p.getProperty(LiveCardXmlHandler.ONAIR, "false"));
				if (!isonair)
				{
					setViewAlpha(child, 0.5f);
					((TextView) child).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					channelname = channelname + ": OFF AIR";
				}
				else
				{
					setViewAlpha(child, 1f);
					((TextView) child).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_indicator_onair, 0);
					channelname = channelname + ": ON AIR";
				}

				((TextView) child).setText(channelname);
				child.setOnClickListener(this);
				ViewGroup.LayoutParams lp = child.getLayoutParams();
				ll.addView(child, lp);
			}			
		}
		catch (Exception e) {}
	}
	
	@SuppressLint("NewApi")
	private void setViewAlpha(View v, float a)
	{
		// setAlpha exists only from API 11, so older devices keep full opacity.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			v.setAlpha(a);
		}
	}	
	
	/**
	 * Returns null on any parse error, and the caller must allow for that. getBytes encodes with
	 * the platform's default charset.
	 */
	private static Vector<Properties> getBoxData(String xmlstring)
	{
		Vector<Properties> rssitems = null;
		try
		{
			LiveCardXmlHandler ssh = new LiveCardXmlHandler();
			InputStream inputStream = (InputStream) new ByteArrayInputStream(xmlstring.getBytes());
			FeedProcessor proc = new XmlFeedProcessor(inputStream, ssh);
			proc.process();
			rssitems = ssh.getItems();
		}
		catch (Exception e) {}
		return rssitems;	
	}
	
	@Override
	public void onClick(View v) {
	    // All handling is done by the base class, because the switch has no cases.
	    super.onClick(v);
	    switch (v.getId()) {
	    }
	}	
}
