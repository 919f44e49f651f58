/*
 * Wraps page_wallpaper, whose root is a RecyclerView. inflate builds it, and bind only casts the
 * root, so a root of any other type throws a ClassCastException.
 */
package com.lansadex.module_wallpaper1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_wallpaper1.R;

/**
 * The binding class for the {@code page_wallpaper.xml} layout file, whose root is the list
 * itself, so there are no child lookups.
 */
public final class PageWallpaperBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private PageWallpaperBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the list stays detached and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false plus a manual addView keeps root the RecyclerView itself; with true, inflate
    // would return the parent.
    View root = inflater.inflate(R.layout.page_wallpaper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWallpaperBinding bind(@NonNull View rootView) {
    // Checked explicitly here, since no id lookup runs that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PageWallpaperBinding((RecyclerView) rootView);
  }
}
