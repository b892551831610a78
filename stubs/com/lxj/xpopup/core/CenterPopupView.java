// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup, not served by the registries here): a
// popup whose view sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
