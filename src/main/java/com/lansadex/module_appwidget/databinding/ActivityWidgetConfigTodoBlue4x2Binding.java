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

public final class ActivityWidgetConfigTodoBlue4x2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its root to LinearLayout, so this layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * The three EditText fields use the et_todo1 to et_todo3 ids; every one is mandatory for bind to
   * succeed.
   */
  @NonNull
  public final EditText etTodo1;

  @NonNull
  public final EditText etTodo2;

  @NonNull
  public final EditText etTodo3;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Uses the camel-case id R.id.nestedScrollView, so the layout must keep that exact spelling.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final View view;

  /**
   * The TextView fields widgetTodo1 to widgetTodo3 are bound to the widget_todo ids and are
   * independent of the EditText fields.
   */
  @NonNull
  public final TextView widgetTodo1;

  @NonNull
  public final TextView widgetTodo2;

  @NonNull
  public final TextView widgetTodo3;

  /**
   * Only bind calls this, after checking that none of the twelve views is null.
   */
  private ActivityWidgetConfigTodoBlue4x2Binding(@NonNull LinearLayout rootView,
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
  public static ActivityWidgetConfigTodoBlue4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root without parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigTodoBlue4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, since attachToRoot is false. The later
    // addView attaches the root and will fail if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_widget_config_todo_blue_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigTodoBlue4x2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The sequence runs ad, et_todo1 to et_todo3, layout1, nestedScrollView, title_bar, tv_save,
    // view, then widget_todo1 to widget_todo3. If several are missing, the earliest in this
    // sequence is the one named.
    missingId: {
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

      // All twelve views were found, so the constructor receives only non-null references, in its
      // declared order.
      return new ActivityWidgetConfigTodoBlue4x2Binding((LinearLayout) rootView, ad, etTodo1,
          etTodo2, etTodo3, layout1, nestedScrollView, titleBar, tvSave, view, widgetTodo1,
          widgetTodo2, widgetTodo3);
    }
    // Looks up the textual resource name for the failing id, such as one ending in
    // id/widget_todo3, and uses it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
