/*
 * Keeps references into an inflated widget_memorial_day_red_2x2 tree: its LinearLayout root, held
 * as both rootView and root, and five views found by ID below it, all final and non-null. The
 * inflate overloads inflate the layout and pass the result to bind, the only caller of the private
 * constructor. If any of the five IDs is absent, bind throws a NullPointerException naming it
 * instead of returning a binding.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_appwidget.R;

/**
 * The binding class for the {@code widget_memorial_day_red_2x2.xml} layout file.
 * <p>
 * To obtain an instance of this class, you can use the static {@code inflate()} method or the
 * {@code bind()} method.
 *
 * @see ViewBinding
 */
public final class WidgetMemorialDayRed2x2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivDay;

  /**
   * Holds the very same view as rootView; bind casts the root into it rather than searching by ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView widgetDate;

  @NonNull
  public final TextView widgetDay;

  @NonNull
  public final ImageView widgetIcon;

  @NonNull
  public final TextView widgetTitle;

  private WidgetMemorialDayRed2x2Binding(@NonNull LinearLayout rootView, @NonNull TextView ivDay,
      @NonNull LinearLayout root, @NonNull TextView widgetDate, @NonNull TextView widgetDay,
      @NonNull ImageView widgetIcon, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.root = root;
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
  public static WidgetMemorialDayRed2x2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMemorialDayRed2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater; parent only supplies LayoutParams and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_memorial_day_red_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMemorialDayRed2x2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // id tracks the ID being searched, so after a break it still names the view that was
      // missing.
      id = R.id.iv_day;
      TextView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      // The root cannot be missing, so id is left alone; because this cast follows the iv_day
      // check, an absent iv_day is reported before a wrong root type raises ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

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

      return new WidgetMemorialDayRed2x2Binding((LinearLayout) rootView, ivDay, root, widgetDate,
          widgetDay, widgetIcon, widgetTitle);
    }
    // Example: if widget_title is absent, the four earlier lookups pass, id is R.id.widget_title,
    // and the message carries its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
