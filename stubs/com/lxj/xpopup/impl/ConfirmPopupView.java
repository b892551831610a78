// Stand-in for XPopup's confirm popup (com.lxj.xpopup.impl.ConfirmPopupView; XPopup is not served by
// the registries here), as PopupConfig.PopupBuilder.confirmDialog returns it: the caller's layout with
// the TextViews tv_title, tv_content, tv_cancel and tv_confirm; a button tap runs its listener and,
// with autoDismiss on, closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game.deepsea.restore.utility.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.popup.callback.CancelCallback;
import app.popup.callback.ConfirmCallback;

public class ConfirmPopupView extends CenterPopupView {

    private final int layoutId;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final ConfirmCallback confirmCallback;
    private final CancelCallback cancelCallback;
    private final boolean hideCancel;

    public ConfirmPopupView(@NonNull Context context, int layoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, ConfirmCallback confirmCallback,
                            CancelCallback cancelCallback, boolean hideCancel) {
        super(context);
        this.layoutId = layoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
        this.hideCancel = hideCancel;
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView confirm = findViewById(R.id.tv_confirm);
        cancel.setText(cancelText);
        confirm.setText(confirmText);
        if (hideCancel) cancel.setVisibility(View.GONE);
        cancel.setOnClickListener(v -> {
            if (cancelCallback != null) cancelCallback.onCancel();
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (confirmCallback != null) confirmCallback.onConfirm();
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
        });
    }
}
