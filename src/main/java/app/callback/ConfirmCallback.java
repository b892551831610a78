package app.callback;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Answer of a two-button message dialog; the dialog is passed so the handler can close it.
 */
public interface ConfirmCallback {
    void onConfirm(AppCompatDialog dialog);

    void onCancel(AppCompatDialog dialog);
}
