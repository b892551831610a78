/*
 * Holds one inflated copy of the gpve_diolog_popup_recovery layout, with typed references to its
 * root and to two ImageViews and one TextView inside it. The one-argument inflate passes a null
 * parent to the three-argument inflate. That method inflates the layout, attaches the root to the
 * parent if asked, and passes the root to bind. bind finds every required child by id and only
 * then calls the constructor, so each instance it returns has all of its fields set.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class GpveDiologPopupRecoveryBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView recoveryClose;

  @NonNull
  public final ImageView recoveryImage;

  @NonNull
  public final TextView recoveryText;

  public GpveDiologPopupRecoveryBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView recoveryClose, @NonNull ImageView recoveryImage,
      @NonNull TextView recoveryText) {
    this.rootView = rootView;
    this.recoveryClose = recoveryClose;
    this.recoveryImage = recoveryImage;
    this.recoveryText = recoveryText;
  }

  @NonNull
  public RConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDiologPopupRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDiologPopupRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. Because of this, attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.gpve_diolog_popup_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDiologPopupRecoveryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.recovery_close;
      ImageView recoveryClose = ViewBindings.findChildViewById(rootView, id);
      if (recoveryClose == null) {
        break missingId;
      }

      id = R.id.recovery_image;
      ImageView recoveryImage = ViewBindings.findChildViewById(rootView, id);
      if (recoveryImage == null) {
        break missingId;
      }

      id = R.id.recovery_text;
      TextView recoveryText = ViewBindings.findChildViewById(rootView, id);
      if (recoveryText == null) {
        break missingId;
      }

      return new GpveDiologPopupRecoveryBinding((RConstraintLayout) rootView, recoveryClose,
          recoveryImage, recoveryText);
    }
    // getResourceName returns the full package:type/entry name. If only recovery_close was found,
    // the message ends in id/recovery_image, because bind stopped at the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
