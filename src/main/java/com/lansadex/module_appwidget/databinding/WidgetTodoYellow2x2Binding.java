/*
 * Maps the widget_todo_yellow_2x2 layout onto fields: a LinearLayout root and three TextViews.
 * Both inflate overloads create the tree and pass it to bind, which looks up each TextView by id
 * below the root. The binding is built only when all three exist, and any gap raises a
 * NullPointerException with the missing id's name.
 */
package com.lansadex.module_appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_appwidget.R;

/** Widget Todo Yellow 2x2。 */
public final class WidgetTodoYellow2x2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView widgetTodo1;

  @NonNull
  public final TextView widgetTodo2;

  @NonNull
  public final TextView widgetTodo3;

  private WidgetTodoYellow2x2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView widgetTodo1, @NonNull TextView widgetTodo2, @NonNull TextView widgetTodo3) {
    this.rootView = rootView;
    this.root = root;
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
  public static WidgetTodoYellow2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoYellow2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false rather than attachToParent keeps the returned view as the inflated root that
    // bind expects; a true value would return parent instead.
    View root = inflater.inflate(R.layout.widget_todo_yellow_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoYellow2x2Binding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the layout root is not a LinearLayout. root and
      // the constructor's rootView argument are this same object.
      LinearLayout root = (LinearLayout) rootView;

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

      return new WidgetTodoYellow2x2Binding((LinearLayout) rootView, root, widgetTodo1, widgetTodo2,
          widgetTodo3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
