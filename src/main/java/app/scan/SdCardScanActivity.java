package app.scan;

import android.os.Bundle;

import com.game.deepsea.restore.utility.R;

import app.ads.AdsHelper;
import app.ads.AdsListener;
import app.common.FileNameProvider;
import media.MediaFile;

/**
 * Same setup sequence as ScanMediaActivity, minus the native ad and button listener.
 */
public class SdCardScanActivity extends ScanActivity implements AdsHelper.AdShowListener {
  @Override
  public void onError(Throwable throwable) {
  }

  @Override
  public void onBeanLoaded(MediaFile bean) {
  }

  @Override
  public String getFileName() {
    return FileNameProvider.getScanFileName(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cd);
    initToolbar();
    initViewPager();
    initProgressBar();
    initClickListeners();
    initScan();
    viewModel.getMediaFileData().observe(this, file -> new AdsListener(this).recover(this, file));
  }
}
