/*
 * Settings screen whose tappable rows are all handled in one onClick: contact by email, share the
 * store link, manage the subscription and toggle notifications. The notification icon is set from
 * GpveControllerModel when the screen opens, and each tap flips it together with the stored
 * switch. Subscription management picks a product id from the current SubscriptionStore state and
 * opens the store's subscription page for it. When no state matches, it shows a dialog instead.
 */
package app.scan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;

import app.common.DialogManager;
import app.purchase.SubscriptionStore;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView notifyIcon;
    public final String storeUrl = "https://play.google.com/store/apps/details?id=com.game.deepsea.restore.utility";

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aj);
        // 设置标题相关
        Toolbar toolbar = findViewById(R.id.a2_);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.p0);
        initViews();
    }

    public final void initViews() {
        notifyIcon = findViewById(R.id.xn);
        // The starting icon follows the stored switch: jc when it is on and jb when it is off.
        if (GpveControllerModel.isOpenNotifySwitch()) {
            notifyIcon.setImageResource(R.drawable.jc);
        } else {
            notifyIcon.setImageResource(R.drawable.jb);
        }
        findViewById(R.id.a1y).setOnClickListener(this);
        findViewById(R.id.a28).setOnClickListener(this);
        findViewById(R.id.a1v).setOnClickListener(this);
        findViewById(R.id.xn).setOnClickListener(this);
        TextView textView = findViewById(R.id.a2c);
        String versionName = "1.1.0";
        textView.setText(versionName);
    }

    /**
     * Builds the subscription page link from the product id and this app's package name, and
     * limits the intent to the store app's package.
     */
    public void openSubscriptionPage(Context context, String productId) {
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + productId
                + "&package=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        context.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // If no app handles the mailto intent, a long toast with R.string.b2 is shown instead.
        if (viewId == R.id.a1y) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL,
                    new String[]{getResources().getString(R.string.h_)});
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showLong(R.string.b2);
            }
        } else if (viewId == R.id.a28) {
            // Shares storeUrl as plain text through a chooser titled with R.string.ox. If no
            // chooser can start, only the stack trace is printed.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, storeUrl);
            shareIntent.setType("text/plain");
            // Always use string resources for UI text.
            String title = getString(R.string.ox);
            // Create intent to show chooser
            Intent chooser = Intent.createChooser(shareIntent, title);
            try {
                startActivity(chooser);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (viewId == R.id.a1v) {
            SubscriptionStore instance = SubscriptionStore.getInstance(this);
            // The checks run in order: free trial first, then annual, then the test flag, and the
            // first match decides which product id is opened.
            if (instance.isSubsFree()) {
                openSubscriptionPage(this, "3_days_trial_free");
            } else if (instance.isSubsAnnual()) {
                openSubscriptionPage(this, "recycle_image_yearly");
            } else if (GpveControllerModel.isTestGpve()) {
                openSubscriptionPage(this, "no data test");
            } else {
                DialogManager.getInstance().showCancelSubsDialog(this);
            }
        } else if (viewId == R.id.xn) {
            // Icon and stored switch change together, and the current value is read on each tap,
            // so repeated taps alternate between R.drawable.jb and jc.
            if (GpveControllerModel.isOpenNotifySwitch()) {
                notifyIcon.setImageResource(R.drawable.jb);
                GpveControllerModel.setNotifySwitch(false);
            } else {
                notifyIcon.setImageResource(R.drawable.jc);
                GpveControllerModel.setNotifySwitch(true);
            }
        }
    }
}
