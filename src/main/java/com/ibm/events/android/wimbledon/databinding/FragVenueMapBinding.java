/*
 * Binds the frag_venue_map layout, whose root is a LinearLayout, to typed fields for its image
 * views, containers, two MapRecyclerView lists, title texts and toolbar. inflate creates the view
 * tree and passes it to bind. bind resolves each child by id in a fixed order, throws a
 * NullPointerException naming the first id it cannot find, and otherwise calls the private
 * constructor. Unlike the other children, content is not looked up; it is the root view itself, so
 * the binding holds the same LinearLayout twice. The toolbar is wrapped in a
 * ToolbarComponentBinding that checks its own inner views during bind.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.recyclerview.utils.MapRecyclerView;

public final class FragVenueMapBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object stored in content, because bind passes the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backarrowSelectedCategory;

  /**
   * Refers to the root LinearLayout itself, not to a child. Changes made through content and
   * through getRoot() affect the same view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout layoutSelectedCategory;

  /**
   * One of two MapRecyclerView lists in this layout. bind finds each by its own id,
   * map_categories_recyclerview and map_item_tiles, so they are separate instances.
   */
  @NonNull
  public final MapRecyclerView mapCategoriesRecyclerview;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout mapCourtLiveItems;

  @NonNull
  public final RelativeLayout mapCourtRadio;

  @NonNull
  public final RelativeLayout mapCourtSlamtracker;

  @NonNull
  public final RelativeLayout mapCourtVideo;

  @NonNull
  public final ImageView mapImageRadio;

  @NonNull
  public final ImageView mapImageSlamtracker;

  @NonNull
  public final ImageView mapImageVideo;

  @NonNull
  public final MapRecyclerView mapItemTiles;

  @NonNull
  public final AppCompatTextView mapLiveCourtRadioText;

  @NonNull
  public final ImageView selectedCategoryIcon;

  @NonNull
  public final AppCompatTextView selectedCategoryTitle;

  /**
   * Held as a ToolbarComponentBinding built in bind, so callers reach toolbar children through
   * this object rather than through a plain View.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * Private, so only bind creates instances, after it has found every child. The constructor
   * stores its arguments without checking them.
   */
  private FragVenueMapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backarrowSelectedCategory, @NonNull LinearLayout content,
      @NonNull RelativeLayout layoutSelectedCategory,
      @NonNull MapRecyclerView mapCategoriesRecyclerview, @NonNull FrameLayout mapContainer,
      @NonNull LinearLayout mapCourtLiveItems, @NonNull RelativeLayout mapCourtRadio,
      @NonNull RelativeLayout mapCourtSlamtracker, @NonNull RelativeLayout mapCourtVideo,
      @NonNull ImageView mapImageRadio, @NonNull ImageView mapImageSlamtracker,
      @NonNull ImageView mapImageVideo, @NonNull MapRecyclerView mapItemTiles,
      @NonNull AppCompatTextView mapLiveCourtRadioText, @NonNull ImageView selectedCategoryIcon,
      @NonNull AppCompatTextView selectedCategoryTitle, @NonNull ToolbarComponentBinding toolbar) {
    this.rootView = rootView;
    this.backarrowSelectedCategory = backarrowSelectedCategory;
    this.content = content;
    this.layoutSelectedCategory = layoutSelectedCategory;
    this.mapCategoriesRecyclerview = mapCategoriesRecyclerview;
    this.mapContainer = mapContainer;
    this.mapCourtLiveItems = mapCourtLiveItems;
    this.mapCourtRadio = mapCourtRadio;
    this.mapCourtSlamtracker = mapCourtSlamtracker;
    this.mapCourtVideo = mapCourtVideo;
    this.mapImageRadio = mapImageRadio;
    this.mapImageSlamtracker = mapImageSlamtracker;
    this.mapImageVideo = mapImageVideo;
    this.mapItemTiles = mapItemTiles;
    this.mapLiveCourtRadioText = mapLiveCourtRadioText;
    this.selectedCategoryIcon = selectedCategoryIcon;
    this.selectedCategoryTitle = selectedCategoryTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVenueMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root gets no container layout
    // params and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVenueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.frag_venue_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVenueMapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Since each step assigns it first, it names the
    // failing view when the block is exited early.
    int id;
    // A break anywhere in this labeled block skips the constructor and falls through to the error
    // report below it.
    missingId: {
      id = R.id.backarrow_selectedCategory;
      ImageView backarrowSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (backarrowSelectedCategory == null) {
        break missingId;
      }

      // content is the root view, so it is cast here instead of searched for.
      // ViewBindings.findChildViewById looks only among the root's descendants and would not
      // return the root itself. If the root is not a LinearLayout, this cast throws
      // ClassCastException before any later lookup runs.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.layout_selectedCategory;
      RelativeLayout layoutSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedCategory == null) {
        break missingId;
      }

      id = R.id.map_categories_recyclerview;
      MapRecyclerView mapCategoriesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mapCategoriesRecyclerview == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_court_live_items;
      LinearLayout mapCourtLiveItems = ViewBindings.findChildViewById(rootView, id);
      if (mapCourtLiveItems == null) {
        break missingId;
      }

      id = R.id.map_court_radio;
      RelativeLayout mapCourtRadio = ViewBindings.findChildViewById(rootView, id);
      if (mapCourtRadio == null) {
        break missingId;
      }

      id = R.id.map_court_slamtracker;
      RelativeLayout mapCourtSlamtracker = ViewBindings.findChildViewById(rootView, id);
      if (mapCourtSlamtracker == null) {
        break missingId;
      }

      id = R.id.map_court_video;
      RelativeLayout mapCourtVideo = ViewBindings.findChildViewById(rootView, id);
      if (mapCourtVideo == null) {
        break missingId;
      }

      id = R.id.map_image_radio;
      ImageView mapImageRadio = ViewBindings.findChildViewById(rootView, id);
      if (mapImageRadio == null) {
        break missingId;
      }

      id = R.id.map_image_slamtracker;
      ImageView mapImageSlamtracker = ViewBindings.findChildViewById(rootView, id);
      if (mapImageSlamtracker == null) {
        break missingId;
      }

      id = R.id.map_image_video;
      ImageView mapImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (mapImageVideo == null) {
        break missingId;
      }

      id = R.id.map_item_tiles;
      // A second lookup of the same MapRecyclerView type under a different id. Both must be
      // present, or bind stops at whichever comes first in this order.
      MapRecyclerView mapItemTiles = ViewBindings.findChildViewById(rootView, id);
      if (mapItemTiles == null) {
        break missingId;
      }

      id = R.id.map_live_court_radio_text;
      AppCompatTextView mapLiveCourtRadioText = ViewBindings.findChildViewById(rootView, id);
      if (mapLiveCourtRadioText == null) {
        break missingId;
      }

      id = R.id.selectedCategoryIcon;
      ImageView selectedCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryIcon == null) {
        break missingId;
      }

      id = R.id.selectedCategoryTitle;
      AppCompatTextView selectedCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar last means a missing view inside the toolbar layout is reported only
      // after every other child of this layout has been found.
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      // rootView is cast to LinearLayout again and passed alongside content, so the rootView and
      // content fields end up holding the same object.
      return new FragVenueMapBinding((LinearLayout) rootView, backarrowSelectedCategory, content,
          layoutSelectedCategory, mapCategoriesRecyclerview, mapContainer, mapCourtLiveItems,
          mapCourtRadio, mapCourtSlamtracker, mapCourtVideo, mapImageRadio, mapImageSlamtracker,
          mapImageVideo, mapItemTiles, mapLiveCourtRadioText, selectedCategoryIcon,
          selectedCategoryTitle, binding_toolbar);
    }
    // Converts the id captured before the failed lookup into its resource name. For example, a
    // missing map_image_video is reported by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
