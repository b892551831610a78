/*
 * Shows a centered store-rating prompt with a submit and a drop button. Submit calls the static
 * openStore, which tries the store app first and then the store web page. Drop only closes. Each
 * click dismisses, and show makes the image visible again when onCreate has already looked it up.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class GpveScoreDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * Kept for openStore, which needs a context to resolve and start intents.
     */
    public final Context context;
    public static final String TAG = "ScoreDialog";
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * Null until onCreate finds it, which is why show checks before using it.
     */
    public ImageView imageView;

    public GpveScoreDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    // Opens the Play Store app, falling back to the store web page.
    public static void openStore(Context context) {
        // An ActivityNotFoundException from either startActivity is swallowed, so this method
        // never throws it, and if neither intent resolves nothing happens.
        try {
            final String packageName = "com.game.deepsea.restore.utility";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            // Pinning the package means resolveActivity returns null when the store app is absent,
            // which sends control to the web fallback.
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                // A fresh intent drops the package restriction, so any browser can take the web
                // URL.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.game.deepsea.restore.utility"));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void onCreate() {
        // Any exception is swallowed and setup stops at the failing line, so later views may stay
        // without listeners and imageView may stay null.
        try {
            this.findViewById(R.id.tvDrop).setOnClickListener(this);
            this.findViewById(R.id.tvSubmit).setOnClickListener(this);
            imageView = this.findViewById(R.id.iv_image);
        } catch (Exception ignored) {
        }
    }

    @Override
    public BasePopupView show() {
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_exit_score;
    }

    @Override
    public void onClick(View v) {
        // Only submit has a case. Drop and any other id fall straight through to dismiss.
        switch (v.getId()) {
            case R.id.tvSubmit:
                openStore(context);
                break;
        }
        dismiss();
    }
}
