/*
 * Holds typed references to the views of fragment_wallpaper: the ad container, the four entries
 * iv1 to iv4, the tab strip, the more label, the first title and the pager, all under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks each
 * view up by id and constructs the binding only after all nine are found. A missing view throws a
 * NullPointerException naming its id.
 */
package com.lansadex.module_wallpaper1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansadex.module_wallpaper1.R;

/**
 * Typed handles to every view with an id in fragment_wallpaper. The four entries iv1 to iv4 are
 * text blocks carrying their titles.
 */
public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final TextView iv4;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private and fed only by bind, so every field is set to a view that was found.
   */
  private FragmentWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView iv1, @NonNull TextView iv2, @NonNull TextView iv3, @NonNull TextView iv4,
      @NonNull TabLayout tab, @NonNull TextView tvMore, @NonNull TextView tvTitle1,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ad = ad;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.tab = tab;
    this.tvMore = tvMore;
    this.tvTitle1 = tvTitle1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added by hand, so root is the layout's root rather than the parent
    // that inflate would return with true.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, starting with ad, so when several views are missing only the
      // first of them in this order is reported.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared type on assignment, so iv1 to iv4 must
      // be TextViews in the layout or a ClassCastException follows.
      id = R.id.iv1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      TextView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new FragmentWallpaperBinding((ConstraintLayout) rootView, ad, iv1, iv2, iv3, iv4,
          tab, tvMore, tvTitle1, viewpager);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing pager is reported by its
    // id/viewpager name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
