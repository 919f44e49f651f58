/*
 * Holds typed references to the views of the widget_photo_2x2 layout: a LinearLayout root and one
 * ImageView. Callers either inflate the layout, which then goes through bind, or hand an existing
 * view tree to bind directly. bind looks up the image by id and throws if it is absent, so any
 * instance it returns has both references set.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_appwidget.R;

/** Widget Photo 2x2。 */
public final class WidgetPhoto2x2Binding implements ViewBinding {
  /**
   * Same object as root. getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView widgetImage;

  private WidgetPhoto2x2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView widgetImage) {
    this.rootView = rootView;
    this.root = root;
    this.widgetImage = widgetImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoto2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhoto2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated layout rather
    // than the parent, which is what bind needs. parent still supplies the layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.widget_photo_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhoto2x2Binding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.widget_image;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      return new WidgetPhoto2x2Binding((LinearLayout) rootView, root, widgetImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
