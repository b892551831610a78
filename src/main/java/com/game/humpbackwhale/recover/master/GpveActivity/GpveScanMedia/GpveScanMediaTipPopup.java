/*
 * Bottom popup in the scan-media flow that binds its layout in onCreate and passes taps on the
 * confirm and cancel buttons to a PopupCallback. The callback is optional, because each tap checks
 * it for null before calling it.
 */
package com.game.humpbackwhale.recover.master.GpveActivity.GpveScanMedia;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.game.humpbackwhale.recover.master.R;
import com.game.humpbackwhale.recover.master.databinding.GpvePopupScanMediaTipBinding;
import com.lxj.xpopup.core.BottomPopupView;

import app.callback.PopupCallback;

public class GpveScanMediaTipPopup extends BottomPopupView implements View.OnClickListener {

    public GpvePopupScanMediaTipBinding binding;
    public PopupCallback callback;

    public GpveScanMediaTipPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_popup_scan_media_tip;
    }

    @Override
    public void onCreate() {
        // binding stays null until onCreate runs, so clicks can only be handled after that; the
        // popup itself becomes the layout's onClickListener variable.
        binding = GpvePopupScanMediaTipBinding.bind(getPopupImplView());
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view == binding.confirmButton) {
            if(callback != null) {
                callback.onConfirm();
            }
        } else if(view == binding.cancelButton) {
            if(callback != null) {
                callback.onCancel();
            }
        }
    }

    /**
     * With a null callback, button taps do nothing; clicks on any view other than the two buttons
     * are also ignored.
     */
    public void setOnGpveRecoverCallback(PopupCallback callback) {
        this.callback = callback;
    }
}
