/*
 * Holds typed references to the widget_photo_3x3 layout: a GridLayout root and three ImageViews.
 * Inflating routes through bind, which looks up each image by id under the root. It either returns
 * a binding with all three set or throws, naming the first one not found. root and rootView are
 * the same GridLayout.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_appwidget.R;

/** Widget Photo 3x3。 */
public final class WidgetPhoto3x3Binding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout root;

  @NonNull
  public final ImageView widgetImage1;

  @NonNull
  public final ImageView widgetImage2;

  @NonNull
  public final ImageView widgetImage3;

  private WidgetPhoto3x3Binding(@NonNull GridLayout rootView, @NonNull GridLayout root,
      @NonNull ImageView widgetImage1, @NonNull ImageView widgetImage2,
      @NonNull ImageView widgetImage3) {
    this.rootView = rootView;
    this.root = root;
    this.widgetImage1 = widgetImage1;
    this.widgetImage2 = widgetImage2;
    this.widgetImage3 = widgetImage3;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoto3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhoto3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind must receive. parent only lends layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.widget_photo_3x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhoto3x3Binding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so the lookups
    // run in the order image1, image2, image3 and stop at the first gap. For example, with image1
    // found and image2 absent, id is R.id.widget_image2 and the message names it.
    missingId: {
      GridLayout root = (GridLayout) rootView;

      id = R.id.widget_image1;
      ImageView widgetImage1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage1 == null) {
        break missingId;
      }

      id = R.id.widget_image2;
      ImageView widgetImage2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage2 == null) {
        break missingId;
      }

      id = R.id.widget_image3;
      ImageView widgetImage3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage3 == null) {
        break missingId;
      }

      return new WidgetPhoto3x3Binding((GridLayout) rootView, root, widgetImage1, widgetImage2,
          widgetImage3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
