/*
 * Holds typed references to the views of the dialog_exit_score layout: a FrameLayout root, one
 * image view and two text views. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and builds the holder, or throws if any child is absent, so
 * every field of a built instance is non-null.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class DialogExitScoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDrop;

  @NonNull
  public final TextView tvSubmit;

  public DialogExitScoreBinding(@NonNull FrameLayout root, @NonNull ImageView ivImage,
      @NonNull TextView tvDrop, @NonNull TextView tvSubmit) {
    this.root = root;
    this.ivImage = ivImage;
    this.tvDrop = tvDrop;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogExitScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view; the addView
    // below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitScoreBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block and skips the constructor, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDrop;
      TextView tvDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDrop == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new DialogExitScoreBinding((FrameLayout) rootView, ivImage, tvDrop, tvSubmit);
    }
    // getResourceName turns the id into its full resource name, so for a missing tvDrop the
    // message ends with that view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
