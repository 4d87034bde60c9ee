/*
 * List adapter for news stories that fills each row with a downloaded thumbnail, a title and a
 * long abstract. It shows a date header above a row whenever that row's dateid differs from the
 * row before it. Stories that share a date therefore get a single header only when they sit next
 * to each other in the list.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.DiskCacheImageDownloader;
import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.news.NewsItem;

import java.io.File;

public class NewsListArrayAdapter extends GenericStringsItemAdapter {

	private final DiskCacheImageDownloader imageDownloader = new DiskCacheImageDownloader(R.drawable.n_loading);
	
	public NewsListArrayAdapter(Context context, int viewResourceId) {
		super(context, viewResourceId);
	}
	
	public AbsListView.OnScrollListener getScrollListener()
	{
		return imageDownloader;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		try
		{
		   NewsItem item = (NewsItem) this.getItem(position);
		   if (v == null)
		    {
		    LayoutInflater vi = LayoutInflater.from(getContext());
		    // The layout that gets inflated is whatever id MyApplication.overrideResourceSelection
		    // returns for news_list_item.
		    int overrideid = MyApplication.overrideResourceSelection(R.layout.news_list_item,getContext());
		    v = vi.inflate(overrideid, parent, false);
		    }
		    ImageView thumbnail = (ImageView) v.findViewById(R.id.newsItemThumb);
		    imageDownloader.download(item.getField(NewsItem.Fields.thumburl), thumbnail, getImageFile(item));
		
		    TextView title = (TextView) v.findViewById(R.id.newsItemTitle);
		    title.setText(item.getField(NewsItem.Fields.title));

		    TextView longabstract = (TextView) v.findViewById(R.id.newsItemAbstract);
		    longabstract.setText(item.getField(NewsItem.Fields.longabstract));
		    // The first row always gets a header, and a later row gets one when its dateid differs
		    // from the row above. With dateids A, A, B, headers appear at positions 0 and 2.
		    boolean displaygroup = false;
		    if (position == 0)
		    {
		       displaygroup = true;
		    }
		    else
		    {
		       NewsItem lastItem = (NewsItem) this.getItem(position - 1);
		       if (!lastItem.getField(NewsItem.Fields.dateid).equals(item.getField(NewsItem.Fields.dateid)))
		       { 
		          displaygroup = true;
		       }
		    }  
		   if (displaygroup)
		    {
		       TextView date = (TextView) v.findViewById(R.id.date);
		       date.setText(item.getField(NewsItem.Fields.longdate));
		       date.setVisibility(View.VISIBLE);
		    }
		    else
		    {
		       // Hiding is required in this branch because a recycled row may have shown a header
		       // for another position.
		       TextView date = (TextView) v.findViewById(R.id.date);
		       date.setVisibility(View.GONE);
		    }
		}
		
		catch (Exception ex)
		{
			
		}	
		return v;
	}
	
	private String getImageFileName(NewsItem item)
	{  
		String s = null;
		try
		{
		  s = item.getImageFileName();
		}
		   catch (Exception ex)
		    {
		    }
		   return s;
	}
	
	/**
	 * Returns null if getImageFileName returned null, since a null child name makes the File
	 * constructor throw inside the try.
	 */
	private File getImageFile(NewsItem item)
	{
		File file = null;
		try
        {
		   File cachedir = getContext().getCacheDir();
		   String fname = getImageFileName(item); 
		   file = new File(cachedir,fname);
        }
		catch (Exception ex)
		{
		}
		return file;
	}
}
