/*
 * Holds typed references to the views of the activity_widget_config_memorial_day_red_4x2 layout,
 * with the included widget preview kept as a nested binding. inflate builds the layout and hands
 * its root to bind. bind verifies each required id in order, delegates the include to
 * WidgetMemorialDayRed4x2Binding, and throws naming the first id it could not find.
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
 * activity_widget_config_memorial_day_red_4x2. The widget preview is the
 * included widget layout, bound as includedMemorialDay.
 * No instance is built with a view missing, so every field is non-null.
 */
public final class ActivityWidgetConfigMemorialDayRed4x2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final EditText etTitle;

  /**
   * Made from the view found under included_memorial_day, so the preview's views are reached
   * through this binding, not as fields here.
   */
  @NonNull
  public final WidgetMemorialDayRed4x2Binding includedMemorialDay;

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

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityWidgetConfigMemorialDayRed4x2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad, @NonNull EditText etTitle,
      @NonNull WidgetMemorialDayRed4x2Binding includedMemorialDay, @NonNull ImageView ivIcon,
      @NonNull TitleBar titleBar, @NonNull TextView tvDate, @NonNull ShapeTextView tvSave,
      @NonNull ShapeTextView tvSelect) {
    this.rootView = rootView;
    this.ad = ad;
    this.etTitle = etTitle;
    this.includedMemorialDay = includedMemorialDay;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigMemorialDayRed4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and takes no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigMemorialDayRed4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, which is what bind expects. parent
    // still provides layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_widget_config_memorial_day_red_4x2, parent,
          false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigMemorialDayRed4x2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id left at the id
    // that was being searched for.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.included_memorial_day;
      // Fetched as a plain View, because the nested binding decides what type the include's root
      // must be.
      View includedMemorialDay = ViewBindings.findChildViewById(rootView, id);
      if (includedMemorialDay == null) {
        break missingId;
      }
      // This nested bind happens before the later lookups. An exception from it leaves this method
      // directly rather than going through the missing-id path.
      WidgetMemorialDayRed4x2Binding binding_includedMemorialDay =
          WidgetMemorialDayRed4x2Binding.bind(includedMemorialDay);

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

      // rootView must be the layout's LinearLayout root, or the cast throws ClassCastException.
      return new ActivityWidgetConfigMemorialDayRed4x2Binding((LinearLayout) rootView, ad, etTitle,
          binding_includedMemorialDay, ivIcon, titleBar, tvDate, tvSave, tvSelect);
    }
    // For example, if title_bar and tv_select are both missing, only title_bar is named, because
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
