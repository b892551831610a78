/*
 * Declares the typed holder for the gpve_activity_document_detail layout: ConstraintLayouts, image
 * views, text views and an RTextView, plus one bindable click listener. The constructor stores
 * views that the concrete subclass has already located. setOnClickListener is abstract, so the
 * subclass marks the listener dirty and pushes it to its views on the next binding pass. The
 * inflate and bind overloads pass this layout's id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.humpbackwhale.recover.master.R;
import com.ruffian.library.widget.RTextView;

public abstract class GpveActivityDocumentDetailBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * A layout view stored under the name root; the subclass fills it from slot 0, the layout's top
   * view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final RTextView actionButton;

  @NonNull
  public final TextView sizeValue;

  @NonNull
  public final TextView sizeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final TextView typeTitle;

  public GpveActivityDocumentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ConstraintLayout clTop, TextView dateValue,
      TextView dateTitle, ImageView iconImage, ImageView actionImage, TextView nameValue,
      TextView nameTitle, RTextView actionButton, TextView sizeValue, TextView sizeTitle,
      TextView title, TextView typeValue, TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.clTop = clTop;
    this.dateValue = dateValue;
    this.dateTitle = dateTitle;
    this.iconImage = iconImage;
    this.actionImage = actionImage;
    this.nameValue = nameValue;
    this.nameTitle = nameTitle;
    this.actionButton = actionButton;
    this.sizeValue = sizeValue;
    this.sizeTitle = sizeTitle;
    this.title = title;
    this.typeValue = typeValue;
    this.typeTitle = typeTitle;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  /**
   * Implementations store the listener and request a rebind; the listener reaches the views only
   * when the bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static GpveActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GpveActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GpveActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and creates its binding in one call; the view joins parent only when
    // attachToParent is true.
    return ViewDataBinding.<GpveActivityDocumentDetailBinding>inflateInternal(inflater, R.layout.gpve_activity_document_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GpveActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GpveActivityDocumentDetailBinding>inflateInternal(inflater, R.layout.gpve_activity_document_detail, null, false, component);
  }

  public static GpveActivityDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpveActivityDocumentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the layout id resolving to
    // this class's binding.
    return (GpveActivityDocumentDetailBinding)bind(component, view, R.layout.gpve_activity_document_detail);
  }
}
