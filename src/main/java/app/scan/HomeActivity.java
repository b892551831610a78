/*
 * Shows a screen with four clickable rows and a toolbar whose up arrow finishes the activity.
 * onClick chooses by view id. One row opens settings. Another shows a VIP dialog. A third shows
 * either a rating dialog or, when GpveControllerModel.isRate is true, a toast. The last calls
 * FreeVersionHelper.open. onCreate gives the subscribe row drawable fx when the user is on a free
 * or annual subscription or in test mode.
 */
package app.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;

import app.purchase.SubscriptionStore;

import app.common.DialogManager;

import app.service.FreeVersionHelper;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView subscribeButton;
    public SubscriptionStore billingHelper;

    /**
     * Starts this activity with no extras.
     */
    public static void start(Context cxt) {
        Intent starter = new Intent(cxt, HomeActivity.class);
        cxt.startActivity(starter);
    }

    public final void setClickListeners() {
        findViewById(R.id.yo).setOnClickListener(this);
        findViewById(R.id.yp).setOnClickListener(this);
        findViewById(R.id.ym).setOnClickListener(this);
        findViewById(R.id.yk).setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.yo) {
            SettingsActivity.start(this);

        } else if (i == R.id.yp) {
            // The dialog opens only when all three checks fail; otherwise this click does nothing.
            // onCreate uses the same three conditions, without the negation, to pick the button
            // background.
            if (!billingHelper.isSubsFree() && !billingHelper.isSubsAnnual() && !GpveControllerModel.isTestGpve()) {
                DialogManager.getInstance().showVipDialog(this, this, "refundPurGpve");
            }


        } else if (i == R.id.ym) {
            if (GpveControllerModel.isRate()) {
                Toast.makeText(HomeActivity.this, R.string.mk, Toast.LENGTH_LONG).show();
            } else {
                DialogManager.getInstance().showRatingDialog(this, false);
            }

        } else if (i == R.id.yk) {
            FreeVersionHelper.open();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);
        Toolbar toolbar = findViewById(R.id.yi);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here, because the toolbar was installed just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.mo);
        subscribeButton = findViewById(R.id.yp);
        // Must be set before setClickListeners, since onClick reads billingHelper.
        billingHelper = SubscriptionStore.getInstance(this);
        setClickListeners();
        if (billingHelper.isSubsFree() || billingHelper.isSubsAnnual() || GpveControllerModel.isTestGpve()) {
            subscribeButton.setBackground(getDrawable(R.drawable.fx));
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
