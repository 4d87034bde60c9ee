/*
 * Renders a single-image row. Binding sets the image from the item's resource id, and a tap on the
 * image reports that item to the listener until onDestroy clears it.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.model.mywimbledon.ImageViewItem;
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.ImageViewHolder;

public class ImageViewRenderer extends ViewRenderer<ImageViewItem, ImageViewHolder> {

    private ImageViewListener mListener;

    public ImageViewRenderer(int layoutId, Context context, ImageViewListener listener) {
        super(layoutId, context);
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    @Override
    public void bindView(@NonNull final ImageViewItem model, @NonNull final ImageViewHolder holder) {

        // The image is set on every bind, so a recycled holder shows the current item's image.
        holder.getImageView().setImageResource(model.getImageResId());
        // The handler captures this model, and each rebind replaces it with a handler for the new
        // item.
        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onImageClick(model);
            }
        });

    }

    @NonNull
    @Override
    public ImageViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Always inflates item_imageview, whatever layoutId was given to the constructor.
        return new ImageViewHolder(
                LayoutInflater.from(getContext()).inflate(R.layout.item_imageview, parent, false)
        );
    }

    public interface ImageViewListener {
        void onImageClick(ImageViewItem item);
    }
}
