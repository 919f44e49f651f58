/*
 * Gives typed access to a LinearLayout root and its one TextView, which are looked up once and
 * kept in final fields. Both inflate overloads end in bind, which is also usable on an already
 * inflated tree. If the TextView is absent, bind throws instead of returning.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComyoumengujfjcomYoumengUjfjHmmpuk10ActivityVzdufa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWpgglq;

  private ComyoumengujfjcomYoumengUjfjHmmpuk10ActivityVzdufa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextWpgglq) {
    this.rootView = rootView;
    this.tvTextWpgglq = tvTextWpgglq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjHmmpuk10ActivityVzdufa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root is returned detached and its layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjHmmpuk10ActivityVzdufa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is the layout root itself; parent, when
    // non-null, only supplies layout params here.
    View root = inflater.inflate(R.layout.comyoumengujfjcom_youmeng_ujfj_hmmpuk10_activity_vzdufa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjHmmpuk10ActivityVzdufa0Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_wpgglq;
      TextView tvTextWpgglq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWpgglq == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root view has some other type.
      return new ComyoumengujfjcomYoumengUjfjHmmpuk10ActivityVzdufa0Binding((LinearLayout) rootView,
          tvTextWpgglq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
