/*
 * List adapter that shows photo galleries, videos and audio streams in one list, picking a row
 * builder from each item's runtime type. Gallery and video rows share one layout with a thumbnail,
 * a title and a subtitle line. They differ only in which fields fill it and whether the play
 * button shows. Audio rows use a separate live-item layout whose button icon follows the stream
 * state looked up through LiveListArrayAdapter. One image downloader serves all thumbnail rows and
 * is also given to the list as its scroll listener.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.DiskCacheImageDownloader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.photo.PhotoGalleryItem;
import com.ibm.events.android.core.radio.AudioItem;
import com.ibm.events.android.core.radio.RadioItem;
import com.ibm.events.android.core.video.VideoItem;

import java.io.File;

public class MultimediaListArrayAdapter extends GenericStringsItemAdapter {

	protected MultimediaListArrayAdapter me = this;
	
	/**
	 * Shared by every thumbnail row and built with the n_loading drawable; getScrollListener
	 * returns this same object, so the list's scroll events reach the downloader that serves its
	 * rows.
	 */
	private final DiskCacheImageDownloader imageDownloader = new DiskCacheImageDownloader(R.drawable.n_loading);
	
	public MultimediaListArrayAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}

	public AbsListView.OnScrollListener getScrollListener()
	{
		return imageDownloader;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GenericStringsItem item = this.getItem(position);
		// Types are tested in order: photo gallery first, then video, then audio.
		return item instanceof PhotoGalleryItem ? getViewGallery(position, convertView, parent, (PhotoGalleryItem) item)
				: item instanceof VideoItem ? getViewVideo( position, convertView, parent, (VideoItem) item)
						: item instanceof AudioItem ? getViewAudio( position, convertView, parent, (AudioItem) item) : null;
						
	
	}
	
	private View getViewGallery(int position, View convertView, ViewGroup parent, PhotoGalleryItem item) {
		View v = convertView;
		try {
			String thumburl = item.getThumbFileURL();
			// A recycled row is reused unless it is tagged "audio", because audio rows are
			// inflated from live_list_item rather than multimedia_list_item and lack the views
			// looked up below.
			if (v == null || (v.getTag() != null && v.getTag().equals("audio"))) 
			{
				LayoutInflater vi = LayoutInflater.from(getContext());
				v = vi.inflate(R.layout.multimedia_list_item, parent, false);
	     }
			ImageView thumb = (ImageView) v.findViewById(R.id.thumbnail);
			imageDownloader.download(thumburl,thumb, getImageFile(item));
		
			((TextView)  v.findViewById(R.id.title)).setText(item.getField(PhotoGalleryItem.Fields.title));
			((TextView)  v.findViewById(R.id.datetime)).setText(item.getField(PhotoGalleryItem.Fields.date) + " | " + item.getField(PhotoGalleryItem.Fields.count) + " Photos");
			// Gallery rows share the layout with video rows, so the play button must be hidden
			// here, or a recycled video row would keep showing it.
			v.findViewById(R.id.playbutton).setVisibility(View.GONE);
		}
		catch (Exception ex)
		{
			
		}	
		return v;
	}

	private View getViewVideo(int position, View convertView, ViewGroup parent, VideoItem item) {
		View v = convertView;
		  try
		  {
		    String thumburl = item.getImageFileURL();
		     if (v == null || (v.getTag() != null && v.getTag().equals("audio"))) 
		     {
		     LayoutInflater vi = LayoutInflater.from(getContext());
		     v = vi.inflate(R.layout.multimedia_list_item, parent, false);
		     }
		     ImageView thumb = (ImageView) v.findViewById(R.id.thumbnail);
		     imageDownloader.download(thumburl,thumb, getImageFile(item));
		
		     ((TextView)  v.findViewById(R.id.title)).setText(item.getField(VideoItem.Fields.shorttitle));
		     ((TextView)  v.findViewById(R.id.datetime)).setText(item.getField(VideoItem.Fields.duration));
		     // Set visible every time, because the row may be a recycled gallery row that hid the
		     // button.
		     v.findViewById(R.id.playbutton).setVisibility(View.VISIBLE);
		  }
		   catch (Exception ex)
		    {
		   }   
		   return v;
	}
	
	private View getViewAudio(int position, View convertView, ViewGroup parent, AudioItem item) {
		 View v = convertView;
		 try
		   {
		   // This is the reverse of the gallery and video test: only a row whose tag equals
		   // "audio" is reused, and an untagged or differently tagged row is replaced with a fresh
		   // live_list_item.
		   if (v == null || v.getTag() == null || (!v.getTag().equals("audio"))) 
		    {
		     LayoutInflater vi = LayoutInflater.from(getContext());
		     v = vi.inflate(R.layout.live_list_item, parent, false);
		     }
		     
		      ImageView button = (ImageView) v.findViewById(R.id.liveitembutton);
		      ((TextView)  v.findViewById(R.id.liveitemtitle)).setText(item.getField(AudioItem.Fields.shorttitle));
		      v.findViewById(R.id.liveonairtext).setVisibility(View.GONE);

		      // The state is looked up by the item's id, and any value other than 1 or 3 falls
		      // through to the play icon.
		      int radiostate = getRadioState(item.getField(RadioItem.Fields.id));
		      // 1: loading, 3: playing
		      switch(radiostate)
		      {
		      case 1:
		       button.setImageResource(R.drawable.loading_circle_purple);
		      final Animation rot = AnimationUtils.loadAnimation(getContext(), R.anim.rot);
		      button.startAnimation(rot);
		      break;
		      case 3:
		       // clearAnimation is needed because a recycled row may still be running the rotation
		       // started in the loading case.
		       button.clearAnimation();
		    button.setImageResource(R.drawable.live_button_stop);
		    break;
		      default:
		       button.clearAnimation();
		   button.setImageResource(R.drawable.live_button_play);
		      }
		      
		  }
		    catch (Exception ex)
		   {
		  }
		  return v;
		}

	
	/**
	 * Builds the path of the thumbnail inside the app cache directory. A null file name makes the
	 * File constructor throw, and the catch then leaves the result null.
	 */
	private File getImageFile(PhotoGalleryItem item)
	{
		File file = null;
		try
        {
		   File cachedir = getContext().getCacheDir();
		   String fname = item.getThumbFileName(); 
		   file = new File(cachedir,fname);
        }
		catch (Exception ex)
		{
		}
		return file;
	}
	
	private File getImageFile(VideoItem item)
	{
		File file = null;
		try
        {
		   File cachedir = getContext().getCacheDir();
		   String fname = item.getImageFileName(); 
		   file = new File(cachedir,fname);
        }
		catch (Exception ex)
		{
		}
		return file;
	}
	
	/**
	 * Delegates to the static lookup in LiveListArrayAdapter, so both adapters read stream state
	 * the same way.
	 */
	public int getRadioState(String id)
	{
		return LiveListArrayAdapter.getRadioState(id,getContext());
	}
}
