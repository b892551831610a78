package app.scan;

import android.os.Bundle;

import com.game.deepsea.restore.utility.R;

import app.common.FileNameProvider;

/**
 * Same setup sequence as ScanMediaActivity, minus the view model, ad presenter and button
 * listener.
 */
public class ScanSimpleActivity extends ScanActivity {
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
  }
}
