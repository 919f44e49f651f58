/*
 * Wraps the view tree of the activity_widget_config_todo_yellow_2x2 layout and exposes twelve of
 * its descendant views as final, non-null fields. Both inflate overloads finish in bind, which
 * resolves each view by ID and reaches the private constructor only after every lookup succeeds. A
 * missing view therefore stops construction with a NullPointerException that names that view's
 * resource, so callers never receive a binding with a null field.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_appwidget.R;

/**
 * A view binding class for the layout file {@code activity_widget_config_todo_yellow_2x2.xml}.
 *
 * <p>An instance of this class can be obtained using one of the static {@code inflate()} methods or the
 * {@code bind()} method.
 */
public final class ActivityWidgetConfigTodoYellow2x2Binding implements ViewBinding {
  /**
   * The LinearLayout handed to bind and returned by getRoot; it is the top of the tree, not a
   * child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final EditText etTodo1;

  @NonNull
  public final EditText etTodo2;

  @NonNull
  public final EditText etTodo3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final View view;

  @NonNull
  public final TextView widgetTodo1;

  @NonNull
  public final TextView widgetTodo2;

  @NonNull
  public final TextView widgetTodo3;

  /**
   * Private, so bind is its only caller and every argument has already been checked non-null; the
   * values are stored as given.
   */
  private ActivityWidgetConfigTodoYellow2x2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad, @NonNull EditText etTodo1, @NonNull EditText etTodo2,
      @NonNull EditText etTodo3, @NonNull LinearLayout layout1,
      @NonNull NestedScrollView nestedScrollView, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvSave, @NonNull View view, @NonNull TextView widgetTodo1,
      @NonNull TextView widgetTodo2, @NonNull TextView widgetTodo3) {
    this.rootView = rootView;
    this.ad = ad;
    this.etTodo1 = etTodo1;
    this.etTodo2 = etTodo2;
    this.etTodo3 = etTodo3;
    this.layout1 = layout1;
    this.nestedScrollView = nestedScrollView;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.view = view;
    this.widgetTodo1 = widgetTodo1;
    this.widgetTodo2 = widgetTodo2;
    this.widgetTodo3 = widgetTodo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigTodoYellow2x2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into LayoutParams; pass
    // a parent when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigTodoYellow2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent is passed only so it can generate
    // LayoutParams for the root, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_widget_config_todo_yellow_2x2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view throws with the root left
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all twelve IDs; lookups run in field order and
   * stop at the first absent one.
   */
  @NonNull
  public static ActivityWidgetConfigTodoYellow2x2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that failed: if
      // et_todo2 is absent, ad and et_todo1 pass, id becomes R.id.et_todo2, and the error names
      // et_todo2.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_todo1;
      EditText etTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (etTodo1 == null) {
        break missingId;
      }

      id = R.id.et_todo2;
      EditText etTodo2 = ViewBindings.findChildViewById(rootView, id);
      if (etTodo2 == null) {
        break missingId;
      }

      id = R.id.et_todo3;
      EditText etTodo3 = ViewBindings.findChildViewById(rootView, id);
      if (etTodo3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.widget_todo1;
      TextView widgetTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodo1 == null) {
        break missingId;
      }

      id = R.id.widget_todo2;
      TextView widgetTodo2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodo2 == null) {
        break missingId;
      }

      id = R.id.widget_todo3;
      TextView widgetTodo3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodo3 == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type with every child present
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivityWidgetConfigTodoYellow2x2Binding((LinearLayout) rootView, ad, etTodo1,
          etTodo2, etTodo3, layout1, nestedScrollView, titleBar, tvSave, view, widgetTodo1,
          widgetTodo2, widgetTodo3);
    }
    // getResourceName gives the ID in package:type/name form; an ID unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
