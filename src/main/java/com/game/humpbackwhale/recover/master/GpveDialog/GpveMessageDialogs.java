/*
 * Static helpers that show a message dialog through GpveApplicationMsgDialog's builder. Each
 * shorter overload fills in a default: a string resource is resolved to text, and a missing title
 * becomes an empty string. The cancel and confirm buttons are labelled from fixed string
 * resources.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.content.Context;

import androidx.annotation.StringRes;

import com.game.humpbackwhale.recover.master.R;

import app.callback.ConfirmCallback;

public class GpveMessageDialogs {

    public static void showConfirm(Context context, @StringRes int message, ConfirmCallback callback) {
        showMessage(context, context.getString(message), callback);
    }

    public static void showMessage(Context context, CharSequence message, ConfirmCallback callback) {
        showTitledMessage(context, "", message, callback);
    }

    public static void showTitledMessage(final Context context, CharSequence title, CharSequence message, ConfirmCallback callback) {
        GpveApplicationMsgDialog.ApplicationMsgBuilder messageBuilder = new GpveApplicationMsgDialog.ApplicationMsgBuilder(context);
        // The callback is handed to the builder as its listener; which button triggers which
        // callback method is decided there.
        messageBuilder
                .setTitleText(title)
                .setContentText(message)
                .setCancelTextRes(R.string.dia_no_gpve)
                .setConfirmTextRes(R.string.dia_yes_gpve)
                .setListener(callback)
        .show();
    }

}
