// Stand-in for XPopup's popup settings (com.lxj.xpopup.core.PopupInfo; XPopup is not served by the
// registries here): what a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    /** Whether the confirm popup closes after one of its buttons ran. */
    public Boolean autoDismiss = Boolean.TRUE;
    public Boolean hasShadowBg = Boolean.TRUE;
    public Boolean isDarkTheme = Boolean.FALSE;
    public Boolean isViewMode = Boolean.FALSE;
    public Boolean autoOpenSoftInput = Boolean.FALSE;
    /** The view an attached popup is placed under, and the extra downward shift in pixels. */
    public View atView;
    public int offsetY;
    public PopupAnimation popupAnimation;
    public int animationDuration;
    /** Widest the popup's view may be, in pixels; 0 for no limit. */
    public int maxWidth;
}
