/*
 * Typed handle for the gpve_popup_document_recovery layout. A subclass constructor passes in the
 * two button views, and one listener variable is shared by both. bind wraps a view that is already
 * inflated, using the default binding component and this layout's id, and casts the result. The
 * subclass does the view lookup and applies the listener.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.humpbackwhale.recover.master.R;

/**
 * Abstract binding for gpve_popup_document_recovery. Its one bindable variable is a click
 * listener shared by closeButton and videoButton.
 */
public abstract class GpvePopupDocumentRecoveryBinding extends ViewDataBinding {
  /**
   * Only the subclass setter marks this dirty and requests a rebind; assigning the field directly
   * leaves the buttons with the old listener until a later full rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView videoButton;

  public GpvePopupDocumentRecoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView videoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.videoButton = videoButton;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public static GpvePopupDocumentRecoveryBinding bind(@NonNull View view) {
    return (GpvePopupDocumentRecoveryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gpve_popup_document_recovery);
  }
}
