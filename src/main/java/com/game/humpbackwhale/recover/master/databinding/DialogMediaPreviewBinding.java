/*
 * Declares the typed view holder for the dialog_media_preview layout: three text views, three
 * ActionButtons, a MediaImageView, a CardView and a VideoView, each set once through the
 * constructor. Every static inflate and bind overload passes this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the binding object. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.humpbackwhale.recover.master.R;

import actionview.ActionButton;

import mediaview.MediaImageView;

public abstract class DialogMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileDeleteTime;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ActionButton itemDelete;

  @NonNull
  public final ActionButton itemRecover;

  @NonNull
  public final ActionButton itemShare;

  @NonNull
  public final MediaImageView mediaImg;

  @NonNull
  public final CardView mediaScrollView;

  @NonNull
  public final VideoView mediaVideo;

  /**
   * Takes views already found in the inflated layout, and passes the binding component, the root
   * view and the count of observed local fields to ViewDataBinding.
   */
  public DialogMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileDeleteTime, TextView filePath, TextView fileSize, ActionButton itemDelete,
      ActionButton itemRecover, ActionButton itemShare, MediaImageView mediaImg,
      CardView mediaScrollView, VideoView mediaVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileDeleteTime = fileDeleteTime;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.itemDelete = itemDelete;
    this.itemRecover = itemRecover;
    this.itemShare = itemShare;
    this.mediaImg = mediaImg;
    this.mediaScrollView = mediaScrollView;
    this.mediaVideo = mediaVideo;
  }

  /**
   * Inflates detached, with no parent, using the default binding component.
   */
  @NonNull
  public static DialogMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call; the view joins parent only when
    // attachToParent is true.
    return ViewDataBinding.<DialogMediaPreviewBinding>inflateInternal(inflater, R.layout.dialog_media_preview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMediaPreviewBinding>inflateInternal(inflater, R.layout.dialog_media_preview, null, false, component);
  }

  public static DialogMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind maps an already inflated view to this layout's binding;
    // the cast relies on that layout id resolving to this class.
    return (DialogMediaPreviewBinding)bind(component, view, R.layout.dialog_media_preview);
  }
}
