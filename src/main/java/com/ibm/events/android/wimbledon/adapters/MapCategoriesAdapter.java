package com.ibm.events.android.wimbledon.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.core.feed.json.MapCategoryItem;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.wimbledon.R;

import java.util.List;

/**
 * Shows one icon per map category; every card shares the one click listener held here.
 */
public class MapCategoriesAdapter extends RecyclerView.Adapter<MapCategoriesAdapter.CategoryIconViewHolder> {

	/** List of map categories */
	private List<MapCategoryItem> categoryItems;
	/** On click listener for the cards */
	private View.OnClickListener mOnItemClickListener;

	public MapCategoriesAdapter(List<MapCategoryItem> categoryItems) {
		this.categoryItems = categoryItems;
	}

	@Override
	public int getItemCount() {
		return categoryItems.size();
	}

	@Override
	public void onBindViewHolder(@NonNull CategoryIconViewHolder holder, int position) {
		// Keeps this holder out of the recycled pool, so its view is not handed to another
		// position.
		holder.setIsRecyclable(false);
		MapCategoryItem item = categoryItems.get(position);
		ImageHelper.loadImage(item.thumbUrl, holder.categoryIcon);
	}

	/**
	 * Constructs a new ViewHolder and instantiates its view references
	 */
	@NonNull
	@Override
	public CategoryIconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_map_category, parent, false);
		return new CategoryIconViewHolder(rootView);
	}

	/**
	 * Allow for the dataset to be changed while this adapter remains
	 * associated with the original {@link RecyclerView}
	 *
	 * @param categoryItems List of items to be used as the new dataset for this adapter
	 */
	public void setCategoryItems(List<MapCategoryItem> categoryItems) {
		// Does not notify the RecyclerView; the caller has to trigger a refresh for the new list
		// to show.
		this.categoryItems = categoryItems;
	}

	/**
	 * Sets the on click listener for all {@link CategoryIconViewHolder} items
	 */
	public void setOnItemClickListener(View.OnClickListener listener) {
		// The listener is read when each holder is created, so holders built before this call keep
		// the previous listener, which may be null.
		this.mOnItemClickListener = listener;
	}

	public class CategoryIconViewHolder extends RecyclerView.ViewHolder {

		ImageView categoryIcon;

		public CategoryIconViewHolder(@NonNull View itemView) {
			super(itemView);
			categoryIcon = itemView.findViewById(R.id.category_icon);

			// The tag lets the shared click listener get back to this holder from the clicked
			// view.
			itemView.setTag(this);
			itemView.setOnClickListener(mOnItemClickListener);

		}
	}
}
