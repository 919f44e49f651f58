/*
 * Binds the app_dialog_shortcut_tip layout to typed fields. Inflate creates the layout and passes
 * its root to bind, which looks up the Guideline and the two ShapeTextViews by id. It builds the
 * binding only if all three are found. A missing view stops the lookup at the first absent id and
 * raises a NullPointerException carrying that id's resource name. The root must itself be a
 * ShapeLinearLayout, because bind casts it.
 */
package com.lansadex.module_bizhi5_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_bizhi5_appwidget.R;

public final class AppDialogShortcutTipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  private AppDialogShortcutTipBinding(@NonNull ShapeLinearLayout rootView, @NonNull Guideline gl,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.gl = gl;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogShortcutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogShortcutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, while attaching is done
    // separately below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.app_dialog_shortcut_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogShortcutTipBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was
    // missing; for example, with gl and tv_cancel found but tv_ok absent, id equals R.id.tv_ok on
    // exit.
    missingId: {
      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new AppDialogShortcutTipBinding((ShapeLinearLayout) rootView, gl, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
