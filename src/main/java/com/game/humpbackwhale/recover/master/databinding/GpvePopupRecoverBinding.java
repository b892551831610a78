/*
 * Typed handle for the gpve_popup_recover layout, which exposes no views or variables. bind wraps
 * an inflated view, using the default binding component and this layout's id, and casts it.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.humpbackwhale.recover.master.R;

/**
 * Abstract binding for gpve_popup_recover, which has no variables and no views with ids.
 */
public abstract class GpvePopupRecoverBinding extends ViewDataBinding {
  public GpvePopupRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GpvePopupRecoverBinding bind(@NonNull View view) {
    return (GpvePopupRecoverBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gpve_popup_recover);
  }
}
