/*
 * Declares the data-binding holder for the media restore screen. It exposes ten typed views:
 * toolbar, more icon, list, empty state, an action row with four action buttons, and a native ad
 * view. Its static inflate and bind methods delegate to ViewDataBinding, which resolves the
 * concrete binding registered for R.layout.activity_media_restore. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import empty.EmptyStateView;

import com.game.humpbackwhale.recover.master.R;

import actionview.ActionButton;

import ads.NativeAdView;

public abstract class ActivityMediaRestoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ActionButton deleteButton;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final NativeAdView nativeAdsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionButton recoverButton;

  @NonNull
  public final ActionButton selectAllButton;

  @NonNull
  public final ActionButton shareButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks. The views arrive in the order the subclass reads them out of its bindings array, which
   * differs from the field order above.
   */
  public ActivityMediaRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateView emptyView, ImageView moreIcon, ActionButton deleteButton,
      ActionButton recoverButton, ActionButton selectAllButton, ActionButton shareButton,
      LinearLayout actionContainer, NativeAdView nativeAdsView, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.moreIcon = moreIcon;
    this.deleteButton = deleteButton;
    this.recoverButton = recoverButton;
    this.selectAllButton = selectAllButton;
    this.shareButton = shareButton;
    this.actionContainer = actionContainer;
    this.nativeAdsView = nativeAdsView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMediaRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated binding for it, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMediaRestoreBinding>inflateInternal(inflater, R.layout.activity_media_restore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to attach to or to take layout parameters from.
    return ViewDataBinding.<ActivityMediaRestoreBinding>inflateInternal(inflater, R.layout.activity_media_restore, null, false, component);
  }

  public static ActivityMediaRestoreBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_media_restore; it resolves the binding
    // for that layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the layout id passed selects
    // which binding type is built.
    return (ActivityMediaRestoreBinding)bind(component, view, R.layout.activity_media_restore);
  }
}
