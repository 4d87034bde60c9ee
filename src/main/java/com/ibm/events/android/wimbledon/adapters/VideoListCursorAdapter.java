/*
 * Shows video rows from a Cursor, turning each row into a VideoItem to set a title and a
 * thumbnail.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.core.feed.json.VideoItem;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppApplication;

import java.util.List;

public class VideoListCursorAdapter extends ResourceCursorAdapter {
    public VideoListCursorAdapter(Context context, int layout, Cursor c, int flags) {
        super(context, layout, c, flags);
    }

    /**
     * Moves the adapter's shared cursor to the position before converting it, so the cursor is
     * left on that row after the call.
     */
    @Override
    public Object getItem(int position) {
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return VideoItem.fromCursor(cursor);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // bindView receives the cursor already positioned on the row to draw, so the item is read
        // straight from it.
        VideoItem item = VideoItem.fromCursor(cursor);

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(item.title);
        ImageView thumb = (ImageView) view.findViewById(R.id.thumb);
        List<ImageItemPhoto> images = item.images;
        // The thumbnail is loaded only when the item has at least one image. Otherwise the
        // ImageView is cleared.
        if (images != null && !images.isEmpty()) {
            // Only the first image is used, swapped for the variant that matches the screen
            // density before loading.
            ImageItemPhoto imageItemPhoto = AppApplication.getImageForDensity(context, item.images.get(0));
            ImageHelper.loadImage(imageItemPhoto, thumb);
        } else {
            thumb.setImageDrawable(null);
        }
    }
}
