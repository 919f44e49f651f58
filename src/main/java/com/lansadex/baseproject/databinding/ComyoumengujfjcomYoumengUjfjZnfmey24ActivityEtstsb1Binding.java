/*
 * Binds a layout whose root is a LinearLayout with one required TextView into typed fields. Each
 * inflate call ends in the three-argument overload, which inflates without attaching, adds the
 * view to the parent if requested, and passes it to bind. bind finds the child by ID and either
 * constructs the instance or throws with the resource name.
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

public final class ComyoumengujfjcomYoumengUjfjZnfmey24ActivityEtstsb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for every instance, because bind constructs only after finding it.
   */
  @NonNull
  public final TextView tvTextDyeamf;

  private ComyoumengujfjcomYoumengUjfjZnfmey24ActivityEtstsb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextDyeamf) {
    this.rootView = rootView;
    this.tvTextDyeamf = tvTextDyeamf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjZnfmey24ActivityEtstsb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjZnfmey24ActivityEtstsb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the inflated root instead of the parent, so bind
    // sees the right view; the parent still yields layout parameters.
    View root = inflater.inflate(R.layout.comyoumengujfjcom_youmeng_ujfj_znfmey24_activity_etstsb1, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComyoumengujfjcomYoumengUjfjZnfmey24ActivityEtstsb1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_dyeamf;
      TextView tvTextDyeamf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDyeamf == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ComyoumengujfjcomYoumengUjfjZnfmey24ActivityEtstsb1Binding((LinearLayout) rootView,
          tvTextDyeamf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
