/*
 * Scan screen whose getFileName returns the SD card root path. onCreate builds the toolbar, pager,
 * progress bar and click listeners, then starts the scan. Each media file the view model emits
 * goes to a new RecycleBinRecoverer, with this activity passed as the listener; its onError and
 * onRecovered do nothing.
 */
package app.scan;

import android.os.Bundle;

import com.game.deepsea.restore.utility.R;

import app.ads.FileRecovery;
import app.ads.RecycleBinRecoverer;
import app.common.SdCardLocator;
import media.MediaFile;

/**
 * Same setup sequence as ScanMediaActivity, minus the native ad and button listener.
 */
public class SdCardScanActivity extends ScanActivity implements FileRecovery.Listener {
  @Override
  public void onError(Throwable throwable) {
  }

  @Override
  public void onRecovered(MediaFile bean) {
  }

  @Override
  public String getFileName() {
    return SdCardLocator.getRootPath(this);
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
    viewModel.getMediaFileData().observe(this, file -> new RecycleBinRecoverer(this).recover(this, file));
  }
}
