/*
 * Shows a centered popup that explains either a subscription or a refund, chosen by the flag given
 * at construction, with a confirm button that closes it.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.CenterPopupView;

public class GpveApplyDialog extends CenterPopupView implements View.OnClickListener {

    public final Activity activity;
    public boolean isSubscription;

    public GpveApplyDialog(@NonNull Context context, Activity activity, boolean isSubscription) {
        super(context);
        this.activity = activity;
        this.isSubscription = isSubscription;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_dialog_apply;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        TextView tvContent1 = findViewById(R.id.tv_content1);
        TextView tvContent2 = findViewById(R.id.tv_content2);
        // The flag is read once in onCreate, so changing isSubscription afterwards does not update
        // text that is already set.
        if (isSubscription) {
            tvContent1.setText(R.string.apply_dialog_sub1_gpve);
            tvContent2.setText(R.string.apply_dialog_sub2_gpve);
        } else {
            tvContent1.setText(R.string.apply_dialog_refund1_gpve);
            tvContent2.setText(R.string.apply_dialog_refund2_gpve);
        }
    }

    @Override
    public void onClick(View view) {
        // Every click delivered here closes the popup, whether or not it came from the confirm
        // button.
        if (view.getId() == R.id.btn_confirm) {
            dismiss();
        }
        dismiss();
    }
}
