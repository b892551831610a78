/*
 * Binds the gpve_activity_right_away_pur layout to typed fields: a ConstraintLayout root with ten
 * child views, among them a Button from com.rey.material.widget rather than the platform one.
 * inflate builds the tree and hands it to bind. bind fetches each child by id in a fixed order and
 * only constructs the object once all ten are found. The fields are final, so the references stay
 * fixed for the binding's life.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;
import com.rey.material.widget.Button;

public final class GpveActivityRightAwayPurBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a different root element in the layout throws
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseGpve;

  @NonNull
  public final Button btnSubFreeGpve;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llTextGpve;

  @NonNull
  public final TextView subCaveatTextGpve;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewGpve;

  @NonNull
  public final TextView tvFreeGpve;

  /**
   * Takes the eleven views in the same order as bind passes them. Several share the TextView type,
   * so swapping two arguments would compile and silently bind the wrong views.
   */
  public GpveActivityRightAwayPurBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseGpve, @NonNull Button btnSubFreeGpve, @NonNull ImageView image,
      @NonNull LinearLayout llTextGpve, @NonNull TextView subCaveatTextGpve,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textViewGpve, @NonNull TextView tvFreeGpve) {
    this.rootView = rootView;
    this.btnCloseGpve = btnCloseGpve;
    this.btnSubFreeGpve = btnSubFreeGpve;
    this.image = image;
    this.llTextGpve = llTextGpve;
    this.subCaveatTextGpve = subCaveatTextGpve;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewGpve = textViewGpve;
    this.tvFreeGpve = tvFreeGpve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveActivityRightAwayPurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveActivityRightAwayPurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout parameters. Adding happens below only
    // for attachToParent, where a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.gpve_activity_right_away_pur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveActivityRightAwayPurBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Ten lookups, each breaking out on null with id left at the failing entry. Example: if
    // textView3 is absent, the lookups for textView4, textView_gpve and tv_Free_gpve are skipped
    // and the exception names textView3. A view found under an id but of another class fails the
    // cast on assignment with ClassCastException.
    missingId: {
      id = R.id.btn_Close_gpve;
      ImageView btnCloseGpve = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseGpve == null) {
        break missingId;
      }

      id = R.id.btn_SubFree_gpve;
      // This lookup expects the com.rey.material.widget Button, so a platform Button under
      // btn_SubFree_gpve fails the cast.
      Button btnSubFreeGpve = ViewBindings.findChildViewById(rootView, id);
      if (btnSubFreeGpve == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_text_gpve;
      LinearLayout llTextGpve = ViewBindings.findChildViewById(rootView, id);
      if (llTextGpve == null) {
        break missingId;
      }

      id = R.id.sub_caveat_text_gpve;
      TextView subCaveatTextGpve = ViewBindings.findChildViewById(rootView, id);
      if (subCaveatTextGpve == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_gpve;
      TextView textViewGpve = ViewBindings.findChildViewById(rootView, id);
      if (textViewGpve == null) {
        break missingId;
      }

      id = R.id.tv_Free_gpve;
      TextView tvFreeGpve = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGpve == null) {
        break missingId;
      }

      return new GpveActivityRightAwayPurBinding((ConstraintLayout) rootView, btnCloseGpve,
          btnSubFreeGpve, image, llTextGpve, subCaveatTextGpve, textView2, textView3, textView4,
          textViewGpve, tvFreeGpve);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
