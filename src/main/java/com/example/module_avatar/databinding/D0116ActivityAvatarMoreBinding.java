/*
 * Holds typed references to the three views with ids in d0116_activity_avatar_more, which
 * AvatarMore0126Activity uses for its title bar, ad container and list. inflate builds the layout
 * and hands the root to bind. bind checks ad_flow, rv and title_bar in that order and throws on
 * the first one it cannot find.
 */
package com.example.module_avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_avatar.R;
import com.lansadex.lib_base.widget.TitleBar;

/**
 * Typed handles to every view with an id in d0116_activity_avatar_more.
 */
public final class D0116ActivityAvatarMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after every view was found.
   */
  private D0116ActivityAvatarMoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout
      adFlow, @NonNull RecyclerView rv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D0116ActivityAvatarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: AvatarMore0126Activity gets its binding this way through BaseActivity and sets
    // the root as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D0116ActivityAvatarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d0116_activity_avatar_more, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D0116ActivityAvatarMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new D0116ActivityAvatarMoreBinding((LinearLayout) rootView, adFlow, rv, titleBar);
    }
    // Example: a layout lacking rv gets past ad_flow, breaks at rv, and the message names id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
