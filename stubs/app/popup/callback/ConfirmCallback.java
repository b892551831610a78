// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (XPopup is not served by the
// registries here), which this tree names app.popup.callback.ConfirmCallback.
package app.popup.callback;

public interface ConfirmCallback {
    void onConfirm();
}
