/*
 * Binds gpve_constacts_detailed, whose RelativeLayout root must contain a RecyclerView with ID
 * rc_list_gpve. Both inflate overloads produce a tree and delegate to bind. bind checks that one
 * child and either constructs the binding or throws naming the missing ID.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveConstactsDetailedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerList;

  public GpveConstactsDetailedBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recyclerList) {
    this.rootLayout = rootLayout;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GpveConstactsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveConstactsDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params suited to
    // parent. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.gpve_constacts_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveConstactsDetailedBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // With a single lookup, the block has only one break, so a thrown message can only name
    // rc_list_gpve.
    missingId: {
      id = R.id.rc_list_gpve;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new GpveConstactsDetailedBinding((RelativeLayout) rootView, recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
