/*
 * Wraps a layout that is a single TextView, exposed through both rootText and textView, which hold
 * the same reference. Inflating hands that view to bind, which checks it for null and casts it.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.humpbackwhale.recover.master.R;

public final class GpveItemMoreBinding implements ViewBinding {
  @NonNull
  public final TextView rootText;

  @NonNull
  public final TextView textView;

  public GpveItemMoreBinding(@NonNull TextView rootText, @NonNull TextView textView) {
    this.rootText = rootText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static GpveItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself for bind rather than the parent.
    View root = inflater.inflate(R.layout.gpve_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemMoreBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below, so it is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root view itself; the cast throws ClassCastException if the layout's root is
    // not a TextView.
    TextView textView = (TextView) rootView;
    return new GpveItemMoreBinding((TextView) rootView, textView);
  }
}
