/*
 * Binds VisitItem rows to a list, each showing a caption and a thumbnail. The thumbnail is either
 * a local photo or the item's default image. A local photo's path is read from default shared
 * preferences and is used only when showThumbs is on and the file exists. Rows are recycled
 * through a ViewHolderItem stored as the row's tag, and each thumbnail's tag records its current
 * source so a recycled row is not reloaded needlessly. The focussedView/focussedItem pair is
 * shared across all rows, so opening one caption editor commits and closes the previous one.
 * Deletes, thumbnail taps and caption changes are passed to the OnActionListener.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.tennis.shared.feed.json.VisitItem;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Holds the same list object passed to the ArrayAdapter constructor, and getCount/getItem read
 * that field directly.
 */
public class StoryListArrayAdapter extends ArrayAdapter<VisitItem> {

    /**
     * Static-only container that builds the per-row view cache; it cannot be instantiated.
     */
    public static class ViewHolder {

        public static class ViewHolderItem {
            public TextView title;
            public View thumbIcon;
            public View deleteButton;
            public View editButton;
            public View moveButton;
            public ImageView thumb;
            public EditText editField;
            /**
             * Reset to false on every bind and set true only when the row shows an existing local
             * photo file.
             */
            public boolean deletable = false;

            private ViewHolderItem() {
            }
        }

        // Prevent instantiation
        private ViewHolder() {
        }

        /**
         * Looks up each child view once per inflated row; getView stores the result as the row's
         * tag so recycled rows skip these lookups.
         */
        public static ViewHolderItem initViewHolder(View view) {
            ViewHolderItem viewHolder = new ViewHolderItem();
            viewHolder.title = (TextView) view.findViewById(R.id.text);
            viewHolder.editField = (EditText) view.findViewById(R.id.edit_field);
            viewHolder.deleteButton = view.findViewById(R.id.delete);
            viewHolder.editButton = view.findViewById(R.id.edit);
            viewHolder.moveButton = view.findViewById(R.id.move);
            viewHolder.thumbIcon = view.findViewById(R.id.thumb_icon);
            viewHolder.thumb = (ImageView) view.findViewById(R.id.thumb);

            return viewHolder;
        }
    }

    /**
     * Every callback is invoked only when a listener was supplied, since each call site checks for
     * null first.
     */
    public interface OnActionListener {
        void onDelete(VisitItem item);
        void onThumbClick(VisitItem item);
        void onCaptionEdit(VisitItem item);
    }

    private List<VisitItem> items;
    private LayoutInflater layoutInflater;
    private OnActionListener listener;
    /**
     * Points at the one row whose caption editor is open, or null when none is; it is always set
     * and cleared together with focussedItem.
     */
    private ViewHolder.ViewHolderItem focussedView;
    private VisitItem focussedItem;
    private SharedPreferences prefs;

    /**
     * When false, local photos are ignored and every row loads the item's default image.
     */
    private boolean showThumbs = false;

    public StoryListArrayAdapter(Context context, int rowViewResourceId, List<VisitItem> items, OnActionListener listener, boolean showThumbs) {
        super(context, rowViewResourceId, items);

        this.items = items;
        this.listener = listener;

        this.layoutInflater = LayoutInflater.from(context);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.showThumbs = showThumbs;
    }

    /**
     * Decodes the photo at path twice, first for its size only and then downsampled, then rotates
     * it to match its EXIF orientation. If the second decode returns null, the ImageView keeps
     * whatever it showed before.
     */
    private void setPic(ImageView imageView, String path) {

        int targetW = Math.round(imageView.getResources().getDimension(R.dimen.story_thumb_width));
        int targetH = Math.round(imageView.getResources().getDimension(R.dimen.story_thumb_height));

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // With this flag set, the decoder fills outWidth/outHeight without allocating pixels.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

        // Set Bitmap decode options
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        // If the EXIF data cannot be read, exif stays null and the orientation falls back to
        // normal.
        ExifInterface exif = null;
        try {
            File pictureFile = new File(path);
            exif = new ExifInterface(pictureFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }

        int orientation = ExifInterface.ORIENTATION_NORMAL;
        if (exif != null) {
            orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        }
        // Only the three pure rotations are handled; mirrored and other orientation values leave
        // the matrix as identity.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            default:
                break;
        }

        // Get scaled bitmap
        Bitmap scaledBitmap = BitmapFactory.decodeFile(path, bmOptions);
        if (scaledBitmap != null) {
            // Applies the rotation matrix with filtering to a new bitmap covering the whole
            // decoded image.
            Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(rotatedBitmap);
        }
    }

