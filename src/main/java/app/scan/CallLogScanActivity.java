/*
 * Sets up the shared recovery scan screen for call logs. It supplies page type 5, layout dx and a
 * CallLogLoader bound to this activity as the presenter. initData fills the bar title and shows a
 * count text that is cached across visits.
 */
package app.scan;

import com.game.deepsea.restore.utility.R;

import java.util.Random;

import storage.CacheStore;

import app.loader.CallLogLoader;

public class CallLogScanActivity extends BaseRecoverActivity<CallLogLoader> {
    @Override
    public int getPageType() {
        // This is a different value from the 3 and 4 that the detail screens pass to findActivity
        // to reach the SMS and contact scan screens.
        return 5;
    }

    @Override
    public void initPage() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dx;
    }

    @Override
    public void initPresenter() {
        presenter = new CallLogLoader(this);
    }

    @Override
    public void initData() {
        bar_text_gpve.setText(R.string.aq);

        // Shares the "sms_count" key with ContactScanActivity, so whichever screen runs first sets
        // the text both show. A new value is in 65..799.
        String number = CacheStore.getString("sms_count", "");
        if (number.equals("")) {
            Random rand = new Random();
            int x = rand.nextInt(735) + 65;
            String translateGpve = getResources().getString(R.string.of);
            scanningDetailedGpve.setText(x + translateGpve);
            CacheStore.putString("sms_count", x + translateGpve);
        } else {
            scanningDetailedGpve.setText(number);
        }

    }


}
