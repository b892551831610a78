// Stand-in for XPopup's entry point com.lxj.xpopup.XPopup with its Builder (XPopup is not served by the
// registries here), which this tree names app.popup.PopupConfig and PopupConfig.PopupBuilder. The
// builder holds the settings (options) a caller fills, and makes the confirm and loading popups.
package app.popup;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import app.popup.callback.CancelCallback;
import app.popup.callback.ConfirmCallback;
import options.PopupOptions;

public final class PopupConfig {

    private PopupConfig() {
    }

    public static class PopupBuilder {

        public final PopupOptions options = new PopupOptions();
        private final Context context;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        /** A two-button popup in the caller's layout (ids tv_title, tv_content, tv_cancel, tv_confirm). */
        public ConfirmPopupView confirmDialog(CharSequence title, CharSequence content, CharSequence cancelText,
                                              CharSequence confirmText, ConfirmCallback confirmCallback,
                                              CancelCallback cancelCallback, boolean hideCancel, int layoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, layoutId, title, content, cancelText,
                    confirmText, confirmCallback, cancelCallback, hideCancel);
            popup.popupInfo = options;
            return popup;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context, title);
            popup.popupInfo = options;
            return popup;
        }
    }
}
