/*
 * Typed base for the data-binding class of a scan document list item. Its constructor passes its
 * arguments straight to ViewDataBinding.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.humpbackwhale.recover.master.R;

/**
 * Abstract binding for gpve_item_scan_document, which has no variables and no views with ids.
 */
public abstract class GpveItemScanDocumentBinding extends ViewDataBinding {
  public GpveItemScanDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Looks up the binding for the view through the default component and the
   * gpve_item_scan_document layout id, then casts it to this type.
   */
  public static GpveItemScanDocumentBinding bind(@NonNull View view) {
    return (GpveItemScanDocumentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gpve_item_scan_document);
  }
}
