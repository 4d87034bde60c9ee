/*
 * Shows one SimpleItem as a pager page. onCreate takes the item from the arguments, and
 * onViewCreated fills in the title and thumbnail and routes clicks on the overlay to this
 * fragment. A click opens a video activity for videos, posts a VIEW_PHOTO message for photos and
 * galleries, and shows a toast for any other type. Images load through an ImageLoader that the
 * host activity provides via ImageLoaderHolder. Most view work swallows its own exceptions, so a
 * missing view or loader leaves that part blank.
 */
package com.ibm.events.android.wimbledon.players;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;
import com.xtremelabs.imageutils.ImageLoader;

public class PlayersDetailItemFragment extends Fragment implements
		View.OnClickListener {

	/**
	 * Tag of the message posted when a photo or gallery item is clicked.
	 */
	public final static String VIEW_PHOTO = "view photo";

	SimpleItem item;

	/**
	 * The host activity must implement this for thumbnails to load; otherwise getImageLoader
	 * returns null and loading is skipped.
	 */
	public interface ImageLoaderHolder {
		public ImageLoader getImageLoader();
	}

	public ImageLoader getImageLoader() {
		ImageLoader result = null;
		try {
			result = ((ImageLoaderHolder) getActivity()).getImageLoader();
		} catch (Exception ex) {
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Bundle args = getArguments();
		// The key must match the one the adapter uses, the simple class name; a fragment created
		// without these arguments fails here.
		item = args.getParcelable(SimpleItem.class.getSimpleName());

		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.players_detail_pager_subitem,
				container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindView(view);
		registerButtonClick();
	}

	protected void bindView(View view) {
		loadThumbnail(item, R.id.listitem_thumb);
		writeToTextView(R.id.listitem_titletext,
				item.getField(SimpleItem.Fields.title));

		if (item.getField(SimpleItem.Fields.type).equals("video"))
			view.findViewById(R.id.listitem_playvideoimg).setVisibility(View.VISIBLE);

		view.findViewById(R.id.listitem_datetext)
				.setVisibility(View.GONE);
		view.findViewById(R.id.listitem_timetext)
				.setVisibility(View.GONE);
	}

	protected void loadThumbnail(SimpleItem item, int ivresourceid) {
		try {
			// Looks the ImageView up through getView(); a missing id, or a view that is not an
			// ImageView, is silently ignored.
			loadThumbnail(item, (ImageView) (getView().findViewById(ivresourceid)));
		} catch (Exception x) {
		}

	}

	protected void loadThumbnail(SimpleItem item, ImageView iv) {
		try {
			Resources res = getActivity().getResources();
			// getDimension returns pixels as a float and the cast truncates, so 120.7 becomes 120;
			// an empty thumbnail URL skips loading.
			int w = (int) res.getDimension(R.dimen.players_detailitem_width);
			int h = (int) res.getDimension(R.dimen.players_detailitem_height);
			String thumburl = item.getThumb(getActivity(), w, h);
			if (thumburl.length() >= 1) {
				getImageLoader().loadImage(iv, thumburl);
			}
		} catch (Exception x) {
		}

	}

	protected boolean writeToTextView(int tvresource, String text) {
		boolean result = false;
		TextView tv = (TextView) getView().findViewById(tvresource);
		// Returns true only when the view exists and the text is non-empty. The text is parsed as
		// HTML, so "A &amp; B" shows as A & B. Empty text hides the view.
		if (!(tv == null)) {
			if (text.length() > 0) {
				tv.setText(Html.fromHtml(text));
				tv.setVisibility(View.VISIBLE);
				result = true;
			} else
				tv.setVisibility(View.GONE);
		}
		return result;
	}

	protected void registerButtonClick() {
		try {
			getView().findViewById(R.id.overlay).setOnClickListener(this);
		} catch (Exception ex) {
		}
	}

	@Override
	public void onClick(View v) {
		String type = item.getField(SimpleItem.Fields.type);
		Intent i = null;
		if (type.equals("video")) {
			i = VideoDetailActivity.createIntent(getActivity(), item);
			((PersistApplication) getActivity().getApplication())
					.getMeasurementObject().doTrackPageView(
							"PlayerBio:PlayVideo",
							item.getField(SimpleItem.Fields.title),
							item.getField(SimpleItem.Fields.title), 56/* 48 + 8 */);
		} else if (type.equals("photo") || type.equals("gallery")) {
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(
					VIEW_PHOTO);
			fm.item = item;
			fm.sendMessage(this);
		} else {
			Toast.makeText(v.getContext(), "click " + type, Toast.LENGTH_SHORT)
					.show();
		}

		// only a video sets an intent; otherwise the failure here is ignored
		try {
			// FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of the
			// target in the task.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} catch (Exception ex) {
		}

	}

}
