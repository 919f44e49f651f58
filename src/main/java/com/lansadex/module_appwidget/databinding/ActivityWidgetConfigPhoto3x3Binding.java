/*
 * Binds the activity_widget_config_photo_3x3 layout to eleven typed, final fields. Control always
 * ends in bind: each inflate overload creates the tree and passes its root there. bind resolves
 * every child id in a fixed sequence and either builds the binding or throws with the name of the
 * first id it could not find. The three select texts and the three widget images are separate
 * fields, and each is bound to its own numbered id.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.ShapeImageView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_appwidget.R;

public final class ActivityWidgetConfigPhoto3x3Binding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout there. The layout's top element therefore has to
   * stay a LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * tvSelect1 to tvSelect3 and widgetImage1 to widgetImage3 are resolved independently. Removing
   * any single numbered view from the layout makes bind fail, even if its siblings are present.
   */
  @NonNull
  public final ShapeTextView tvSelect1;

  @NonNull
  public final ShapeTextView tvSelect2;

  @NonNull
  public final ShapeTextView tvSelect3;

  @NonNull
  public final View view3;

  @NonNull
  public final ShapeImageView widgetImage1;

  @NonNull
  public final ShapeImageView widgetImage2;

  @NonNull
  public final ShapeImageView widgetImage3;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityWidgetConfigPhoto3x3Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad, @NonNull LinearLayout layout1, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvSave, @NonNull ShapeTextView tvSelect1,
      @NonNull ShapeTextView tvSelect2, @NonNull ShapeTextView tvSelect3, @NonNull View view3,
      @NonNull ShapeImageView widgetImage1, @NonNull ShapeImageView widgetImage2,
      @NonNull ShapeImageView widgetImage3) {
    this.rootView = rootView;
    this.ad = ad;
    this.layout1 = layout1;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelect3 = tvSelect3;
    this.view3 = view3;
    this.widgetImage1 = widgetImage1;
    this.widgetImage2 = widgetImage2;
    this.widgetImage3 = widgetImage3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigPhoto3x3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root: it delegates with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigPhoto3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root receives its layout params; attachment
    // is left to the addView call below. That call dereferences parent, so attachToParent true
    // needs a real container.
    View root = inflater.inflate(R.layout.activity_widget_config_photo_3x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigPhoto3x3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run ad, layout1, title_bar, tv_save, the three tv_select ids, view3, then the
    // three widget_image ids. That order decides which missing id is reported when more than one
    // is absent.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select1;
      ShapeTextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select2;
      ShapeTextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_select3;
      ShapeTextView tvSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect3 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.widget_image1;
      ShapeImageView widgetImage1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage1 == null) {
        break missingId;
      }

      id = R.id.widget_image2;
      ShapeImageView widgetImage2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage2 == null) {
        break missingId;
      }

      id = R.id.widget_image3;
      ShapeImageView widgetImage3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the argument order must match the
      // constructor's parameter list.
      return new ActivityWidgetConfigPhoto3x3Binding((LinearLayout) rootView, ad, layout1, titleBar,
          tvSave, tvSelect1, tvSelect2, tvSelect3, view3, widgetImage1, widgetImage2, widgetImage3);
    }
    // Resolving the id through the root's Resources gives a readable name, for example one ending
    // in id/widget_image2, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
