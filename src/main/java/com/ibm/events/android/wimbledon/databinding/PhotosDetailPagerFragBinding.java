/*
 * Gives typed access to the photos_detail_pager_frag layout: a RelativeLayout root with three text
 * views, an image view and a LinearLayout. Both inflate overloads end in bind, which looks up five
 * children by id and passes them with the root to the private constructor. The first child not
 * found ends bind with a NullPointerException naming its id, so every field of a returned binding
 * is non-null.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class PhotosDetailPagerFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatTextView credit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView pagination;

  @NonNull
  public final LinearLayout photosDetailTextContainer;

  private PhotosDetailPagerFragBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView caption, @NonNull AppCompatTextView credit,
      @NonNull ImageView image, @NonNull AppCompatTextView pagination,
      @NonNull LinearLayout photosDetailTextContainer) {
    this.rootView = rootView;
    this.caption = caption;
    this.credit = credit;
    this.image = image;
    this.pagination = pagination;
    this.photosDetailTextContainer = photosDetailTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosDetailPagerFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosDetailPagerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.photos_detail_pager_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosDetailPagerFragBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break reports the failing view. If caption and
    // pagination are both missing, the message names caption, which is looked up first.
    missingId: {
      id = R.id.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.credit;
      AppCompatTextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pagination;
      AppCompatTextView pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      id = R.id.photos_detail_text_container;
      LinearLayout photosDetailTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosDetailTextContainer == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another type throws
      // ClassCastException at this point.
      return new PhotosDetailPagerFragBinding((RelativeLayout) rootView, caption, credit, image,
          pagination, photosDetailTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
