/*
 * Provides typed references into one inflated screen layout. inflate creates the view tree from
 * the layout resource and hands it to bind, which looks up the one required TextView by id and
 * holds it with the LinearLayout root. A tree inflated elsewhere can be passed straight to bind.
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

public final class ComyoumengujfjcomYoumengUjfjZpphpx23ActivityHajsna0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXxbtor;

  private ComyoumengujfjcomYoumengUjfjZpphpx23ActivityHajsna0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXxbtor) {
    this.rootView = rootView;
    this.tvTextXxbtor = tvTextXxbtor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjZpphpx23ActivityHajsna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjZpphpx23ActivityHajsna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only and stays unattached here, so bind sees the
    // layout's root rather than the parent; with attachToParent true, parent may not be null.
    View root = inflater.inflate(R.layout.comyoumengujfjcom_youmeng_ujfj_zpphpx23_activity_hajsna0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjZpphpx23ActivityHajsna0Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_xxbtor;
      TextView tvTextXxbtor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXxbtor == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, otherwise ClassCastException is thrown.
      return new ComyoumengujfjcomYoumengUjfjZpphpx23ActivityHajsna0Binding((LinearLayout) rootView,
          tvTextXxbtor);
    }
    // The id is translated into its resource name so that the exception message points to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
