package app.callback;

/**
 * Answer of a popup with a confirm and a cancel button.
 */
public interface PopupCallback {
    void onConfirm();

    void onCancel();
}
