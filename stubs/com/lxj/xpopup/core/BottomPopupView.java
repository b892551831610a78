// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup, not served by the registries here): a
// popup whose view sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int gravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
