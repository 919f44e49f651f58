/*
 * Wraps item_tab, whose single TextView is both the root and the title, so bind does no id lookup.
 * inflate builds the layout and passes its root to bind.
 */
package com.lansadex.module_wallpaper1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_wallpaper1.R;

/**
 * The binding class for the {@code item_tab.xml} layout file. The root view itself is the title,
 * handed to a tab as its custom view.
 */
public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /** Same object as rootView. */
  @NonNull
  public final TextView tvTitle;

  private ItemTabBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added by hand, so root is the TextView rather than the parent.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Checked explicitly here, since no id lookup runs that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here, so item_tab must keep a
    // TextView at its root.
    TextView tvTitle = (TextView) rootView;

    return new ItemTabBinding((TextView) rootView, tvTitle);
  }
}
