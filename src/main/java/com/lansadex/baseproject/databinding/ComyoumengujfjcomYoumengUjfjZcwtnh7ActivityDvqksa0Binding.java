/*
 * Inflates a layout with a LinearLayout root and keeps that root plus one TextView from inside it.
 * Both inflate overloads end in bind, which looks up the one required child by id and either
 * builds the holder or throws, so an instance exists only when its view was found.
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

public final class ComyoumengujfjcomYoumengUjfjZcwtnh7ActivityDvqksa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTkxsuy;

  private ComyoumengujfjcomYoumengUjfjZcwtnh7ActivityDvqksa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTkxsuy) {
    this.rootView = rootView;
    this.tvTextTkxsuy = tvTextTkxsuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjZcwtnh7ActivityDvqksa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjZcwtnh7ActivityDvqksa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params while the flag below
    // decides attachment; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.comyoumengujfjcom_youmeng_ujfj_zcwtnh7_activity_dvqksa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjZcwtnh7ActivityDvqksa0Binding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found.
    int id;
    missingId: {
      id = R.id.tv_text_tkxsuy;
      TextView tvTextTkxsuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTkxsuy == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ComyoumengujfjcomYoumengUjfjZcwtnh7ActivityDvqksa0Binding((LinearLayout) rootView,
          tvTextTkxsuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
