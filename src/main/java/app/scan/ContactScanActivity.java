package app.scan;

import com.game.deepsea.restore.utility.R;

import java.util.Random;

import storage.CacheStore;

import app.loader.ContactLoader;

/**
 * 联系人扫描中页面
 */
public class ContactScanActivity extends BaseRecoverActivity<ContactLoader> {
    @Override
    public int getPageType() {
        // Page type 4. ContactDetailActivity finds this page with findActivity(4).
        return 4;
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
        presenter = new ContactLoader(this);
    }

    @Override
    public void initData() {
        bar_text_gpve.setText(R.string.ar);
        String number = CacheStore.getString("sms_count", "");
        // On first use, nextInt(735)+65 gives 65..799, and that number plus a suffix is stored
        // under "sms_count". Later visits reuse the stored text. CallLogScanActivity shares this
        // key.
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
