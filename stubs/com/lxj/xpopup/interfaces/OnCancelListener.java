// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener (XPopup is not served by the
// registries here): run when a confirm popup's cancel button is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
