/*
 * Holds typed references to the close, like and no-like buttons of the gpve_dialog_rating layout,
 * whose root is a LinearLayout. The inflate methods build the view tree and pass its root to bind.
 * bind finds each id in turn and throws with the resource name of the first one it cannot find.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveDialogRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Declared as ImageButton, so the view with id btn_Like must be an ImageButton or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final ImageButton btnNoLike;

  public GpveDialogRatingBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ImageButton btnLike, @NonNull ImageButton btnNoLike) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLike = btnLike;
    this.btnNoLike = btnNoLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root is added below only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.gpve_dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogRatingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_Close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_Like;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_NoLike;
      ImageButton btnNoLike = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLike == null) {
        break missingId;
      }

      return new GpveDialogRatingBinding((LinearLayout) rootView, btnClose, btnLike, btnNoLike);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null;
    // getResourceName turns it into a name such as
    // com.game.humpbackwhale.recover.master:id/btn_NoLike for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
