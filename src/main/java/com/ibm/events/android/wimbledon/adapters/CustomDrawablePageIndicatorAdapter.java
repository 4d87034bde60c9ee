/*
 * List adapter for page indicator items that each show an image and a caption. The item whose
 * position equals selectedPosition gets its selected drawable and the selected caption colour, and
 * every other item gets its default drawable and colour. setSelectedPosition only stores the index
 * and does not notify the list, so rows that are already bound keep their old look until they are
 * rebound.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomDrawablePageIndicator;

import java.util.ArrayList;

public class CustomDrawablePageIndicatorAdapter extends ArrayAdapter<CustomDrawablePageIndicator.DrawablePageIndicator> {

	/**
	 * Defaults to 0, so the first item is drawn as selected until another position is set.
	 */
	private int selectedPosition;

	public CustomDrawablePageIndicatorAdapter(Context context, int resource, ArrayList<CustomDrawablePageIndicator.DrawablePageIndicator> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A recycled row is reused, so all of its state must be reset below.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.indicator_drawable_item, parent, false);
		}

		// Lookup view for data population
		ImageView image = (ImageView) convertView.findViewById(R.id.image);

		// Both branches set the image, so a recycled row that was drawn as selected does not keep
		// its selected drawable.
		if (position == selectedPosition) {
			// drawableSelected and drawableDefault are drawable resource IDs that are resolved
			// through the row's Resources.
			image.setImageDrawable(convertView.getResources().getDrawable(getItem(position).drawableSelected));
		} else {
			image.setImageDrawable(convertView.getResources().getDrawable(getItem(position).drawableDefault));
		}

		TextView caption = (TextView) convertView.findViewById(R.id.caption);
		caption.setText(getItem(position).caption);

		// The caption colour follows the same selected or default rule as the image, for the same
		// reason.
		if (position == selectedPosition) {
			caption.setTextColor(convertView.getResources().getColor(R.color.indicator_drawable_item_caption_text_selected));
		} else {
			caption.setTextColor(convertView.getResources().getColor(R.color.indicator_drawable_item_caption_text));
		}

		return convertView;
	}

	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}
}
