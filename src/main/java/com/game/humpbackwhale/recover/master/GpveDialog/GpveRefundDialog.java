/*
 * Shows a centered refund popup with cancel, refund and close buttons. Each click first builds a
 * mail subject and body from a cached map of product keys to order values, one block per entry.
 * Refund opens a mail composer addressed to the support address from resources and then shows a
 * follow-up apply dialog. If no mail app handles the request, a toast appears instead. Cancel
 * opens the home screen, and each click ends by dismissing.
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

import app.scan.HomeActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;
import java.util.Map;

import app.purchase.SubscriptionStore;

import com.lxj.xpopup.core.PopupInfo;

import com.lxj.xpopup.XPopup;

import storage.CacheStore;

public class GpveRefundDialog extends CenterPopupView implements View.OnClickListener {

    public final Activity activity;
    public static final String TAG = "GpveRefundDialog";
    public Handler handler = new Handler(Looper.myLooper());

    public GpveRefundDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.btn_Cancel).setOnClickListener(this);
        findViewById(R.id.btn_Refund).setOnClickListener(this);
        findViewById(R.id.btn_Close).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_dialog_refund;
    }

    @Override
    public void onClick(View v) {
        // These start empty. With an empty cached map they stay empty, so the mail then has an
        // empty subject and body.
        String subject = "";
        String content = "";
        String theme = "";
        String text = "";
        // Builds the refund mail from the stored order ids.
        Map<String, String> themeAndContent = CacheStore.get("_orderId", new HashMap<String, String>());
        // Each entry appends to the strings with no separator between entries. Two entries with
        // values "a" and "b" give a subject of the theme string + "a" + the theme string + "b".
        for (Map.Entry<String, String> entry : themeAndContent.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // The trial product uses the free-price key and any other product uses the annual key.
            String s = key.equals("3_days_trial_free") ? SubscriptionStore.getInstance(activity).getAnnualPriceString("subs_free_price_string") : SubscriptionStore.getInstance(activity).getAnnualPriceString("subs_annual_price_string");

            theme += getResources().getString(R.string.refund_dialog_ref_theme_gpve) +
                    value;

            text += ("\n") +
                    getResources().getString(R.string.refund_dialog_sub_note_gpve) +
                    ("\n") +
                    getResources().getString(R.string.refund_dialog_sub_sure_gpve) +
                    ("\n") +
                    getResources().getString(R.string.refund_dialog_sub_handle_gpve);
            subject += getResources().getString(R.string.refund_dialog_ref_theme_gpve) +
                    value;

            // The body for each entry is the price label, that entry's price string, then the
            // note, confirmation and handling lines, each on a new line.
            content += getResources().getString(R.string.refund_dialog_ref_price_gpve) +
                    s +
                    ("\n") +
                    getResources().getString(R.string.refund_dialog_ref_note_gpve) +
                    ("\n") +
                    getResources().getString(R.string.refund_dialog_ref_sure_gpve) +
                    ("\n") +
                    getResources().getString(R.string.refund_dialog_ref_handle_gpve);
        }
        // The mail strings are built for every click before the switch, including close and
        // cancel.
        switch (v.getId()) {
            case R.id.btn_Refund:
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a bare mailto: URI matches only apps that handle mail, and
                // the recipient comes from EXTRA_EMAIL.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email_gpve)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, content);
                try {
                    activity.startActivity(emailIntent);
                    // Reached only if startActivity did not throw, so the apply dialog appears
                    // only after a mail app opened.
                    BasePopupView dialog = new GpveApplyDialog(activity, activity, false);
                    XPopup.Builder builder = new XPopup.Builder(activity);
                    PopupInfo options = builder.popupInfo;
                    options.autoDismiss = Boolean.TRUE;
                    // Outside taps do not close the apply dialog, and back-press handling keeps
                    // the builder's setting.
                    options.dismissOnTouchOutside = Boolean.FALSE;
                    dialog.popupInfo = options;
                    dialog.show();
                } catch (ActivityNotFoundException ex) {
                    ToastUtils.showLong(R.string.add_a_mailbox_gpve);
                }

                break;

            case R.id.btn_Close:
                dismiss();
                break;

            case R.id.btn_Cancel:
                // Cancel opens the home screen and then reaches the dismiss below.
                HomeActivity.start(activity);
                break;
        }
        // Runs for every button, so this popup closes even after the mail composer and apply
        // dialog open.
        dismiss();
    }

}
