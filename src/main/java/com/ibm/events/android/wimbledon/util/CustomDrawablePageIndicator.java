/*
 * Shows one image cell per page in a single-row GridView, linked to a ViewPager both ways.
 * Selecting a page marks that cell as selected in the adapter, and tapping a cell moves the pager
 * to the same position. setDrawables fills the list the adapter was built with, from parallel
 * arrays of default images, selected images and captions, and sets one column per entry. The
 * measured width uses the cell width given through setDrawableWidth.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.CustomDrawablePageIndicatorAdapter;

import java.util.ArrayList;

public class CustomDrawablePageIndicator extends GridView implements ViewPager.OnPageChangeListener {

    /**
     * This list is handed to mAdapter in the two-argument constructor, so edits here reach the
     * adapter after a notify.
     */
    private ArrayList<DrawablePageIndicator> list = new ArrayList<>();
    private CustomDrawablePageIndicatorAdapter mAdapter;
    private ViewPager mPager;
    /**
     * Width of one cell in pixels; until it is set the measured width is only the padding.
     */
    private int drawableWidth;

    public CustomDrawablePageIndicator(Context context) {
        this(context, null);
    }

    /**
     * Static accessor used by the cell click listener to reach the pager.
     */
    public static ViewPager getPager(CustomDrawablePageIndicator indicator) {
        return indicator.mPager;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is cells times cell width plus list padding; for example, 4 cells of 48 with
        // padding 8 on each side give 208. The height stays as the GridView computed it, and with
        // no cells the default measurement stands.
        if (mAdapter.getCount() > 0) {
            setMeasuredDimension(mAdapter.getCount() * getDrawableWidth() +
                            getListPaddingLeft() + getListPaddingRight(), getMeasuredHeight()
            );
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // Invalidating the data makes the grid rebuild its cells, so the newly selected position
        // gets its selected image.
        mAdapter.setSelectedPosition(i);
        mAdapter.notifyDataSetInvalidated();
    }

    /**
     * One cell's entry: the image resource shown normally, the one shown when selected, and its
     * caption.
     */
    public class DrawablePageIndicator {
        public int drawableDefault;
        public int drawableSelected;
        public String caption;

        public DrawablePageIndicator(int drawableDefault, int drawableSelected, String caption) {
            this.drawableDefault = drawableDefault;
            this.drawableSelected = drawableSelected;
            this.caption = caption;
        }
    }

    public void setDrawables(int[] drawablesDefault, int[] drawableSelected, String[] captions,
                             int fromPosition, int toPosition, boolean reverse) {
        list.clear();
        // Copies indices from fromPosition up to, but not including, the smaller of toPosition and
        // drawablesDefault.length. The other two arrays must be at least that long. With reverse
        // each entry is inserted at the front, so fromPosition 1 and toPosition 4 give the order
        // 3, 2, 1.
        for (int i = fromPosition; i < drawablesDefault.length && i < toPosition; i++) {
            if (reverse) {
                list.add(0, new DrawablePageIndicator(drawablesDefault[i],
                        drawableSelected[i], captions[i]));
            } else {
                list.add(new DrawablePageIndicator(drawablesDefault[i],
                        drawableSelected[i],captions[i]));
            }
        }
        // One column per entry keeps every cell on a single row.
        setNumColumns(list.size());
        mAdapter.notifyDataSetInvalidated();
    }

    /**
     * Throws when the pager has no adapter. With addListener false, the highlighted cell changes
     * only if the caller passes page selections in.
     */
    public void setViewPager(ViewPager view, boolean addListener) {
        if (view.getAdapter() == null) {
            throw new RuntimeException("ViewPager needs an adapter");
        }
        mPager = view;
        if(addListener) {
            mPager.addOnPageChangeListener(this);
        }
    }

    public CustomDrawablePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAdapter = new CustomDrawablePageIndicatorAdapter(context, R.layout.indicator_drawable_item, list);
        setAdapter(mAdapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The tapped cell's position is used as the page index, and mPager must have been
                // set by setViewPager first.
                CustomDrawablePageIndicator.getPager(CustomDrawablePageIndicator.this).setCurrentItem(position);
            }
        });
    }

    public int getDrawableWidth() {
        return drawableWidth;
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
    }
}
