/*
 * Shows a contact popup whose button opens an email draft to the address in R.string.email_gpve,
 * with preset subject and body strings; the popup closes after any click.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import throttle.ClickThrottle;

public class GpveContactDialog extends CenterPopupView implements View.OnClickListener {
    public static final String TAG = "GpveContactDialog";
    public final Activity activity;
    public Handler mHandler = new Handler(Looper.myLooper());

    public GpveContactDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_dialog_contact;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.btn_Contact).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_Contact) {
            ClickThrottle.mark("firstRating");
            //Contact
            Intent send = new Intent(android.content.Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a bare mailto URI limits handlers to email apps, and the
            // recipient travels in EXTRA_EMAIL instead of the URI.
            String uriString = "mailto:";
            send.setData(Uri.parse(uriString));
            String[] recipients = new String[]{
                    getResources().getString(R.string.email_gpve)};
            send.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
            send.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.contact_dialog_theme_gpve));
            send.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.contact_dialog_describe_gpve));
            try {
                activity.startActivity(send);
            } catch (ActivityNotFoundException e) {
                // If no app can handle the mailto intent, the user gets a long toast instead of a
                // crash.
                ToastUtils.showLong(R.string.add_a_mailbox_gpve);
            }
        }
        // Runs for every click, after the intent attempt, whether or not a mail app opened.
        dismiss();
    }

}
