package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.humpbackwhale.recover.master.R;

/**
 * Abstract binding for gpve_item_scan_document, one found document: its icon, name and date, and
 * an arrow that opens it.
 */
public abstract class GpveItemScanDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  public GpveItemScanDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView dateText, ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @NonNull
  public static GpveItemScanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpveItemScanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<GpveItemScanDocumentBinding>inflateInternal(inflater, R.layout.gpve_item_scan_document, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static GpveItemScanDocumentBinding bind(@NonNull View view) {
    return (GpveItemScanDocumentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gpve_item_scan_document);
  }
}
