// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener (XPopup is not served by the
// registries here), which this tree names app.popup.callback.CancelCallback.
package app.popup.callback;

public interface CancelCallback {
    void onCancel();
}
