/*
 * Pager adapter that builds one page per photo, with an image, an optional caption and credit, and
 * a "position of total" label. In landscape, the details and label hide themselves
 * captionShowTimeout ms after the page is built, using Handler messages whose token is the page
 * view. A tap on the image toggles the details and restarts that timer. destroyItem cancels a
 * page's pending hide by the same token, and setPrimaryItem records the current page so only its
 * hide is reported to the listener.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppApplication;

import java.util.List;

/**
 * PagerAdapter showing photos with captions
 */
public class PhotoPagerAdapter extends PagerAdapter {

	/**
	 * Receives true when the image is tapped and false when the current page's details are
	 * auto-hidden.
	 */
	public interface OnShowDetails {
		void onShowDetails(boolean show);
	}

	private Context context;
	private LayoutInflater inflater;
	private List<ImageItemPhoto> photos;
	private OnShowDetails listener;
	/**
	 * Delay in milliseconds before the details hide.
	 */
	private int captionShowTimeout = 3000;
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the adapter, so
	 * hides run on that thread.
	 */
	private final Handler handler = new Handler();
	/**
	 * Holds the page view last passed to setPrimaryItem; it is compared by identity in the hide
	 * runnable.
	 */
	private Object primaryItem;

	/**
	 * Creates a new PhotoPagerAdapter
	 *
	 * @param context Context used to inflate the pages
	 */
	public PhotoPagerAdapter(Context context, List<ImageItemPhoto> photos, OnShowDetails listener) {
		this.context = context;
		this.photos = photos;
		this.listener = listener;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The page view is the token, so only this page's queued hide is dropped and none runs
		// after the view is removed.
		handler.removeCallbacksAndMessages(object);
		// The page root must be a RelativeLayout, or this cast throws.
		container.removeView((RelativeLayout) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		primaryItem = object;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View itemView = inflater.inflate(R.layout.photos_detail_pager_frag, container,false);
		ImageItemPhoto item = photos.get(position);
		if (item != null) {
			TextView caption = (TextView) itemView.findViewById(R.id.caption);
			if (item.caption != null && !item.caption.isEmpty()) {
				caption.setText(item.caption);
				caption.setVisibility(View.VISIBLE);
			} else {
				caption.setVisibility(View.GONE);
			}
			TextView credit = (TextView) itemView.findViewById(R.id.credit);
			if (item.credit != null && !item.credit.isEmpty()) {
				credit.setText(item.credit);
				credit.setVisibility(View.VISIBLE);
			} else {
				credit.setVisibility(View.GONE);
			}
			final TextView pagination = (TextView) itemView.findViewById(R.id.pagination);
			// For example, position 0 of 12 photos formats as 1 and 12.
			pagination.setText(String.format(itemView.getResources().getString(R.string.photos_detail_pagination), position + 1, getCount()));
			ImageView image = (ImageView) itemView.findViewById(R.id.image);
			ImageHelper.loadImage(AppApplication.getImageForDensity(context, item), image);
			final LinearLayout detailsContainer = (LinearLayout) itemView.findViewById(R.id.photos_detail_text_container);
			// Auto-hide and tap toggling apply only when the is_landscape resource is true; in
			// portrait the details stay as inflated.
			if (context.getResources().getBoolean(R.bool.is_landscape)) {
				final Runnable hideDetails = new Runnable() {
					@Override
					public void run() {

						// The neighbouring pages that the pager keeps alive also hide their
						// details, but only the primary page notifies the listener.
						if(listener != null && primaryItem == itemView)
							listener.onShowDetails(false);

						detailsContainer.setVisibility(View.GONE);
						pagination.setVisibility(View.GONE);
					}
				};
				handler.postAtTime(hideDetails, itemView, SystemClock.uptimeMillis() + captionShowTimeout);
				image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// A tap toggles the details and queues another hide in place of any
						// earlier queued hide for this page.
						if (detailsContainer.getVisibility() == View.VISIBLE) {
							detailsContainer.setVisibility(View.GONE);
							pagination.setVisibility(View.GONE);
						} else {
							detailsContainer.setVisibility(View.VISIBLE);
							pagination.setVisibility(View.VISIBLE);
						}

						if(listener != null)
							listener.onShowDetails(true);

						handler.removeCallbacksAndMessages(itemView);
						handler.postAtTime(hideDetails, itemView, SystemClock.uptimeMillis() + captionShowTimeout);
					}
				});
			}
			container.addView(itemView);
		}
		return itemView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The object returned by instantiateItem is the page view itself, so an identity check is
		// enough.
		return view == object;
	}
}
