package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_appwidget.R;

/**
 * The binding class for the {@code item_widget_memorial_day_icon.xml} layout file.
 *
 * <p>An instance of this class can be obtained by using any of the static {@code inflate()}
 * methods or the {@code bind()} method. The root view itself is the icon.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ItemWidgetMemorialDayIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView. The layout's root is the icon itself, so no child lookup is made.
   */
  @NonNull
  public final ImageView itemIcon;

  private ItemWidgetMemorialDayIconBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetMemorialDayIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetMemorialDayIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_memorial_day_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetMemorialDayIconBinding bind(@NonNull View rootView) {
    // Checked explicitly here, since no id lookup runs that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView itemIcon = (ImageView) rootView;

    return new ItemWidgetMemorialDayIconBinding((ImageView) rootView, itemIcon);
  }
}
