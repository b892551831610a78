/*
 * Turns the gpve_dialog_contact layout into a typed holder: inflate builds the view tree and
 * passes its root to bind, which finds the one required button, btn_Contact, and stores both in
 * final fields, or throws NullPointerException when the button is absent.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveDialogContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnContact;

  public GpveDialogContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContact) {
    this.rootView = rootView;
    this.btnContact = btnContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveDialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveDialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, since
    // LayoutInflater returns the parent when attaching; parent still supplies layout params, and
    // when attachToParent is true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.gpve_dialog_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveDialogContactBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      id = R.id.btn_Contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GpveDialogContactBinding((LinearLayout) rootView, btnContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
