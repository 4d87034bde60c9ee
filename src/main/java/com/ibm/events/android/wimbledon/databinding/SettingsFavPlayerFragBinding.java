/*
 * Binds the views of the settings_fav_player_frag layout to typed fields so callers need no
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, which
 * finds six required views by ID and passes them to the private constructor. bind can also be
 * called on a view inflated elsewhere. Every field is set once and is never null, because bind
 * throws instead of returning a partial binding.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SettingsFavPlayerFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView editFavorites;

  @NonNull
  public final AppCompatTextView listViewEmpty;

  @NonNull
  public final AppCompatTextView listViewLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorEnd;

  @NonNull
  public final View separatorStart;

  private SettingsFavPlayerFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView editFavorites, @NonNull AppCompatTextView listViewEmpty,
      @NonNull AppCompatTextView listViewLoading, @NonNull RecyclerView recyclerView,
      @NonNull View separatorEnd, @NonNull View separatorStart) {
    this.rootView = rootView;
    this.editFavorites = editFavorites;
    this.listViewEmpty = listViewEmpty;
    this.listViewLoading = listViewLoading;
    this.recyclerView = recyclerView;
    this.separatorEnd = separatorEnd;
    this.separatorStart = separatorStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFavPlayerFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFavPlayerFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater build matching layout params, but attaching is
    // always done by hand below. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.settings_fav_player_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFavPlayerFragBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break leaves this block it holds the ID of
    // the view that was not found. Only the return inside the block skips the throw.
    missingId: {
      id = R.id.edit_favorites;
      AppCompatTextView editFavorites = ViewBindings.findChildViewById(rootView, id);
      if (editFavorites == null) {
        break missingId;
      }

      id = R.id.list_view_empty;
      AppCompatTextView listViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listViewEmpty == null) {
        break missingId;
      }

      id = R.id.list_view_loading;
      AppCompatTextView listViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (listViewLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator_end;
      View separatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnd == null) {
        break missingId;
      }

      id = R.id.separator_start;
      View separatorStart = ViewBindings.findChildViewById(rootView, id);
      if (separatorStart == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. A root of another type passed
      // to bind fails here with ClassCastException, even when all six children exist.
      return new SettingsFavPlayerFragBinding((ConstraintLayout) rootView, editFavorites,
          listViewEmpty, listViewLoading, recyclerView, separatorEnd, separatorStart);
    }
    // getResourceName gives the full package:id/entry name. For example, a missing
    // list_view_loading yields "Missing required view with ID: " followed by the package name and
    // ":id/list_view_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
