/*
 * Holds typed references to the views of item_wallpaper1. inflate builds the layout and passes its
 * root to bind. bind finds the ShapeImageView and the TextView by id under the LinearLayout root
 * before constructing the binding. The first missing id, thumbnail before count, is named in a
 * NullPointerException, so a returned binding always has both views.
 */
package com.lansadex.module_wallpaper1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.ShapeImageView;
import com.lansadex.module_wallpaper1.R;

/** Typed handles to every view with an id in item_wallpaper1: the thumbnail and its count. */
public final class ItemWallpaper1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView itemImg;

  @NonNull
  public final TextView itemTimes;

  private ItemWallpaper1Binding(@NonNull LinearLayout rootView, @NonNull ShapeImageView itemImg,
      @NonNull TextView itemTimes) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTimes = itemTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaper1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row stays detached and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent such as a RecyclerView, passing false still lets the inflater take layout
    // params from it, while the row itself is what comes back.
    View root = inflater.inflate(R.layout.item_wallpaper1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaper1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_img;
      ShapeImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_times;
      TextView itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ItemWallpaper1Binding((LinearLayout) rootView, itemImg, itemTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
