/*
 * Builds a two-button message dialog with an optional title and body through a chained builder.
 * The builder's initViews inflates the message layout and looks up the title, content and both
 * button views; each setter then writes straight into those views and returns the builder, so
 * setters need initViews to have run first. create applies the shared button background and
 * registers the builder as click handler for both buttons. onClick forwards confirm or cancel to
 * the ConfirmCallback and then closes the dialog unless dismissOnClick was turned off.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.game.humpbackwhale.recover.master.R;

public class GpveApplicationMsgDialog extends AppCompatDialog {
    public GpveApplicationMsgDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Most configured state lives in the inflated views themselves; only the listener, the button
     * background and the dismiss flag are kept as fields.
     */
    public static class ApplicationMsgBuilder extends builder.DialogBuilder<GpveApplicationMsgDialog> implements View.OnClickListener {
        public app.callback.ConfirmCallback listener;
        public TextView cancelButton;
        public TextView confirmButton;
        public TextView contentText;
        public TextView titleText;
        public int buttonBackgroundRes;
        /**
         * When true, every button click closes the dialog after the callback has run; setting it
         * false leaves closing to the caller.
         */
        public boolean dismissOnClick = true;

        public ApplicationMsgBuilder(@NonNull Context context) {
            // Falls back to the app's default dialog theme.
            this(context, R.style.Default_Dialog_Theme);
        }

        @Override
        public void initViews() {
            setContentLayout(R.layout.dialog_app_message_layout);
            titleText = rootView.findViewById(R.id.dialog_title);
            contentText = rootView.findViewById(R.id.dialog_content);
            confirmButton = rootView.findViewById(R.id.btn_confirm);
            cancelButton = rootView.findViewById(R.id.btn_cancel);
        }


        /**
         * Runs after the callback in onClick, so a listener still sees the dialog open when it is
         * called.
         */
        public void dismissIfNeeded() {
            if (dismissOnClick) {
                dialog.dismiss();
            }
        }

        @NonNull
        @Override
        public GpveApplicationMsgDialog create() {
            GpveApplicationMsgDialog dialog = new GpveApplicationMsgDialog(context, themeResId);
            // Zero, the default, means no background was chosen, so the layout's own button
            // drawables stay; a positive resource id is applied to both buttons alike.
            if (buttonBackgroundRes > 0) {
                confirmButton.setBackgroundResource(buttonBackgroundRes);
                cancelButton.setBackgroundResource(buttonBackgroundRes);
            }
            // Listeners are attached here rather than in initViews, so button clicks reach onClick
            // only after create has run.
            confirmButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            return dialog;
        }

        public ApplicationMsgBuilder setButtonBackgroundRes(@DrawableRes int res) {
            buttonBackgroundRes = res;
            return this;
        }

        public ApplicationMsgBuilder setCancelTextRes(@StringRes int textRes) {
            return setCancelText(context.getString(textRes));
        }

        public ApplicationMsgBuilder setCancelText(CharSequence text) {
            cancelButton.setText(text);
            // Unlike the title and content setters, this shows the button even when the text is
            // empty.
            cancelButton.setVisibility(View.VISIBLE);
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dispatches on the clicked view id: confirm goes to onConfirm and cancel to onCancel.
            // A null listener only skips the callback, and dismissIfNeeded runs either way.
            int id = view.getId();
            if (id == R.id.btn_confirm) {
                if (listener != null) {
                    listener.onConfirm(dialog);
                }
            } else if (id == R.id.btn_cancel) {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            }
            dismissIfNeeded();
        }

        public ApplicationMsgBuilder setCancelTextColor(@ColorInt int colorInt) {
            cancelButton.setTextColor(colorInt);
            return this;
        }

        public ApplicationMsgBuilder setConfirmTextRes(@StringRes int textRes) {
            return setConfirmText(context.getString(textRes));
        }

        public ApplicationMsgBuilder setConfirmText(CharSequence text) {
            confirmButton.setText(text);
            confirmButton.setVisibility(View.VISIBLE);
            return this;
        }

        public ApplicationMsgBuilder setConfirmTextColor(@ColorInt int colorInt) {
            confirmButton.setTextColor(colorInt);
            return this;
        }

        public ApplicationMsgBuilder setListener(app.callback.ConfirmCallback listener) {
            this.listener = listener;
            return this;
        }

        public ApplicationMsgBuilder setContentTextRes(@StringRes int textRes) {
            // Uses getText rather than getString, so styled string resources keep their spans in
            // the content view.
            return setContentText(context.getText(textRes));
        }

        public ApplicationMsgBuilder setContentText(CharSequence text) {
            contentText.setText(text);
            // Null or empty text leaves visibility unchanged, so passing empty text clears the
            // words but does not hide a content view that was already shown.
            if (!TextUtils.isEmpty(text)) {
                contentText.setVisibility(View.VISIBLE);
            }
            return this;
        }

        public ApplicationMsgBuilder setContentGravity(int gravity) {
            contentText.setGravity(gravity);
            return this;
        }

        public ApplicationMsgBuilder setContentTextColor(@ColorInt int colorInt) {
            contentText.setTextColor(colorInt);
            return this;
        }

        public ApplicationMsgBuilder setTitleTextRes(@StringRes int textRes) {
            return setTitleText(context.getString(textRes));
        }

        public ApplicationMsgBuilder setTitleText(CharSequence text) {
            titleText.setText(text);
            // Same rule as the content text: only non-empty text makes the title visible.
            if (!TextUtils.isEmpty(text)) {
                titleText.setVisibility(View.VISIBLE);
            }
            return this;
        }

        /**
         * The theme id given here is the one create later uses to construct the dialog.
         */
        public ApplicationMsgBuilder(@NonNull Context context, @StyleRes int themeResId) {
            super(context, themeResId);
        }
    }
}
