/*
 * Typed handle for the gpve_popup_scan_media_tip layout. It holds the cancel and confirm text
 * views from a subclass constructor and one click listener for both. bind wraps an inflated view,
 * using the default binding component and this layout's id, and casts the result.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.humpbackwhale.recover.master.R;

/**
 * Abstract binding for gpve_popup_scan_media_tip. Its one bindable variable is a click listener
 * shared by confirmButton and cancelButton.
 */
public abstract class GpvePopupScanMediaTipBinding extends ViewDataBinding {
  /**
   * Changed through the subclass setter so a rebind is scheduled; a direct write does not reach
   * the buttons until a later full rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  public GpvePopupScanMediaTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public static GpvePopupScanMediaTipBinding bind(@NonNull View view) {
    return (GpvePopupScanMediaTipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gpve_popup_scan_media_tip);
  }
}
