/*
 * Holds typed references to the views of the activity_widget_config_memorial_day_red_2x2 layout.
 * inflate builds the layout and passes its root to bind. bind searches for every required id in a
 * fixed order and either constructs the instance or throws, naming the first id it could not find.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_appwidget.R;

/**
 * Typed handles to every view with an id in
 * activity_widget_config_memorial_day_red_2x2. The widget preview views
 * (widgetIcon, widgetTitle, widgetDay, widgetDate) come from the widget layout, included without
 * an id, and are bound here directly.
 * No instance is built with a view missing, so every field is non-null.
 */
public final class ActivityWidgetConfigMemorialDayRed2x2Binding implements ViewBinding {
  /**
   * The layout's root, the same view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final ShapeTextView tvSelect;

  @NonNull
  public final TextView widgetDate;

  @NonNull
  public final TextView widgetDay;

  @NonNull
  public final ImageView widgetIcon;

  @NonNull
  public final TextView widgetTitle;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityWidgetConfigMemorialDayRed2x2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad, @NonNull EditText etTitle, @NonNull ImageView ivIcon,
      @NonNull TitleBar titleBar, @NonNull TextView tvDate, @NonNull ShapeTextView tvSave,
      @NonNull ShapeTextView tvSelect, @NonNull TextView widgetDate, @NonNull TextView widgetDay,
      @NonNull ImageView widgetIcon, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.etTitle = etTitle;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvSelect = tvSelect;
    this.widgetDate = widgetDate;
    this.widgetDay = widgetDay;
    this.widgetIcon = widgetIcon;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigMemorialDayRed2x2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root takes no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigMemorialDayRed2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, and bind depends
    // on that. parent still provides layout params, and adding the view happens by hand below.
    View root = inflater.inflate(R.layout.activity_widget_config_memorial_day_red_2x2, parent,
          false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Because the new tree goes straight through bind, a layout that loses one of these ids fails
    // at inflate time, not on first use.
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigMemorialDayRed2x2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor, with id left at the
    // id that was searched for.
    missingId: {
      id = R.id.ad;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select;
      ShapeTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The widget ids come from the included widget layout, which carries no id of its own, so
      // they are looked up under the root like the rest.
      id = R.id.widget_date;
      TextView widgetDate = ViewBindings.findChildViewById(rootView, id);
      if (widgetDate == null) {
        break missingId;
      }

      id = R.id.widget_day;
      TextView widgetDay = ViewBindings.findChildViewById(rootView, id);
      if (widgetDay == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      ImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; any other view throws
      // ClassCastException.
      return new ActivityWidgetConfigMemorialDayRed2x2Binding((LinearLayout) rootView, ad, etTitle,
          ivIcon, titleBar, tvDate, tvSave, tvSelect, widgetDate, widgetDay, widgetIcon,
          widgetTitle);
    }
    // Only a break leads here. For example, if et_title and widget_day are both missing, the
    // message names et_title, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
