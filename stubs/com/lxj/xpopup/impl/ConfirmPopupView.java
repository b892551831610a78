// Stand-in for XPopup's confirm popup (com.lxj.xpopup.impl.ConfirmPopupView; XPopup is not served by
// the registries here), as XPopup.Builder.asConfirm returns it: the caller's layout with
// the TextViews tv_title, tv_content, tv_cancel and tv_confirm; a button tap runs its listener and,
// with autoDismiss on, closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game.deepsea.restore.utility.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    private final int layoutId;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;

    public ConfirmPopupView(@NonNull Context context, int layoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.layoutId = layoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    @Override
    public int getImplLayoutId() {
        // An id of 0 is inflated as it is here, whereas the library falls back to its built-in
        // confirm layout.
        return layoutId;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView confirm = findViewById(R.id.tv_confirm);
        // Null or empty text replaces the layout's text here, whereas the library keeps the
        // layout's text then and hides an empty title or content.
        cancel.setText(cancelText);
        confirm.setText(confirmText);
        if (hideCancel) cancel.setVisibility(View.GONE);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
        });
    }
}