    /**
     * A null list is reported as an empty adapter rather than failing.
     */
    @Override
    public int getCount() {
        if (this.items != null) {
            return this.items.size();
        }
        else {
            return 0;
        }
    }

    @Override
    public VisitItem getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Recycles or inflates a row, resets its visible state, picks the thumbnail source and wires
     * the click, long-click and edit handlers for this position's item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder.ViewHolderItem viewHolder;
        // A new row gets its holder built and stored as the tag; a recycled row reuses the holder
        // in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.story_list_item, parent, false);
            viewHolder = ViewHolder.initViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder.ViewHolderItem) convertView.getTag();
        }

        final Context context = parent.getContext();

        final VisitItem item = this.getItem(position);

        // A recycled row may still show another item's open editor or delete button, so every
        // toggled view is reset to the default title-plus-edit state.
        viewHolder.editField.setVisibility(View.GONE);
        viewHolder.moveButton.setVisibility(View.GONE);
        viewHolder.title.setVisibility(View.VISIBLE);
        viewHolder.deleteButton.setVisibility(View.GONE);
        viewHolder.editButton.setVisibility(View.VISIBLE);
        viewHolder.deletable = false;

        // Clears focus and hides any keyboard that was left open for this recycled field.
        viewHolder.editField.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewHolder.editField.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        viewHolder.title.setText(item.getVideoText());

        // The key is the preference-prefix string followed by the item id; a missing entry yields
        // null and falls through to the default image.
        String localImagePath = this.prefs.getString(context.getString(R.string.pref_story_item_filename) + item.getId(), null);
        if (localImagePath != null && showThumbs) {
            File f = new File(localImagePath);
            if (f.exists()) {
                // Skips decoding when this row already shows the same path; thumbIcon is only
                // changed when the image is actually reloaded.
                if (viewHolder.thumb.getTag() == null || !viewHolder.thumb.getTag().equals(localImagePath)) {
                    this.setPic(viewHolder.thumb, localImagePath);
                    viewHolder.thumbIcon.setVisibility(View.GONE);
                    viewHolder.thumb.setTag(localImagePath);
                }
                // Long-press delete is enabled only for rows whose local photo file exists.
                viewHolder.deletable = true;
            }
            else {
                // The stored path points to a missing file, so the default image is shown with the
                // icon overlay, and the row is not deletable.
                if (viewHolder.thumb.getTag() == null || !viewHolder.thumb.getTag().equals(item.getVideoDefaultImage())) {
                    ImageHelper.loadImage(item.getVideoDefaultImage(), viewHolder.thumb);
                    viewHolder.thumbIcon.setVisibility(View.VISIBLE);
                    viewHolder.thumb.setTag(item.getVideoDefaultImage());
                }
            }
        }
        else {
            if (viewHolder.thumb.getTag() == null || !viewHolder.thumb.getTag().equals(item.getVideoDefaultImage())) {
                ImageHelper.loadImage(item.getVideoDefaultImage(), viewHolder.thumb);
                viewHolder.thumbIcon.setVisibility(View.VISIBLE);
                viewHolder.thumb.setTag(item.getVideoDefaultImage());
            }
        }

        // Only deletable rows get a new delete handler. On other rows the button stays GONE from
        // the reset above, and the long-press handlers never show it.
        if (viewHolder.deletable) {
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDelete(item);
                    }
                }
            });
        }

        viewHolder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onThumbClick(item);
                }
            }
        });

        // Captures this bind's deletable value for the long-press handlers, so a later rebind of
        // the same holder does not change what these handlers see.
        final boolean finalDeletable = viewHolder.deletable;

        // Toggles between the delete button and the edit button, hiding any open editor when
        // delete is shown. It returns true even for non-deletable rows, so the long press is
        // always consumed.
        viewHolder.thumb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (finalDeletable) {
                    if (viewHolder.deleteButton.getVisibility() == View.VISIBLE) {
                        viewHolder.deleteButton.setVisibility(View.GONE);
                        viewHolder.editButton.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.deleteButton.setVisibility(View.VISIBLE);
                        viewHolder.editButton.setVisibility(View.GONE);
                        viewHolder.moveButton.setVisibility(View.GONE);
                        viewHolder.editField.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });

        // Same toggle as the thumbnail long press, so either view reveals the delete button.
        viewHolder.title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (finalDeletable) {
                    if (viewHolder.deleteButton.getVisibility() == View.VISIBLE) {
                        viewHolder.deleteButton.setVisibility(View.GONE);
                        viewHolder.editButton.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.deleteButton.setVisibility(View.VISIBLE);
                        viewHolder.editButton.setVisibility(View.GONE);
                        viewHolder.moveButton.setVisibility(View.GONE);
                        viewHolder.editField.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });

        // Opens the caption editor on this row. Any other open editor is committed first, and only
        // if its field holds text.
        viewHolder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (focussedView != null) {
                    focussedView.editField.clearFocus();
                    // An empty field leaves the caption unchanged and sends no callback.
                    if (focussedView.editField.getText().length() > 0) {
                        focussedItem.setVideoText(focussedView.editField.getText().toString());
                        if (listener != null) {
                            listener.onCaptionEdit(focussedItem);
                        }
                    }
                    focussedView.editField.setVisibility(View.GONE);
                    focussedView.moveButton.setVisibility(View.GONE);
                    focussedView.title.setVisibility(View.VISIBLE);
                    focussedView.editButton.setVisibility(View.VISIBLE);
                    focussedItem = null;
                    focussedView = null;
                }
                // This row becomes the single open editor tracked by the adapter.
                focussedItem = item;
                focussedView = viewHolder;
                // The current caption is shown as a hint only; the field's text starts empty.
                viewHolder.editField.setHint(item.getVideoText());
                viewHolder.editField.setText("");
                viewHolder.editField.setVisibility(View.VISIBLE);
                viewHolder.moveButton.setVisibility(View.VISIBLE);
                viewHolder.title.setVisibility(View.GONE);
                viewHolder.editButton.setVisibility(View.GONE);
                // The listener is reattached each time the editor opens, so it always refers to
                // this bind's item and holder.
                viewHolder.editField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Commits on the IME Done action or on an Enter key event; event is null
                        // for plain IME actions, hence the null check.
                        if (actionId == EditorInfo.IME_ACTION_DONE ||
                                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                            viewHolder.editField.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(viewHolder.editField.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            // v is the same EditText the listener was attached to, so its text is
                            // the new caption.
                            EditText editField = (EditText) v;
                            if (editField.getText().length() > 0) {
                                item.setVideoText(editField.getText().toString());
                                if (listener != null) {
                                    listener.onCaptionEdit(item);
                                }
                            }
                            viewHolder.editField.setVisibility(View.GONE);
                            viewHolder.moveButton.setVisibility(View.GONE);
                            viewHolder.title.setVisibility(View.VISIBLE);
                            viewHolder.editButton.setVisibility(View.VISIBLE);
                            // Clears the shared edit state so a later edit-button tap on any row
                            // does not commit this row again.
                            focussedItem = null;
                            focussedView = null;
                            return true;
                        }
                        // Other editor actions are not consumed and keep their default handling.
                        return false;
                    }
                });
                Utils.showSoftKeyboard(viewHolder.editField);
            }
        });

        // The returned row is the recycled or newly inflated view, with its holder still set as
        // its tag.
        return convertView;
    }
}
