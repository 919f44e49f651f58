/*
 * Binds the fragment_widget_bizhi5 layout to fifteen typed child views under a ConstraintLayout
 * root: a FrameLayout, thirteen ImageViews and a nested ConstraintLayout. Either inflate overload
 * creates the tree and passes the root to bind. Bind searches for each id in turn and calls the
 * private constructor only once all fifteen are found. The first missing id stops the search and
 * is reported by resource name in a NullPointerException. Callers therefore get either a complete
 * binding or an exception, never one with null fields.
 */
package com.lansadex.module_bizhi5_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_bizhi5_appwidget.R;

/**
 * Holds every view as a final field set once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public final class FragmentWidgetBizhi5Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMemorialDayGreen2x2;

  @NonNull
  public final ImageView ivMemorialDayGreen4x2;

  @NonNull
  public final ImageView ivMemorialDayRed2x2;

  @NonNull
  public final ImageView ivMemorialDayRed4x2;

  @NonNull
  public final ImageView ivPhoto2x2;

  @NonNull
  public final ImageView ivPhoto3x3;

  @NonNull
  public final ImageView ivPhoto4x2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTodoBlue2x2;

  @NonNull
  public final ImageView ivTodoBlue4x2;

  @NonNull
  public final ImageView ivTodoYellow2x2;

  @NonNull
  public final ImageView ivTodoYellow4x2;

  /**
   * A ConstraintLayout found inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentWidgetBizhi5Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivHelp, @NonNull ImageView ivMemorialDayGreen2x2,
      @NonNull ImageView ivMemorialDayGreen4x2, @NonNull ImageView ivMemorialDayRed2x2,
      @NonNull ImageView ivMemorialDayRed4x2, @NonNull ImageView ivPhoto2x2,
      @NonNull ImageView ivPhoto3x3, @NonNull ImageView ivPhoto4x2, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTodoBlue2x2, @NonNull ImageView ivTodoBlue4x2,
      @NonNull ImageView ivTodoYellow2x2, @NonNull ImageView ivTodoYellow4x2,
      @NonNull ConstraintLayout layoutToolbar) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivHelp = ivHelp;
    this.ivMemorialDayGreen2x2 = ivMemorialDayGreen2x2;
    this.ivMemorialDayGreen4x2 = ivMemorialDayGreen4x2;
    this.ivMemorialDayRed2x2 = ivMemorialDayRed2x2;
    this.ivMemorialDayRed4x2 = ivMemorialDayRed4x2;
    this.ivPhoto2x2 = ivPhoto2x2;
    this.ivPhoto3x3 = ivPhoto3x3;
    this.ivPhoto4x2 = ivPhoto4x2;
    this.ivTitle = ivTitle;
    this.ivTodoBlue2x2 = ivTodoBlue2x2;
    this.ivTodoBlue4x2 = ivTodoBlue4x2;
    this.ivTodoYellow2x2 = ivTodoYellow2x2;
    this.ivTodoYellow4x2 = ivTodoYellow4x2;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetBizhi5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetBizhi5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is off lets the inflater size the root with the parent's
    // layout params; the explicit addView then attaches it only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_widget_bizhi5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetBizhi5Binding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    // Searches run in the order listed below, each assigning id first; for example, if the first
    // three views are present but iv_memorial_day_green_4x2 is absent, id holds that id at the
    // break and the eleven lookups after it never run.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_memorial_day_green_2x2;
      ImageView ivMemorialDayGreen2x2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMemorialDayGreen2x2 == null) {
        break missingId;
      }

      id = R.id.iv_memorial_day_green_4x2;
      ImageView ivMemorialDayGreen4x2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMemorialDayGreen4x2 == null) {
        break missingId;
      }

      id = R.id.iv_memorial_day_red_2x2;
      ImageView ivMemorialDayRed2x2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMemorialDayRed2x2 == null) {
        break missingId;
      }

      id = R.id.iv_memorial_day_red_4x2;
      ImageView ivMemorialDayRed4x2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMemorialDayRed4x2 == null) {
        break missingId;
      }

      id = R.id.iv_photo_2x2;
      ImageView ivPhoto2x2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2x2 == null) {
        break missingId;
      }

      id = R.id.iv_photo_3x3;
      ImageView ivPhoto3x3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3x3 == null) {
        break missingId;
      }

      id = R.id.iv_photo_4x2;
      ImageView ivPhoto4x2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto4x2 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_todo_blue_2x2;
      ImageView ivTodoBlue2x2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoBlue2x2 == null) {
        break missingId;
      }

      id = R.id.iv_todo_blue_4x2;
      ImageView ivTodoBlue4x2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoBlue4x2 == null) {
        break missingId;
      }

      id = R.id.iv_todo_yellow_2x2;
      ImageView ivTodoYellow2x2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoYellow2x2 == null) {
        break missingId;
      }

      id = R.id.iv_todo_yellow_4x2;
      ImageView ivTodoYellow4x2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoYellow4x2 == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast requires the root passed
      // to bind to be a ConstraintLayout.
      return new FragmentWidgetBizhi5Binding((ConstraintLayout) rootView, ad, ivHelp,
          ivMemorialDayGreen2x2, ivMemorialDayGreen4x2, ivMemorialDayRed2x2, ivMemorialDayRed4x2,
          ivPhoto2x2, ivPhoto3x3, ivPhoto4x2, ivTitle, ivTodoBlue2x2, ivTodoBlue4x2,
          ivTodoYellow2x2, ivTodoYellow4x2, layoutToolbar);
    }
    // Converts the numeric id left by the break into its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
