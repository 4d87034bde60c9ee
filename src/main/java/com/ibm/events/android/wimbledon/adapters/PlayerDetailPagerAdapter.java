/*
 * Pages grids of content for a ViewPager, where each page is one inner list of ContentItem objects
 * shown in up to four grid cells. Each page view is inflated, filled, added to the pager and
 * returned as its own key object, and destroyItem removes it again. A page with exactly one item
 * uses the single-item layout, except on landscape tablets. Each filled cell stores its item in
 * its tag, and one shared click listener passes that item to OnItemClickedListener.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppApplication;

import java.util.ArrayList;

public class PlayerDetailPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<ArrayList<ContentItem>> items;
    private LayoutInflater inflater;
    /**
     * The limit matches the four cell ids grid_0 to grid_3; items past the fourth on a page are
     * not shown.
     */
    private static int MAX_GRID_ITEMS = 4;
    private OnItemClickedListener listener;

    public interface OnItemClickedListener {

        /**
         * Notifies the listener that the item has been clicked.
         *
         * @param item ContentItem
         */
        void onItemClickedListener(ContentItem item);

    }

    public PlayerDetailPagerAdapter(Context context, ArrayList<ArrayList<ContentItem>> items, OnItemClickedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself, so a page matches its object only by
        // identity.
        return (view == o);
    }

    @Override
    public int getCount() {
        // A null list means no pages.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A page with exactly one item gets the single layout, except on landscape tablets, which
        // keep the grid layout.
        if (items.get(position).size() == 1) {
            // only one item with a single layout
            if (context.getResources().getBoolean(R.bool.is_landscape)
                    && context.getResources().getBoolean(R.bool.is_tablet)) {
                view = inflater.inflate(R.layout.player_detail_content_list_frag, container, false);
            } else {
                view = inflater.inflate(R.layout.player_detail_content_list_frag_single, container, false);
            }
        } else {
            view = inflater.inflate(R.layout.player_detail_content_list_frag, container, false);
        }

        View[] viewArray = new View[MAX_GRID_ITEMS];
        viewArray[0] = view.findViewById(R.id.grid_0);
        viewArray[1] = view.findViewById(R.id.grid_1);
        viewArray[2] = view.findViewById(R.id.grid_2);
        viewArray[3] = view.findViewById(R.id.grid_3);
        for (int i = 0; i < MAX_GRID_ITEMS; i++) {
            // findViewById returns null for cell ids the inflated layout lacks, and those cells
            // are skipped.
            if (viewArray[i] != null) {
                if (i < items.get(position).size()) {
                    // there is an item to put in this grid item holder
                    ContentItem item = items.get(position).get(i);

                    // title
                    TextView titleTv = viewArray[i].findViewById(R.id.title);
                    titleTv.setText(item.title);
                    viewArray[i].findViewById(R.id.title).setVisibility(View.VISIBLE);

                    // thumb
                    ImageView thumbIv = viewArray[i].findViewById(R.id.thumb);
                    viewArray[i].findViewById(R.id.thumb).setVisibility(View.VISIBLE);
                    // Only the first image is used, so the item's image list must not be empty.
                    ImageHelper.loadImage(AppApplication.getImageForDensity(viewArray[i].getContext(), item.images.get(0)), thumbIv);

                    // icon
                    ImageView iconVi = viewArray[i].findViewById(R.id.icon);
                    // A subType of "video", matched in any case, shows the video icon; any other
                    // subType hides the icon.
                    if (item.subType.equalsIgnoreCase("video")) {
                        iconVi.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_video));
                        iconVi.setVisibility(View.VISIBLE);
                    } else {
                        viewArray[i].findViewById(R.id.icon).setVisibility(View.GONE);
                    }

                    // callback
                    viewArray[i].setTag(item);
                    setOnClick(viewArray[i]);

                } else {
                    // INVISIBLE keeps an empty cell's space, so the partly filled page keeps its
                    // grid shape.
                    viewArray[i].findViewById(R.id.title).setVisibility(View.INVISIBLE);
                    viewArray[i].findViewById(R.id.thumb).setVisibility(View.INVISIBLE);
                }
            }
        }
        ViewPager vp = (ViewPager) container;
        // The page is inserted at child index 0 of the pager.
        vp.addView(view, 0);
        return view;
    }


    public void setOnClick(View v) {
        if (v != null) {
            v.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * One listener serves every cell and finds the clicked item in the cell's tag.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            listener.onItemClickedListener((ContentItem) v.getTag());
        }
    };

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // This removes the same view that instantiateItem added and returned.
        container.removeView((View) view);
    }

}
