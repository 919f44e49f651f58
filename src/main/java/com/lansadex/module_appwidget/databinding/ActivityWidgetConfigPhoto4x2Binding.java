/*
 * Wraps the views of the activity_widget_config_photo_4x2 layout in seven typed, final fields.
 * inflate creates the tree from that layout, and bind locates each child by id under the given
 * root. The private constructor runs only once every lookup has found its view. The field set
 * matches the 2x2 photo binding, except that the plain view field is bound to the id view2.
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

public final class ActivityWidgetConfigPhoto4x2Binding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts its argument to LinearLayout, this binding cannot be
   * used on a tree whose root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ShapeImageView ivImage;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final ShapeTextView tvSelect;

  /**
   * Bound to R.id.view2, not R.id.view, so a layout reused from the 2x2 variant would fail on this
   * lookup.
   */
  @NonNull
  public final View view2;

  private ActivityWidgetConfigPhoto4x2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad, @NonNull ShapeImageView ivImage,
      @NonNull LinearLayout layout1, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvSave,
      @NonNull ShapeTextView tvSelect, @NonNull View view2) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivImage = ivImage;
    this.layout1 = layout1;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.tvSelect = tvSelect;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigPhoto4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a parent; the caller places it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigPhoto4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only influences layout params. Adding to the parent
    // happens through addView afterwards, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_widget_config_photo_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigPhoto4x2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves id set to the view just searched, so the exception names exactly
    // the first missing one in this sequence.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tv_select;
      ShapeTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All seven views are known to be present at this point.
      return new ActivityWidgetConfigPhoto4x2Binding((LinearLayout) rootView, ad, ivImage, layout1,
          titleBar, tvSave, tvSelect, view2);
    }
    // getResourceName maps the int id to a name such as one ending in id/view2, giving a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
