// Stand-in for SuperTextView's shape views (not served): a plain TextView.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shape attributes in the layout are ignored here, while the library draws a background from them.
 */
public class ShapeTextView extends AppCompatTextView {
  public ShapeTextView(Context context) {
    super(context);
  }

  public ShapeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
