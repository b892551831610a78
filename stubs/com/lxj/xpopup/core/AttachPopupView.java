// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup, not served by the registries here): a
// popup whose view is placed just below popupInfo.atView (moved down by offsetY), kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        if (impl == null || popupInfo == null || popupInfo.atView == null) return;
        int[] anchor = new int[2];
        int[] self = new int[2];
        popupInfo.atView.getLocationOnScreen(anchor);
        getLocationOnScreen(self);
        int width = impl.getMeasuredWidth();
        int height = impl.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchor[0] - self[0], getWidth() - width));
        int y = anchor[1] - self[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        impl.layout(x, y, x + width, y + height);
    }
}
