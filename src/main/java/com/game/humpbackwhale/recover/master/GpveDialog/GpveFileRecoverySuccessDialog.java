/*
 * Builds a recovery-success dialog with a tip text and a close icon. initViews inflates the
 * layout, wires the close icon to this builder and finds the tip view, which setTip and setTipRes
 * then fill. create only constructs the dialog from the builder's context and theme.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.game.humpbackwhale.recover.master.R;

public class GpveFileRecoverySuccessDialog extends AppCompatDialog {

    public GpveFileRecoverySuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class FileRecoverySuccessBuilder extends builder.DialogBuilder<GpveFileRecoverySuccessDialog> implements View.OnClickListener {

        public TextView tipView;

        /**
         * Uses the base builder's one-argument constructor, so the theme comes from the base class
         * rather than being chosen here.
         */
        public FileRecoverySuccessBuilder(@NonNull Context context) {
            super(context);
        }

        @Override
        public void initViews() {
            setContentLayout(R.layout.gpve_dialog_file_recovery);
            rootView.findViewById(R.id.iv_close).setOnClickListener(this);
            tipView = rootView.findViewById(R.id.file_recover_tip);
        }

        @NonNull
        @Override
        public GpveFileRecoverySuccessDialog create() {
            return new GpveFileRecoverySuccessDialog(context, themeResId);
        }

        public FileRecoverySuccessBuilder setTipRes(@StringRes int textRes) {
            return setTip(context.getString(textRes));
        }

        public FileRecoverySuccessBuilder setTip(CharSequence text) {
            tipView.setText(text);
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_close) {
                // Only the close icon closes the dialog, and it is the only view this builder
                // attaches a listener to.
                dialog.dismiss();
            }
        }
    }
}
