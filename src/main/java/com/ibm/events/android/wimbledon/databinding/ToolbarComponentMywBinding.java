/*
 * Binds the toolbar_component_myw layout, a Toolbar root with one required sponsor image. inflate
 * creates the tree and passes its root to bind; bind resolves the image by id and throws if it is
 * missing.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ToolbarComponentMywBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarSponsor;

  private ToolbarComponentMywBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarSponsor) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarSponsor = toolbarSponsor;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarComponentMywBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarComponentMywBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment happens in the next step when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_component_myw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarComponentMywBinding bind(@NonNull View rootView) {
    int id;
    // The root is the toolbar itself; the cast throws ClassCastException for any other root type.
    Toolbar toolbar = (Toolbar) rootView;

    id = R.id.toolbar_sponsor;
    AppCompatImageView toolbarSponsor = ViewBindings.findChildViewById(rootView, id);
    // With just one lookup there is no labeled block: the error is built right here from id,
    // naming toolbar_sponsor.
    if (toolbarSponsor == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarComponentMywBinding((Toolbar) rootView, toolbar, toolbarSponsor);
  }
}
