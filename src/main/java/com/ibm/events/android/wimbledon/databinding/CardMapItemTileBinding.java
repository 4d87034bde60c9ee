/*
 * Binds the card_map_item_tile layout: a CardView root containing front and back RelativeLayout
 * sections, a court score area, titles, an image, and text views for scores, team1, team2 and
 * front and back status. inflate creates the layout and passes its root to bind. bind looks up
 * twelve children by id in a fixed order, reuses the root as itemView, and returns a binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class CardMapItemTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardBack and cardFront are two separate RelativeLayout children with distinct ids, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout cardBack;

  @NonNull
  public final RelativeLayout cardFront;

  @NonNull
  public final RelativeLayout courtScore;

  @NonNull
  public final AppCompatTextView courtTitle;

  /**
   * Same object as rootView, because bind assigns both from the root cast, so getRoot() and
   * itemView return one CardView.
   */
  @NonNull
  public final CardView itemView;

  @NonNull
  public final ImageView mapItemImage;

  @NonNull
  public final AppCompatTextView mapVs;

  @NonNull
  public final AppCompatTextView scores;

  @NonNull
  public final AppCompatTextView statusLiveBack;

  @NonNull
  public final AppCompatTextView statusLiveFront;

  @NonNull
  public final AppCompatTextView team1;

  @NonNull
  public final AppCompatTextView team2;

  @NonNull
  public final AppCompatTextView tileTitle;

  private CardMapItemTileBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardBack,
      @NonNull RelativeLayout cardFront, @NonNull RelativeLayout courtScore,
      @NonNull AppCompatTextView courtTitle, @NonNull CardView itemView,
      @NonNull ImageView mapItemImage, @NonNull AppCompatTextView mapVs,
      @NonNull AppCompatTextView scores, @NonNull AppCompatTextView statusLiveBack,
      @NonNull AppCompatTextView statusLiveFront, @NonNull AppCompatTextView team1,
      @NonNull AppCompatTextView team2, @NonNull AppCompatTextView tileTitle) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.courtScore = courtScore;
    this.courtTitle = courtTitle;
    this.itemView = itemView;
    this.mapItemImage = mapItemImage;
    this.mapVs = mapVs;
    this.scores = scores;
    this.statusLiveBack = statusLiveBack;
    this.statusLiveFront = statusLiveFront;
    this.team1 = team1;
    this.team2 = team2;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMapItemTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMapItemTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, so bind can cast it to CardView. Attaching is
    // done only afterwards through addView.
    View root = inflater.inflate(R.layout.card_map_item_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMapItemTileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start with card_back, card_front and court_score, so if both faces are missing the
      // exception names card_back.
      id = R.id.card_back;
      RelativeLayout cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.card_front;
      RelativeLayout cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.court_score;
      RelativeLayout courtScore = ViewBindings.findChildViewById(rootView, id);
      if (courtScore == null) {
        break missingId;
      }

      id = R.id.courtTitle;
      AppCompatTextView courtTitle = ViewBindings.findChildViewById(rootView, id);
      if (courtTitle == null) {
        break missingId;
      }

      // This cast sits between the courtTitle and map_item_image lookups, so a wrong root type is
      // caught only after the first four children are found. It throws ClassCastException rather
      // than the NullPointerException used for missing views.
      CardView itemView = (CardView) rootView;

      id = R.id.map_item_image;
      ImageView mapItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mapItemImage == null) {
        break missingId;
      }

      id = R.id.mapVs;
      AppCompatTextView mapVs = ViewBindings.findChildViewById(rootView, id);
      if (mapVs == null) {
        break missingId;
      }

      id = R.id.scores;
      AppCompatTextView scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      // statusLiveBack and statusLiveFront are separate views with their own ids, and each is
      // required.
      id = R.id.statusLiveBack;
      AppCompatTextView statusLiveBack = ViewBindings.findChildViewById(rootView, id);
      if (statusLiveBack == null) {
        break missingId;
      }

      id = R.id.statusLiveFront;
      AppCompatTextView statusLiveFront = ViewBindings.findChildViewById(rootView, id);
      if (statusLiveFront == null) {
        break missingId;
      }

      id = R.id.team1;
      AppCompatTextView team1 = ViewBindings.findChildViewById(rootView, id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team2;
      AppCompatTextView team2 = ViewBindings.findChildViewById(rootView, id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.tile_title;
      AppCompatTextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument on the same object, so this cast cannot
      // fail once the itemView cast has passed.
      return new CardMapItemTileBinding((CardView) rootView, cardBack, cardFront, courtScore,
          courtTitle, itemView, mapItemImage, mapVs, scores, statusLiveBack, statusLiveFront, team1,
          team2, tileTitle);
    }
    // The message carries the full resource name; for example, a missing tile_title yields a name
    // ending in id/tile_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
