/*
 * Gives typed, non-null access to the views of one restore-media row inside a ConstraintLayout
 * root. The row holds a check box, a Guideline, a MediaIconView, and text views for name and size.
 * Either inflate overload builds the layout and passes the root to bind. bind resolves five
 * children by id in a fixed order and then builds the binding. If any child is missing, it throws
 * and names the first id that failed, so no field of a returned binding is null.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import widget.MediaIconView;

import com.game.humpbackwhale.recover.master.R;

public final class GpveItemRestoreMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The Guideline is a ConstraintLayout positioning helper, bound here only because it carries an
   * id in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MediaIconView mediaIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  public GpveItemRestoreMediaBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox checkBox, @NonNull Guideline guideline, @NonNull MediaIconView mediaIcon,
      @NonNull TextView nameText, @NonNull TextView sizeText) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.mediaIcon = mediaIcon;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveItemRestoreMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemRestoreMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself, which bind expects as rootView; when
    // attachToParent is true the row is added to the parent afterwards.
    View root = inflater.inflate(R.layout.gpve_item_restore_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveItemRestoreMediaBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run check box, guideline, media icon, name, size; the first null breaks out with
    // id set to that view, e.g. a missing guideline means the icon, name and size are never
    // searched.
    missingId: {
      id = R.id.check_view;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // findChildViewById is generic, so the result is typed by this assignment and needs no
      // explicit cast.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.media_icon;
      MediaIconView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.media_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GpveItemRestoreMediaBinding((ConstraintLayout) rootView, checkBox, guideline,
          mediaIcon, nameText, sizeText);
    }
    // getResourceName gives the readable name of the first missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
