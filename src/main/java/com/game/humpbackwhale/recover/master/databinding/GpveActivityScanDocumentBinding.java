/*
 * Binds the gpve_activity_scan_document layout: a ConstraintLayout root with an ImageView, a
 * RecyclerView and a TextView exposed as final fields. inflate hands the inflated root to bind,
 * which finds the three children by id in turn and constructs the object only when all are
 * present.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveActivityScanDocumentBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView documentIvBack;

  @NonNull
  public final RecyclerView documentRvData;

  @NonNull
  public final TextView documentTvTitle;

  public GpveActivityScanDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView documentIvBack, @NonNull RecyclerView documentRvData,
      @NonNull TextView documentTvTitle) {
    this.rootView = rootView;
    this.documentIvBack = documentIvBack;
    this.documentRvData = documentRvData;
    this.documentTvTitle = documentTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpveActivityScanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveActivityScanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout parameters. The root is added to it below only for
    // attachToParent, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.gpve_activity_scan_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpveActivityScanDocumentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id on that entry. If document_rv_data is absent,
    // document_tv_title is never looked up and the message names document_rv_data.
    missingId: {
      id = R.id.document_iv_back;
      ImageView documentIvBack = ViewBindings.findChildViewById(rootView, id);
      if (documentIvBack == null) {
        break missingId;
      }

      id = R.id.document_rv_data;
      RecyclerView documentRvData = ViewBindings.findChildViewById(rootView, id);
      if (documentRvData == null) {
        break missingId;
      }

      id = R.id.document_tv_title;
      TextView documentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTvTitle == null) {
        break missingId;
      }

      return new GpveActivityScanDocumentBinding((ConstraintLayout) rootView, documentIvBack,
          documentRvData, documentTvTitle);
    }
    // getResourceName turns the failing id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
