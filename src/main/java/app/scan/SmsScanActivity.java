/*
 * Sets up the shared scan screen for SMS as page type 3, the type SmsDetailActivity looks up. It
 * uses an SmsLoader presenter and the ax bar title, and unlike the contact and call-log screens it
 * shows no cached count.
 */
package app.scan;

import com.game.deepsea.restore.utility.R;

import app.loader.SmsLoader;

/**
 * 扫描短信的页面
 */
public class SmsScanActivity extends BaseRecoverActivity<SmsLoader> {
    @Override
    public int getPageType() {
        return 3;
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
        presenter = new SmsLoader(this);
    }

    @Override
    public void initData() {
        bar_text_gpve.setText(R.string.ax);

    }


}
